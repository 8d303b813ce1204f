/*
 * Wraps the four required views of the item_resume_detail_title layout in final fields under a
 * LinearLayout root. The inflate overloads build the view tree and pass it to bind, which looks up
 * each id in turn and either constructs the binding or throws naming the first id it could not
 * find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_resume_detail_title. getRoot() returns the LinearLayout root.
 */
public final class ItemResumeDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleInvite;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleInvite;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so bind is the only way in, and it passes only views its lookups have already found.
   */
  private ItemResumeDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleInvite, @NonNull TextView tvTitleContent,
      @NonNull TextView tvTitleInvite, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivTitleInvite = ivTitleInvite;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleInvite = tvTitleInvite;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height attributes produce no layout
    // parameters until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters; attaching happens in the
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_resume_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeDetailTitleBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_title_invite;
      ImageView ivTitleInvite = rootView.findViewById(id);
      if (ivTitleInvite == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_invite;
      TextView tvTitleInvite = rootView.findViewById(id);
      if (tvTitleInvite == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type fails with
      // ClassCastException.
      return new ItemResumeDetailTitleBinding((LinearLayout) rootView, ivTitleInvite,
          tvTitleContent, tvTitleInvite, tvTitleName);
    }
    // Reached only through a break: if tv_title_invite is missing, the first two lookups pass, id
    // is set to R.id.tv_title_invite, and that name goes into the exception while tv_title_name is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
