/*
 * Binds item_report, a LinearLayout row with a selection ImageView and a name TextView. inflate
 * builds the tree and bind finds iv_item_report_select and then tv_item_report_name. If either is
 * absent, bind throws a NullPointerException named after the first one missing.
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
 * Binding for item_report. getRoot() returns the LinearLayout root.
 */
public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemReportSelect;

  @NonNull
  public final TextView tvItemReportName;

  /**
   * Private; only bind constructs it, after both children were found.
   */
  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemReportSelect,
      @NonNull TextView tvItemReportName) {
    this.rootView = rootView;
    this.ivItemReportSelect = ivItemReportSelect;
    this.tvItemReportName = tvItemReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's LayoutParams; it is added to only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // The order matters only for the message: with both views absent, iv_item_report_select is
      // the one reported.
      id = R.id.iv_item_report_select;
      ImageView ivItemReportSelect = rootView.findViewById(id);
      if (ivItemReportSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_report_name;
      TextView tvItemReportName = rootView.findViewById(id);
      if (tvItemReportName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemReportBinding((LinearLayout) rootView, ivItemReportSelect, tvItemReportName);
    }
    // id holds the failed lookup, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
