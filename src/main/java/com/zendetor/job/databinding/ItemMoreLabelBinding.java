/*
 * Holds the title text view and the LabelsView of the item_more_label layout, resolved once per
 * inflated tree. inflate inflates the layout and forwards to bind. bind looks up lv, then
 * tv_lv_title, and builds the binding only when both exist; otherwise it throws with the name of
 * the first missing id.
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
 * Binding for item_more_label. getRoot() returns the LinearLayout root.
 */
public final class ItemMoreLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView lv;

  @NonNull
  public final TextView tvLvTitle;

  private ItemMoreLabelBinding(@NonNull LinearLayout rootView, @NonNull LabelsView lv,
      @NonNull TextView tvLvTitle) {
    this.rootView = rootView;
    this.lv = lv;
    this.tvLvTitle = tvLvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreLabelBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.lv;
      // The result of findViewById is cast to LabelsView at this assignment. A view with id lv of
      // another class therefore fails with ClassCastException instead of the missing-view
      // exception.
      LabelsView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_lv_title;
      TextView tvLvTitle = rootView.findViewById(id);
      if (tvLvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though both children were found.
      return new ItemMoreLabelBinding((LinearLayout) rootView, lv, tvLvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
