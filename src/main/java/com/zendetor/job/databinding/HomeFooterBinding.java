/*
 * Binds home_footer: bind finds nine required children of the LinearLayout root by id, in a fixed
 * order, and passes them to a private constructor that keeps them in public final fields. Both
 * inflate overloads end in bind, which returns a complete binding or throws a NullPointerException
 * naming the first missing id. The class sets no text or listeners on the views it holds.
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
 * Binding for home_footer. getRoot() returns the LinearLayout root.
 */
public final class HomeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSecurityRecord;

  /**
   * llAppIcpNumber and tvAppIcpNumber are each found from the root, so bind does not check that
   * one contains the other.
   */
  @NonNull
  public final LinearLayout llAppIcpNumber;

  @NonNull
  public final TextView tvAppIcpNumber;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvCompanyLicense;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvResourceLicense;

  @NonNull
  public final TextView tvSecurityRecord;

  @NonNull
  public final TextView tvUnTransshipment;

  /**
   * Private; only bind calls it, after every argument has passed a null check.
   */
  private HomeFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSecurityRecord,
      @NonNull LinearLayout llAppIcpNumber, @NonNull TextView tvAppIcpNumber,
      @NonNull TextView tvBusinessLicense, @NonNull TextView tvCompanyLicense,
      @NonNull TextView tvCopyright, @NonNull TextView tvResourceLicense,
      @NonNull TextView tvSecurityRecord, @NonNull TextView tvUnTransshipment) {
    this.rootView = rootView;
    this.ivSecurityRecord = ivSecurityRecord;
    this.llAppIcpNumber = llAppIcpNumber;
    this.tvAppIcpNumber = tvAppIcpNumber;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvCompanyLicense = tvCompanyLicense;
    this.tvCopyright = tvCopyright;
    this.tvResourceLicense = tvResourceLicense;
    this.tvSecurityRecord = tvSecurityRecord;
    this.tvUnTransshipment = tvUnTransshipment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root then carries no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflater returns the footer's own root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.home_footer, parent, false);
    // parent.addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFooterBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    // The only normal exit from this block is its return; any break reaches the throw with id
    // naming the failed lookup.
    missingId: {
      id = R.id.iv_security_record;
      ImageView ivSecurityRecord = rootView.findViewById(id);
      if (ivSecurityRecord == null) {
        break missingId;
      }

      // Example: if both ll_app_icp_number and tv_copyright are missing, the break happens here
      // and only ll_app_icp_number is reported.
      id = R.id.ll_app_icp_number;
      LinearLayout llAppIcpNumber = rootView.findViewById(id);
      if (llAppIcpNumber == null) {
        break missingId;
      }

      id = R.id.tv_app_icp_number;
      TextView tvAppIcpNumber = rootView.findViewById(id);
      if (tvAppIcpNumber == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = rootView.findViewById(id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_company_license;
      TextView tvCompanyLicense = rootView.findViewById(id);
      if (tvCompanyLicense == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_resource_license;
      TextView tvResourceLicense = rootView.findViewById(id);
      if (tvResourceLicense == null) {
        break missingId;
      }

      id = R.id.tv_security_record;
      TextView tvSecurityRecord = rootView.findViewById(id);
      if (tvSecurityRecord == null) {
        break missingId;
      }

      id = R.id.tv_un_transshipment;
      TextView tvUnTransshipment = rootView.findViewById(id);
      if (tvUnTransshipment == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even after all nine lookups
      // succeed.
      return new HomeFooterBinding((LinearLayout) rootView, ivSecurityRecord, llAppIcpNumber,
          tvAppIcpNumber, tvBusinessLicense, tvCompanyLicense, tvCopyright, tvResourceLicense,
          tvSecurityRecord, tvUnTransshipment);
    }
    // getResourceName turns the failed id into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
