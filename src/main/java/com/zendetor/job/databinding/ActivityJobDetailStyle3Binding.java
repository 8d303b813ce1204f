/*
 * Holds typed references to the views that the activity_job_detail_style_3 layout exposes by id,
 * so callers need no lookups of their own. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each required view in a fixed order and wraps the four included
 * sub-layouts in their own binding classes. It calls the private constructor only after every
 * lookup succeeds. The first absent view stops the search and is reported by resource name in a
 * NullPointerException; the fields are final, so one binding stays tied to the one view tree it
 * was built from.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.widget.ad.AdView;

/**
 * Implementing ViewBinding lets generic code call getRoot, which here is narrowed to LinearLayout
 * because bind casts the root view to that type.
 */
public final class ActivityJobDetailStyle3Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so callers can't replace the root after
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView ad;

  /**
   * Nested binding for an included layout: bind finds the include's root under R.id.auth and
   * builds this from it, so its inner views are reached through this object.
   */
  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ItemLabelCompanyBinding company;

  @NonNull
  public final ConstraintLayout cslJobAddress;

  /**
   * Typed as LinearLayout although its csl siblings are ConstraintLayout; bind assigns
   * findViewById's generic result to this type, so the type here has to match the view in the
   * layout or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cslJobAlert;

  @NonNull
  public final ConstraintLayout cslJobCompany;

  @NonNull
  public final ConstraintLayout cslJobDesc;

  @NonNull
  public final ConstraintLayout cslJobTop;

  @NonNull
  public final FrameLayout flJobVerification;

  /**
   * Same nested-binding pattern as auth, company and service; these four fields are the only ones
   * not holding a platform or library widget directly.
   */
  @NonNull
  public final IncludePositionDetailPlatformVerificationBinding includePositionDetailVerification;

  @NonNull
  public final ImageView ivJobAlert;

  @NonNull
  public final ImageView ivJobCompanyLmore;

  @NonNull
  public final ImageView ivJobCompanyLogo;

  @NonNull
  public final ImageView ivJobContentAll;

  @NonNull
  public final ImageView ivJobLoc;

  @NonNull
  public final LinearLayout llJobEdu;

  @NonNull
  public final LinearLayout llJobInfo;

  @NonNull
  public final LinearLayout llJobRegion;

  @NonNull
  public final LinearLayout llJobWelfare;

  @NonNull
  public final LinearLayout llJobWork;

  @NonNull
  public final LabelsView lvWelfare;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobAddressTitle;

  @NonNull
  public final TextView tvJobAlert;

  @NonNull
  public final TextView tvJobAlertContactText;

  @NonNull
  public final TextView tvJobAlertTitle;

  @NonNull
  public final TextView tvJobCompanyInfo;

  @NonNull
  public final TextView tvJobCompanyName;

  @NonNull
  public final TextView tvJobContent;

  @NonNull
  public final TextView tvJobContentAll;

  @NonNull
  public final TextView tvJobContentTitle;

  @NonNull
  public final TextView tvJobEdu;

  @NonNull
  public final TextView tvJobInterestTitle;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobRegion;

  @NonNull
  public final TextView tvJobSalary;

  @NonNull
  public final TextView tvJobWork;

  @NonNull
  public final TextView tvShowMap;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references and does no lookups.
   */
  private ActivityJobDetailStyle3Binding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull ItemLabelAuthBinding auth, @NonNull CardView cardView,
      @NonNull ItemLabelCompanyBinding company, @NonNull ConstraintLayout cslJobAddress,
      @NonNull LinearLayout cslJobAlert, @NonNull ConstraintLayout cslJobCompany,
      @NonNull ConstraintLayout cslJobDesc, @NonNull ConstraintLayout cslJobTop,
      @NonNull FrameLayout flJobVerification,
      @NonNull IncludePositionDetailPlatformVerificationBinding includePositionDetailVerification,
      @NonNull ImageView ivJobAlert, @NonNull ImageView ivJobCompanyLmore,
      @NonNull ImageView ivJobCompanyLogo, @NonNull ImageView ivJobContentAll,
      @NonNull ImageView ivJobLoc, @NonNull LinearLayout llJobEdu, @NonNull LinearLayout llJobInfo,
      @NonNull LinearLayout llJobRegion, @NonNull LinearLayout llJobWelfare,
      @NonNull LinearLayout llJobWork, @NonNull LabelsView lvWelfare,
      @NonNull ItemLabelServiceBinding service, @NonNull TextView tvJobAddress,
      @NonNull TextView tvJobAddressTitle, @NonNull TextView tvJobAlert,
      @NonNull TextView tvJobAlertContactText, @NonNull TextView tvJobAlertTitle,
      @NonNull TextView tvJobCompanyInfo, @NonNull TextView tvJobCompanyName,
      @NonNull TextView tvJobContent, @NonNull TextView tvJobContentAll,
      @NonNull TextView tvJobContentTitle, @NonNull TextView tvJobEdu,
      @NonNull TextView tvJobInterestTitle, @NonNull TextView tvJobName,
      @NonNull TextView tvJobRegion, @NonNull TextView tvJobSalary, @NonNull TextView tvJobWork,
      @NonNull TextView tvShowMap) {
    // Fields are assigned in parameter order, and that order matches the order bind searches the
    // ids, which is also the order in which a missing view would be reported.
    this.rootView = rootView;
    this.ad = ad;
    this.auth = auth;
    this.cardView = cardView;
    this.company = company;
    this.cslJobAddress = cslJobAddress;
    this.cslJobAlert = cslJobAlert;
    this.cslJobCompany = cslJobCompany;
    this.cslJobDesc = cslJobDesc;
    this.cslJobTop = cslJobTop;
    this.flJobVerification = flJobVerification;
    this.includePositionDetailVerification = includePositionDetailVerification;
    this.ivJobAlert = ivJobAlert;
    this.ivJobCompanyLmore = ivJobCompanyLmore;
    this.ivJobCompanyLogo = ivJobCompanyLogo;
    this.ivJobContentAll = ivJobContentAll;
    this.ivJobLoc = ivJobLoc;
    this.llJobEdu = llJobEdu;
    this.llJobInfo = llJobInfo;
    this.llJobRegion = llJobRegion;
    this.llJobWelfare = llJobWelfare;
    this.llJobWork = llJobWork;
    this.lvWelfare = lvWelfare;
    this.service = service;
    this.tvJobAddress = tvJobAddress;
    this.tvJobAddressTitle = tvJobAddressTitle;
    this.tvJobAlert = tvJobAlert;
    this.tvJobAlertContactText = tvJobAlertContactText;
    this.tvJobAlertTitle = tvJobAlertTitle;
    this.tvJobCompanyInfo = tvJobCompanyInfo;
    this.tvJobCompanyName = tvJobCompanyName;
    this.tvJobContent = tvJobContent;
    this.tvJobContentAll = tvJobContentAll;
    this.tvJobContentTitle = tvJobContentTitle;
    this.tvJobEdu = tvJobEdu;
    this.tvJobInterestTitle = tvJobInterestTitle;
    this.tvJobName = tvJobName;
    this.tvJobRegion = tvJobRegion;
    this.tvJobSalary = tvJobSalary;
    this.tvJobWork = tvJobWork;
    this.tvShowMap = tvShowMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind; after inflate(inflater) it is still detached, so the caller
    // must place it, for example with setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false mean the root is inflated without parent layout
    // params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build matching
    // layout params for the root even when it is not attached.
    View root = inflater.inflate(R.layout.activity_job_detail_style_3, parent, false);
    // Attaching by hand keeps the returned view equal to the layout's own root, because with
    // attachToRoot true LayoutInflater would return the parent instead; attachToParent true
    // therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a LinearLayout; findViewById
   * searches the root and all its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static ActivityJobDetailStyle3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and falls to the error code after the block, so
    // finishing the block without a break means all lookups succeeded.
    missingId: {
      id = R.id.ad;
      AdView ad = rootView.findViewById(R.id.ad);
      if (ad == null) {
        break missingId;
      }

      id = R.id.auth;
      // Looked up as a plain View because it is the root of an included layout;
      // ItemLabelAuthBinding.bind then resolves that layout's own children from it.
      View auth = rootView.findViewById(R.id.auth);
      if (auth == null) {
        break missingId;
      }
      ItemLabelAuthBinding binding_auth = ItemLabelAuthBinding.bind(auth);

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.company;
      View company = rootView.findViewById(R.id.company);
      if (company == null) {
        break missingId;
      }
      ItemLabelCompanyBinding binding_company = ItemLabelCompanyBinding.bind(company);

      id = R.id.csl_job_address;
      ConstraintLayout cslJobAddress = rootView.findViewById(R.id.csl_job_address);
      if (cslJobAddress == null) {
        break missingId;
      }

      // Worked case: if ad through csl_job_address are all found but csl_job_alert is not, id was
      // just set to R.id.csl_job_alert, the break happens here, and the error names csl_job_alert
      // while later ids are never searched.
      id = R.id.csl_job_alert;
      LinearLayout cslJobAlert = rootView.findViewById(R.id.csl_job_alert);
      if (cslJobAlert == null) {
        break missingId;
      }

      id = R.id.csl_job_company;
      ConstraintLayout cslJobCompany = rootView.findViewById(R.id.csl_job_company);
      if (cslJobCompany == null) {
        break missingId;
      }

      id = R.id.csl_job_desc;
      ConstraintLayout cslJobDesc = rootView.findViewById(R.id.csl_job_desc);
      if (cslJobDesc == null) {
        break missingId;
      }

      id = R.id.csl_job_top;
      ConstraintLayout cslJobTop = rootView.findViewById(R.id.csl_job_top);
      if (cslJobTop == null) {
        break missingId;
      }

      id = R.id.fl_job_verification;
      FrameLayout flJobVerification = rootView.findViewById(R.id.fl_job_verification);
      if (flJobVerification == null) {
        break missingId;
      }

      id = R.id.include_position_detail_verification;
      // Same two-step pattern as auth: check the include's root for null before building its
      // binding, so the nested bind never receives null.
      View includePositionDetailVerification = rootView.findViewById(R.id.include_position_detail_verification);
      if (includePositionDetailVerification == null) {
        break missingId;
      }
      IncludePositionDetailPlatformVerificationBinding binding_includePositionDetailVerification = IncludePositionDetailPlatformVerificationBinding.bind(includePositionDetailVerification);

      id = R.id.iv_job_alert;
      ImageView ivJobAlert = rootView.findViewById(R.id.iv_job_alert);
      if (ivJobAlert == null) {
        break missingId;
      }

      id = R.id.iv_job_company_lmore;
      ImageView ivJobCompanyLmore = rootView.findViewById(R.id.iv_job_company_lmore);
      if (ivJobCompanyLmore == null) {
        break missingId;
      }

      id = R.id.iv_job_company_logo;
      ImageView ivJobCompanyLogo = rootView.findViewById(R.id.iv_job_company_logo);
      if (ivJobCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_job_content_all;
      ImageView ivJobContentAll = rootView.findViewById(R.id.iv_job_content_all);
      if (ivJobContentAll == null) {
        break missingId;
      }

      id = R.id.iv_job_loc;
      ImageView ivJobLoc = rootView.findViewById(R.id.iv_job_loc);
      if (ivJobLoc == null) {
        break missingId;
      }

      id = R.id.ll_job_edu;
      LinearLayout llJobEdu = rootView.findViewById(R.id.ll_job_edu);
      if (llJobEdu == null) {
        break missingId;
      }

      id = R.id.ll_job_info;
      LinearLayout llJobInfo = rootView.findViewById(R.id.ll_job_info);
      if (llJobInfo == null) {
        break missingId;
      }

      id = R.id.ll_job_region;
      LinearLayout llJobRegion = rootView.findViewById(R.id.ll_job_region);
      if (llJobRegion == null) {
        break missingId;
      }

      id = R.id.ll_job_welfare;
      LinearLayout llJobWelfare = rootView.findViewById(R.id.ll_job_welfare);
      if (llJobWelfare == null) {
        break missingId;
      }

      id = R.id.ll_job_work;
      LinearLayout llJobWork = rootView.findViewById(R.id.ll_job_work);
      if (llJobWork == null) {
        break missingId;
      }

      id = R.id.lv_welfare;
      LabelsView lvWelfare = rootView.findViewById(R.id.lv_welfare);
      if (lvWelfare == null) {
        break missingId;
      }

      id = R.id.service;
      View service = rootView.findViewById(R.id.service);
      if (service == null) {
        break missingId;
      }
      // Last nested binding; from here to the end every lookup is a TextView, and each one is
      // checked before the next id is assigned.
      ItemLabelServiceBinding binding_service = ItemLabelServiceBinding.bind(service);

      id = R.id.tv_job_address;
      TextView tvJobAddress = rootView.findViewById(R.id.tv_job_address);
      if (tvJobAddress == null) {
        break missingId;
      }

      id = R.id.tv_job_address_title;
      TextView tvJobAddressTitle = rootView.findViewById(R.id.tv_job_address_title);
      if (tvJobAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_alert;
      TextView tvJobAlert = rootView.findViewById(R.id.tv_job_alert);
      if (tvJobAlert == null) {
        break missingId;
      }

      id = R.id.tv_job_alert_contact_text;
      TextView tvJobAlertContactText = rootView.findViewById(R.id.tv_job_alert_contact_text);
      if (tvJobAlertContactText == null) {
        break missingId;
      }

      id = R.id.tv_job_alert_title;
      TextView tvJobAlertTitle = rootView.findViewById(R.id.tv_job_alert_title);
      if (tvJobAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_company_info;
      TextView tvJobCompanyInfo = rootView.findViewById(R.id.tv_job_company_info);
      if (tvJobCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_job_company_name;
      TextView tvJobCompanyName = rootView.findViewById(R.id.tv_job_company_name);
      if (tvJobCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_content;
      TextView tvJobContent = rootView.findViewById(R.id.tv_job_content);
      if (tvJobContent == null) {
        break missingId;
      }

      id = R.id.tv_job_content_all;
      TextView tvJobContentAll = rootView.findViewById(R.id.tv_job_content_all);
      if (tvJobContentAll == null) {
        break missingId;
      }

      id = R.id.tv_job_content_title;
      TextView tvJobContentTitle = rootView.findViewById(R.id.tv_job_content_title);
      if (tvJobContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_edu;
      TextView tvJobEdu = rootView.findViewById(R.id.tv_job_edu);
      if (tvJobEdu == null) {
        break missingId;
      }

      id = R.id.tv_job_interest_title;
      TextView tvJobInterestTitle = rootView.findViewById(R.id.tv_job_interest_title);
      if (tvJobInterestTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = rootView.findViewById(R.id.tv_job_name);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_region;
      TextView tvJobRegion = rootView.findViewById(R.id.tv_job_region);
      if (tvJobRegion == null) {
        break missingId;
      }

      id = R.id.tv_job_salary;
      TextView tvJobSalary = rootView.findViewById(R.id.tv_job_salary);
      if (tvJobSalary == null) {
        break missingId;
      }

      id = R.id.tv_job_work;
      TextView tvJobWork = rootView.findViewById(R.id.tv_job_work);
      if (tvJobWork == null) {
        break missingId;
      }

      id = R.id.tv_show_map;
      TextView tvShowMap = rootView.findViewById(R.id.tv_show_map);
      if (tvShowMap == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, so a root that is not a LinearLayout passes
      // every lookup and then fails here with ClassCastException instead of the missing-view
      // message.
      return new ActivityJobDetailStyle3Binding((LinearLayout) rootView, ad, binding_auth, cardView,
          binding_company, cslJobAddress, cslJobAlert, cslJobCompany, cslJobDesc, cslJobTop,
          flJobVerification, binding_includePositionDetailVerification, ivJobAlert, ivJobCompanyLmore,
          ivJobCompanyLogo, ivJobContentAll, ivJobLoc, llJobEdu, llJobInfo, llJobRegion, llJobWelfare,
          llJobWork, lvWelfare, binding_service, tvJobAddress, tvJobAddressTitle, tvJobAlert,
          tvJobAlertContactText, tvJobAlertTitle, tvJobCompanyInfo, tvJobCompanyName, tvJobContent,
          tvJobContentAll, tvJobContentTitle, tvJobEdu, tvJobInterestTitle, tvJobName, tvJobRegion,
          tvJobSalary, tvJobWork, tvShowMap);
    }
    // Reached only by a break; id still holds the last value assigned before it, and
    // getResourceName turns that int into a package:type/name string such as
    // com.zendetor.job:id/tv_show_map.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares no throws clause; callers that must tolerate a mismatched layout
    // have to catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
