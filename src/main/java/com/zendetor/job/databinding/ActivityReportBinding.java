/*
 * Binds the report screen: a list view plus an included title with its own binding. inflate builds
 * the tree and passes its root to bind, which looks up both IDs in order and throws on the first
 * one missing.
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
 * Views of activity_report; titleReport is bound through the binding of its included layout.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list for the screen's rows; this class only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleReport;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleReport) {
    this.rootView = rootView;
    this.rl = rl;
    this.titleReport = titleReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; any attaching happens just below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means both lookups succeeded; a break means id holds the
    // missing one.
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_report;
      View titleReport = rootView.findViewById(id);
      if (titleReport == null) {
        break missingId;
      }
      // Runs only after the include's root exists. Any failure inside the nested bind propagates
      // to the caller unchanged.
      TitleBinding binding_titleReport = TitleBinding.bind(titleReport);

      return new ActivityReportBinding((LinearLayout) rootView, rl, binding_titleReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
