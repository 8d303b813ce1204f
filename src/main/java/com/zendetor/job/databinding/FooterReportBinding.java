/*
 * Exposes the Button, EditText and two TextViews of the footer_report layout as final fields under
 * a LinearLayout root. Both inflate overloads inflate R.layout.footer_report and pass the result
 * to bind, and bind also accepts a view inflated elsewhere. bind looks up the four children in
 * alphabetical order of their id names and builds the binding only when all are found, so no field
 * of an instance is ever null.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for footer_report. getRoot() returns the LinearLayout root.
 */
public final class FooterReportBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFooterReport;

  @NonNull
  public final EditText etFooterReportDesc;

  @NonNull
  public final TextView tvFooterReportName;

  @NonNull
  public final TextView tvFooterReportPhone;

  private FooterReportBinding(@NonNull LinearLayout rootView, @NonNull Button btFooterReport,
      @NonNull EditText etFooterReportDesc, @NonNull TextView tvFooterReportName,
      @NonNull TextView tvFooterReportPhone) {
    this.rootView = rootView;
    this.btFooterReport = btFooterReport;
    this.etFooterReportDesc = etFooterReportDesc;
    this.tvFooterReportName = tvFooterReportName;
    this.tvFooterReportPhone = tvFooterReportPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the layout's root element are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only supplies layout params and the view is
    // added below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.footer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterReportBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.bt_footer_report;
      Button btFooterReport = rootView.findViewById(id);
      if (btFooterReport == null) {
        break missingId;
      }

      id = R.id.et_footer_report_desc;
      EditText etFooterReportDesc = rootView.findViewById(id);
      if (etFooterReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_footer_report_name;
      TextView tvFooterReportName = rootView.findViewById(id);
      if (tvFooterReportName == null) {
        break missingId;
      }

      id = R.id.tv_footer_report_phone;
      TextView tvFooterReportPhone = rootView.findViewById(id);
      if (tvFooterReportPhone == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast fails if bind was given a
      // root that is not a LinearLayout.
      return new FooterReportBinding((LinearLayout) rootView, btFooterReport, etFooterReportDesc,
          tvFooterReportName, tvFooterReportPhone);
    }
    // Example: with the button present but et_footer_report_desc absent, id still holds
    // R.id.et_footer_report_desc, so the message ends with its package:id/et_footer_report_desc
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
