/*
 * Wraps the title_login layout, a LinearLayout with an included title and two text views, in typed
 * fields. inflate expands and may attach it; bind finds the include by id, binds it through
 * TitleBinding.bind, then looks up the remaining text views. A missing view stops binding with a
 * NullPointerException: ids of this layout are named by the message below, and a child missing
 * inside the include is reported by TitleBinding.bind.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for title_login. getRoot() returns the LinearLayout root. Included layouts are bound
 * through their own bindings: title (TitleBinding).
 */
public final class TitleLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title, giving access to its left image, right text and title
   * text.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private TitleLoginBinding(@NonNull LinearLayout rootView, @NonNull TitleBinding title,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.title = title;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached root; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView after inflating keeps getRoot() as the LinearLayout of this layout, not parent.
    View root = inflater.inflate(R.layout.title_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLoginBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // TitleBinding.bind runs before tv_title is looked up, so a broken include throws from there
      // first and the later ids are never checked.
      TitleBinding titleBinding = TitleBinding.bind(title);

      // The included title also has a view with id tv_title. findViewById walks the tree from
      // rootView and returns the first match, so which view is returned depends on their order in
      // the layout.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new TitleLoginBinding((LinearLayout) rootView, titleBinding, tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
