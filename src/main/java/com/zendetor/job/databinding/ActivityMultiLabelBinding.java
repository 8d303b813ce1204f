/*
 * Binds the multi-label screen: the layout is inflated from R.layout.activity_multi_label, and
 * bind resolves a bottom button include, a RecyclerView and a title include, building
 * IncludeBottomButtonBinding and TitleBinding for the two includes. Lookups run in that order, and
 * the first absent ID ends binding with a NullPointerException naming it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_multi_label; 2 fields are bound through the bindings of their included layouts.
 */
public final class ActivityMultiLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBottomButtonBinding bottomBt;

  /**
   * Plain view, not an include; it is found directly under the root by the ID rl.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleMore;

  private ActivityMultiLabelBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomButtonBinding bottomBt, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleMore) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.rl = rl;
    this.titleMore = titleMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, so bind receives the layout's
    // own root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_multi_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      IncludeBottomButtonBinding binding_bottomBt = IncludeBottomButtonBinding.bind(bottomBt);

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_more;
      View titleMore = rootView.findViewById(id);
      if (titleMore == null) {
        break missingId;
      }
      // titleMore is resolved last; if it is missing, the bottom button binding built above is
      // dropped along with the thrown exception.
      TitleBinding binding_titleMore = TitleBinding.bind(titleMore);

      return new ActivityMultiLabelBinding((LinearLayout) rootView, binding_bottomBt, rl,
          binding_titleMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
