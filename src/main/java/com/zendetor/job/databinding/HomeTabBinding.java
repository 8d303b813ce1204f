/*
 * Gives typed access to the home_tab layout: its LinearLayout root and four required children.
 * Both inflate overloads end in bind. bind looks the children up by id in a fixed order and either
 * builds the immutable holder or throws, naming the first id it could not find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;

/**
 * Binding for home_tab. getRoot() returns the LinearLayout root.
 */
public final class HomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabAdd;

  @NonNull
  public final LabelsView lvJobType;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View viewBottomDivide;

  private HomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabAdd,
      @NonNull LabelsView lvJobType, @NonNull TabLayout tab, @NonNull View viewBottomDivide) {
    this.rootView = rootView;
    this.ivTabAdd = ivTabAdd;
    this.lvJobType = lvJobType;
    this.tab = tab;
    this.viewBottomDivide = viewBottomDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent.
    // When attaching is wanted, addView below does it, and bind still receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.home_tab, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the failing id. For
      // example, if lv_job_type and tab are both absent, the lv_job_type lookup breaks first and
      // only lv_job_type is reported.
      id = R.id.iv_tab_add;
      ImageView ivTabAdd = rootView.findViewById(id);
      if (ivTabAdd == null) {
        break missingId;
      }

      id = R.id.lv_job_type;
      LabelsView lvJobType = rootView.findViewById(id);
      if (lvJobType == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.view_bottom_divide;
      View viewBottomDivide = rootView.findViewById(id);
      if (viewBottomDivide == null) {
        break missingId;
      }

      // Reached only after all four lookups passed; the cast throws ClassCastException if the view
      // passed in is not a LinearLayout.
      return new HomeTabBinding((LinearLayout) rootView, ivTabAdd, lvJobType, tab, viewBottomDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
