/*
 * Collects typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from the layout resource and
 * hands its root to bind. bind resolves each required id in a fixed order and wraps every included
 * layout in that layout's own binding class. It creates the object only after the last lookup
 * succeeds. A missing view stops the lookups, and the exception names that view's id; the instance
 * keeps no state beyond the references it receives.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Views of activity_home_subarea_choose; 4 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityHomeSubareaChooseBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts it to LinearLayout,
   * so any other root type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBottomButtonBinding bottomButton;

  @NonNull
  public final IncludeSelectedBottomBinding bottomSelect;

  @NonNull
  public final LabelsView lv;

  @NonNull
  public final IncludeChooseTipsBinding tips;

  @NonNull
  public final TitleBinding title;

  private ActivityHomeSubareaChooseBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomButtonBinding bottomButton,
      @NonNull IncludeSelectedBottomBinding bottomSelect, @NonNull LabelsView lv,
      @NonNull IncludeChooseTipsBinding tips, @NonNull TitleBinding title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomSelect = bottomSelect;
    this.lv = lv;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSubareaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated by a container and is never
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSubareaChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params, and the view is
    // added by hand afterwards; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_home_subarea_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSubareaChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first view not
    // found; for example, if only lv is absent, bottom_button and bottom_select have already been
    // bound and id equals R.id.lv when control leaves the block.
    missingId: {
      id = R.id.bottom_button;
      View bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }
      IncludeBottomButtonBinding binding_bottomButton = IncludeBottomButtonBinding.bind(bottomButton);

      id = R.id.bottom_select;
      View bottomSelect = rootView.findViewById(id);
      if (bottomSelect == null) {
        break missingId;
      }
      IncludeSelectedBottomBinding binding_bottomSelect = IncludeSelectedBottomBinding.bind(bottomSelect);

      id = R.id.lv;
      LabelsView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tips;
      View tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }
      IncludeChooseTipsBinding binding_tips = IncludeChooseTipsBinding.bind(tips);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      return new ActivityHomeSubareaChooseBinding((LinearLayout) rootView, binding_bottomButton,
          binding_bottomSelect, lv, binding_tips, binding_title);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
