/*
 * Binds a layout with a LinearLayout root that contains fifteen named child views of four types,
 * mainly text views with a few containers and one image. The inflate overloads create the tree and
 * pass it to bind. bind looks each child up by id in a fixed order and keeps the references in
 * final public fields. An instance exists only when every lookup succeeded, so callers can use any
 * field without a null check.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_my_unlogin; bind throws rather than leave any field null.
 */
public final class IncludeMyUnloginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this ConstraintLayout is found by id somewhere inside the tree and is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout cslUnlogin;

  @NonNull
  public final ImageView ivSecurityRecord;

  /**
   * This LinearLayout is a descendant found by id, not the root, even though it has the same type
   * as rootView.
   */
  @NonNull
  public final LinearLayout llAppIcpNumber;

  @NonNull
  public final LinearLayout llMyFragmentUnloginTop;

  @NonNull
  public final TextView tvAppIcpNumber;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvCompanyLicense;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvDingyue;

  @NonNull
  public final TextView tvFindPersonal;

  @NonNull
  public final TextView tvResourceLicense;

  @NonNull
  public final TextView tvResumeManager;

  @NonNull
  public final TextView tvSecurityRecord;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvUnTransshipment;

  private IncludeMyUnloginBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslUnlogin, @NonNull ImageView ivSecurityRecord,
      @NonNull LinearLayout llAppIcpNumber, @NonNull LinearLayout llMyFragmentUnloginTop,
      @NonNull TextView tvAppIcpNumber, @NonNull TextView tvBusinessLicense,
      @NonNull TextView tvCompanyLicense, @NonNull TextView tvCopyright,
      @NonNull TextView tvDingyue, @NonNull TextView tvFindPersonal,
      @NonNull TextView tvResourceLicense, @NonNull TextView tvResumeManager,
      @NonNull TextView tvSecurityRecord, @NonNull TextView tvShoucang,
      @NonNull TextView tvUnTransshipment) {
    this.rootView = rootView;
    this.cslUnlogin = cslUnlogin;
    this.ivSecurityRecord = ivSecurityRecord;
    this.llAppIcpNumber = llAppIcpNumber;
    this.llMyFragmentUnloginTop = llMyFragmentUnloginTop;
    this.tvAppIcpNumber = tvAppIcpNumber;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvCompanyLicense = tvCompanyLicense;
    this.tvCopyright = tvCopyright;
    this.tvDingyue = tvDingyue;
    this.tvFindPersonal = tvFindPersonal;
    this.tvResourceLicense = tvResourceLicense;
    this.tvResumeManager = tvResumeManager;
    this.tvSecurityRecord = tvSecurityRecord;
    this.tvShoucang = tvShoucang;
    this.tvUnTransshipment = tvUnTransshipment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no LayoutParams here. The
    // container that later adds the root provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. Attaching by hand
    // afterwards keeps bind working on that root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_my_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyUnloginBinding bind(@NonNull View rootView) {
    // Before each lookup this is set to the id being checked, so after a break it still names the
    // view that was not found.
    int id;
    missingId: {
      // Fifteen lookups follow in a fixed order, and each findViewById searches the tree beneath
      // the root again. Each one has to succeed before the next is tried.
      id = R.id.csl_unlogin;
      ConstraintLayout cslUnlogin = rootView.findViewById(id);
      if (cslUnlogin == null) {
        break missingId;
      }

      id = R.id.iv_security_record;
      ImageView ivSecurityRecord = rootView.findViewById(id);
      if (ivSecurityRecord == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type, so a view with this id that is
      // not a LinearLayout fails here with ClassCastException rather than being reported as
      // missing.
      id = R.id.ll_app_icp_number;
      LinearLayout llAppIcpNumber = rootView.findViewById(id);
      if (llAppIcpNumber == null) {
        break missingId;
      }

      id = R.id.ll_my_fragment_unlogin_top;
      LinearLayout llMyFragmentUnloginTop = rootView.findViewById(id);
      if (llMyFragmentUnloginTop == null) {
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

      // Order example: if tv_copyright and tv_dingyue are both missing, the exception names
      // tv_copyright, because its lookup runs first and ends the block.
      id = R.id.tv_dingyue;
      TextView tvDingyue = rootView.findViewById(id);
      if (tvDingyue == null) {
        break missingId;
      }

      id = R.id.tv_find_personal;
      TextView tvFindPersonal = rootView.findViewById(id);
      if (tvFindPersonal == null) {
        break missingId;
      }

      id = R.id.tv_resource_license;
      TextView tvResourceLicense = rootView.findViewById(id);
      if (tvResourceLicense == null) {
        break missingId;
      }

      id = R.id.tv_resume_manager;
      TextView tvResumeManager = rootView.findViewById(id);
      if (tvResumeManager == null) {
        break missingId;
      }

      id = R.id.tv_security_record;
      TextView tvSecurityRecord = rootView.findViewById(id);
      if (tvSecurityRecord == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = rootView.findViewById(id);
      if (tvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_un_transshipment;
      TextView tvUnTransshipment = rootView.findViewById(id);
      if (tvUnTransshipment == null) {
        break missingId;
      }

      // Arguments are matched by position and most of them are TextViews. A swapped pair would
      // still compile and bind the wrong views, so this order must follow the constructor's
      // parameter list.
      return new IncludeMyUnloginBinding((LinearLayout) rootView, cslUnlogin, ivSecurityRecord,
          llAppIcpNumber, llMyFragmentUnloginTop, tvAppIcpNumber, tvBusinessLicense,
          tvCompanyLicense, tvCopyright, tvDingyue, tvFindPersonal, tvResourceLicense,
          tvResumeManager, tvSecurityRecord, tvShoucang, tvUnTransshipment);
    }
    // getResourceName gives a "package:id/name" string for the id of the failed lookup. The caller
    // receives a NullPointerException rather than a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
