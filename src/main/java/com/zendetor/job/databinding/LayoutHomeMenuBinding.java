/*
 * Binds the home menu layout, exposing a PageIndicatorView, a TextView divider, a RecyclerView and
 * the LinearLayout root, which is also the llHomeMenuRoot field. inflate creates the view tree,
 * and bind resolves the three children by id in declaration order. A layout missing several of
 * them reports only the first. The binding keeps the references it received and does no further
 * lookups.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.rd.PageIndicatorView;

public final class LayoutHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final LinearLayout llHomeMenuRoot;

  @NonNull
  public final RecyclerView rlMenu;

  private LayoutHomeMenuBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicatorView indicator, @NonNull TextView linearViewDivider,
      @NonNull LinearLayout llHomeMenuRoot, @NonNull RecyclerView rlMenu) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.linearViewDivider = linearViewDivider;
    this.llHomeMenuRoot = llHomeMenuRoot;
    this.rlMenu = rlMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The indicator is resolved first, so it is the id named if it and later ids are all absent.
      id = R.id.indicator;
      PageIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      // The root doubles as this field, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llHomeMenuRoot = (LinearLayout) rootView;

      id = R.id.rl_menu;
      RecyclerView rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      return new LayoutHomeMenuBinding((LinearLayout) rootView, indicator, linearViewDivider,
          llHomeMenuRoot, rlMenu);
    }
    // Converts the failed int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
