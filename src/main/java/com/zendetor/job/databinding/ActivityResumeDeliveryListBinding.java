/*
 * Binds the resume-delivery list screen: a list inside a swipe-refresh container, plus an included
 * tab strip and an included title, each wrapped in its own binding. Both inflate overloads finish
 * in bind, which resolves the four IDs in order. bind either returns a complete instance or throws
 * naming the first ID it could not find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_resume_delivery_list; 2 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityResumeDeliveryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  /**
   * The refresh container, exposed so callers can set its listener and refreshing state.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * A nested binding over the included tab layout; its children are reached through this object.
   */
  @NonNull
  public final IncludeTabBinding tabDelivery;

  @NonNull
  public final TitleBinding titleDelivery;

  private ActivityResumeDeliveryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl,
      @NonNull IncludeTabBinding tabDelivery, @NonNull TitleBinding titleDelivery) {
    this.rootView = rootView;
    this.rl = rl;
    this.srl = srl;
    this.tabDelivery = tabDelivery;
    this.titleDelivery = titleDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The optional attach below keeps the root passed to bind the
    // same either way.
    View root = inflater.inflate(R.layout.activity_resume_delivery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeDeliveryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for example, if srl is missing, id still equals R.id.srl
    // when the block is left.
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab_delivery;
      View tabDelivery = rootView.findViewById(id);
      if (tabDelivery == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup, so a failure inside the tab include is
      // reported ahead of a missing title.
      IncludeTabBinding binding_tabDelivery = IncludeTabBinding.bind(tabDelivery);

      id = R.id.title_delivery;
      View titleDelivery = rootView.findViewById(id);
      if (titleDelivery == null) {
        break missingId;
      }
      TitleBinding binding_titleDelivery = TitleBinding.bind(titleDelivery);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityResumeDeliveryListBinding((LinearLayout) rootView, rl, srl,
          binding_tabDelivery, binding_titleDelivery);
    }
    // Looks up the resource name of the failing ID so the exception text can be read without the R
    // class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
