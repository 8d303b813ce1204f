/*
 * Binds header_report, whose two required TextViews, tvHeaderReportCompany and tvHeaderReportJob,
 * are found by id under a LinearLayout root. inflate builds the tree and calls bind, which either
 * returns a binding holding both views or throws a NullPointerException naming the missing id.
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

import com.zendetor.job.R;

/**
 * Binding for header_report. getRoot() returns the LinearLayout root.
 */
public final class HeaderReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderReportCompany;

  @NonNull
  public final TextView tvHeaderReportJob;

  private HeaderReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderReportCompany, @NonNull TextView tvHeaderReportJob) {
    this.rootView = rootView;
    this.tvHeaderReportCompany = tvHeaderReportCompany;
    this.tvHeaderReportJob = tvHeaderReportJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields params for parent's type; the root is
    // added only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.header_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReportBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // The company view is looked up first, so if both ids are missing the message names
      // tv_header_report_company.
      id = R.id.tv_header_report_company;
      TextView tvHeaderReportCompany = rootView.findViewById(id);
      if (tvHeaderReportCompany == null) {
        break missingId;
      }

      id = R.id.tv_header_report_job;
      TextView tvHeaderReportJob = rootView.findViewById(id);
      if (tvHeaderReportJob == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new HeaderReportBinding((LinearLayout) rootView, tvHeaderReportCompany,
          tvHeaderReportJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
