/*
 * Binds activity_filter_label: a LinearLayout root holding an include wrapped in
 * IncludeBottomButtonBinding, the LabelsView lv, an include wrapped in TitleBinding and the
 * TextView tvLvTitle. Both inflate overloads funnel into bind, which throws a NullPointerException
 * naming the first of the four IDs it cannot find.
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

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Views of activity_filter_label; 2 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityFilterLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBottomButtonBinding bottomBt;

  @NonNull
  public final LabelsView lv;

  @NonNull
  public final TitleBinding titleFilterLabel;

  @NonNull
  public final TextView tvLvTitle;

  private ActivityFilterLabelBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomButtonBinding bottomBt, @NonNull LabelsView lv,
      @NonNull TitleBinding titleFilterLabel, @NonNull TextView tvLvTitle) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.lv = lv;
    this.titleFilterLabel = titleFilterLabel;
    this.tvLvTitle = tvLvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the new root rather than the parent, which is what bind
    // needs; a true attachToParent then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_filter_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterLabelBinding bind(@NonNull View rootView) {
    int id;
    // Checks run bottom_bt, lv, title_filter_label, tv_lv_title; id always holds the ID of the
    // lookup in progress when a break happens.
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are bound by
      // IncludeBottomButtonBinding.bind.
      IncludeBottomButtonBinding binding_bottomBt = IncludeBottomButtonBinding.bind(bottomBt);

      id = R.id.lv;
      LabelsView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.title_filter_label;
      View titleFilterLabel = rootView.findViewById(id);
      if (titleFilterLabel == null) {
        break missingId;
      }
      TitleBinding binding_titleFilterLabel = TitleBinding.bind(titleFilterLabel);

      id = R.id.tv_lv_title;
      TextView tvLvTitle = rootView.findViewById(id);
      if (tvLvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else ClassCastException.
      return new ActivityFilterLabelBinding((LinearLayout) rootView, binding_bottomBt, lv,
          binding_titleFilterLabel, tvLvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
