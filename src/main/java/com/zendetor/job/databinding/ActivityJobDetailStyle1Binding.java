/*
 * Holds typed references to the views of the activity_job_detail_style_1 layout, so callers can
 * reach them without their own findViewById calls. An instance comes from inflate, which inflates
 * the layout and hands the root to bind, or from bind directly on a hierarchy that is already
 * inflated. bind looks up each required ID in turn, wraps the six included sub-layouts in their
 * own binding classes, and passes everything to the private constructor, which only stores the
 * references. If any required view is absent, bind throws instead of returning, so a constructed
 * instance never carries a null field.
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
 * getRoot meets the ViewBinding contract by returning the LinearLayout that bind received. Every
 * field is final and set once in the constructor, so a binding stays tied to the one view tree it
 * was built from.
 */
public final class ActivityJobDetailStyle1Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy, reachable from outside only through getRoot. Its static type is
   * LinearLayout because bind casts the root to that class, so the layout's top-level element has
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView ad;

  /**
   * Not a view but the binding made by ItemLabelAuthBinding.bind from the view under the auth ID,
   * so the included sub-layout's children are reached through this object.
   */
  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ItemLabelCompanyBinding company;

  @NonNull
  public final ConstraintLayout cslCompanyContact;

  @NonNull
  public final ConstraintLayout cslJobAlert;

  @NonNull
  public final ConstraintLayout cslJobCompany;

  @NonNull
  public final FrameLayout flJobVerification;

  @NonNull
  public final IncludePositionDetailPlatformVerificationBinding includePositionDetailVerification;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJobAlert;

  @NonNull
  public final ImageView ivJobCompanyLmore;

  @NonNull
  public final ImageView ivJobCompanyLogo;

  @NonNull
  public final ImageView ivJobContentAll;

  @NonNull
  public final ImageView ivJobRecruiterAvatar;

  @NonNull
  public final ImageView ivJobRecruiterChat;

  /**
   * jobLine4 and jobLine5 share the LineBinding type but are bound separately from their own IDs,
   * so they refer to two distinct view trees.
   */
  @NonNull
  public final LineBinding jobLine4;

  @NonNull
  public final LineBinding jobLine5;

  @NonNull
  public final LinearLayout llAddress;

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

  /**
   * A LabelsView from the com.donkingliang.labels library rather than a framework widget; bind
   * assigns whatever carries the lv_welfare ID to this type.
   */
  @NonNull
  public final LabelsView lvWelfare;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvBoolOnline;

  /**
   * Declared as a plain View despite the tv prefix, so only View methods can be called on it
   * without a further cast.
   */
  @NonNull
  public final View tvBoolOnlinePoint;

  @NonNull
  public final TextView tvJobAddress;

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
  public final TextView tvJobRecruiterCompany;

  @NonNull
  public final TextView tvJobRecruiterName;

  @NonNull
  public final TextView tvJobRegion;

  @NonNull
  public final TextView tvJobSalary;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvJobViews;

  @NonNull
  public final TextView tvJobWelfareTitle;

  @NonNull
  public final TextView tvJobWork;

  @NonNull
  public final TextView tvShowMap;

  /**
   * Private, so instances come only from bind. It performs no checks of its own and relies on bind
   * having rejected every null before the call. The argument order must match the parameter list
   * exactly: many parameters share a type, and swapping two of them would still compile.
   */
  private ActivityJobDetailStyle1Binding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull ItemLabelAuthBinding auth, @NonNull CardView cardView,
      @NonNull ItemLabelCompanyBinding company, @NonNull ConstraintLayout cslCompanyContact,
      @NonNull ConstraintLayout cslJobAlert, @NonNull ConstraintLayout cslJobCompany,
      @NonNull FrameLayout flJobVerification,
      @NonNull IncludePositionDetailPlatformVerificationBinding includePositionDetailVerification,
      @NonNull ImageView ivClose, @NonNull ImageView ivJobAlert, @NonNull ImageView ivJobCompanyLmore,
      @NonNull ImageView ivJobCompanyLogo, @NonNull ImageView ivJobContentAll,
      @NonNull ImageView ivJobRecruiterAvatar, @NonNull ImageView ivJobRecruiterChat,
      @NonNull LineBinding jobLine4, @NonNull LineBinding jobLine5, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llJobEdu, @NonNull LinearLayout llJobInfo,
      @NonNull LinearLayout llJobRegion, @NonNull LinearLayout llJobWelfare,
      @NonNull LinearLayout llJobWork, @NonNull LabelsView lvWelfare,
      @NonNull ItemLabelServiceBinding service, @NonNull TextView tvBoolOnline,
      @NonNull View tvBoolOnlinePoint, @NonNull TextView tvJobAddress, @NonNull TextView tvJobAlert,
      @NonNull TextView tvJobAlertContactText, @NonNull TextView tvJobAlertTitle,
      @NonNull TextView tvJobCompanyInfo, @NonNull TextView tvJobCompanyName,
      @NonNull TextView tvJobContent, @NonNull TextView tvJobContentAll,
      @NonNull TextView tvJobContentTitle, @NonNull TextView tvJobEdu,
      @NonNull TextView tvJobInterestTitle, @NonNull TextView tvJobName,
      @NonNull TextView tvJobRecruiterCompany, @NonNull TextView tvJobRecruiterName,
      @NonNull TextView tvJobRegion, @NonNull TextView tvJobSalary, @NonNull TextView tvJobTime,
      @NonNull TextView tvJobViews, @NonNull TextView tvJobWelfareTitle,
      @NonNull TextView tvJobWork, @NonNull TextView tvShowMap) {
    this.rootView = rootView;
    this.ad = ad;
    this.auth = auth;
    this.cardView = cardView;
    this.company = company;
    this.cslCompanyContact = cslCompanyContact;
    this.cslJobAlert = cslJobAlert;
    this.cslJobCompany = cslJobCompany;
    this.flJobVerification = flJobVerification;
    this.includePositionDetailVerification = includePositionDetailVerification;
    this.ivClose = ivClose;
    this.ivJobAlert = ivJobAlert;
    this.ivJobCompanyLmore = ivJobCompanyLmore;
    this.ivJobCompanyLogo = ivJobCompanyLogo;
    this.ivJobContentAll = ivJobContentAll;
    this.ivJobRecruiterAvatar = ivJobRecruiterAvatar;
    this.ivJobRecruiterChat = ivJobRecruiterChat;
    this.jobLine4 = jobLine4;
    this.jobLine5 = jobLine5;
    this.llAddress = llAddress;
    this.llJobEdu = llJobEdu;
    this.llJobInfo = llJobInfo;
    this.llJobRegion = llJobRegion;
    this.llJobWelfare = llJobWelfare;
    this.llJobWork = llJobWork;
    this.lvWelfare = lvWelfare;
    this.service = service;
    this.tvBoolOnline = tvBoolOnline;
    this.tvBoolOnlinePoint = tvBoolOnlinePoint;
    this.tvJobAddress = tvJobAddress;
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
    this.tvJobRecruiterCompany = tvJobRecruiterCompany;
    this.tvJobRecruiterName = tvJobRecruiterName;
    this.tvJobRegion = tvJobRegion;
    this.tvJobSalary = tvJobSalary;
    this.tvJobTime = tvJobTime;
    this.tvJobViews = tvJobViews;
    this.tvJobWelfareTitle = tvJobWelfareTitle;
    this.tvJobWork = tvJobWork;
    this.tvShowMap = tvShowMap;
  }

  /**
   * Returns the very LinearLayout passed to bind. When inflate ran with attachToParent true, that
   * view is already a child of the given parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Layout attributes on the root element are then not turned into
   * LayoutParams, and the caller must place the returned root into a hierarchy itself.
   */
  @NonNull
  public static ActivityJobDetailStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added afterwards only when
   * attachToParent is true. A non-null parent still lets the inflater build LayoutParams that suit
   * that parent type. With a null parent and attachToParent true, parent.addView throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityJobDetailStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_job_detail_style_1, parent, false);
    // Attaching here rather than inside inflate keeps the returned root equal to the layout's own
    // top view. An inflater asked to attach would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs, not only on one produced by inflate.
   * Each lookup calls rootView.findViewById, which checks rootView itself and then its
   * descendants, so an ID used twice below the root resolves to the first match found.
   */
  @NonNull
  public static ActivityJobDetailStyle1Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID kept for the error message.
    int id;
    // The label shares its name with the String declared after the block. Java keeps labels and
    // local variables in separate namespaces, so both compile. Lookups run in field order, and the
    // first absent ID ends the scan.
    missingId: {
      // id is updated before each lookup so that, on a break, it names exactly the view that was
      // not found. For example, if ad is found but auth is missing, id holds R.id.auth at the
      // break.
      id = R.id.ad;
      AdView ad = rootView.findViewById(R.id.ad);
      if (ad == null) {
        break missingId;
      }

      id = R.id.auth;
      View auth = rootView.findViewById(R.id.auth);
      if (auth == null) {
        break missingId;
      }
      // Only the included container is null-checked in this block; any handling of the views
      // inside it is left to ItemLabelAuthBinding.bind.
      ItemLabelAuthBinding binding_auth = ItemLabelAuthBinding.bind(auth);

      // Unlike auth just before it, cardView is a direct view with no nested binding, so the
      // object found is stored as it is.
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

      id = R.id.csl_company_contact;
      ConstraintLayout cslCompanyContact = rootView.findViewById(R.id.csl_company_contact);
      if (cslCompanyContact == null) {
        break missingId;
      }

      id = R.id.csl_job_alert;
      ConstraintLayout cslJobAlert = rootView.findViewById(R.id.csl_job_alert);
      if (cslJobAlert == null) {
        break missingId;
      }

      id = R.id.csl_job_company;
      ConstraintLayout cslJobCompany = rootView.findViewById(R.id.csl_job_company);
      if (cslJobCompany == null) {
        break missingId;
      }

      id = R.id.fl_job_verification;
      FrameLayout flJobVerification = rootView.findViewById(R.id.fl_job_verification);
      if (flJobVerification == null) {
        break missingId;
      }

      id = R.id.include_position_detail_verification;
      View includePositionDetailVerification = rootView.findViewById(R.id.include_position_detail_verification);
      if (includePositionDetailVerification == null) {
        break missingId;
      }
      // Same pattern as auth and company: the view found is handed to its own binding class, and
      // only that binding object reaches the constructor.
      IncludePositionDetailPlatformVerificationBinding binding_includePositionDetailVerification = IncludePositionDetailPlatformVerificationBinding.bind(includePositionDetailVerification);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.iv_job_recruiter_avatar;
      ImageView ivJobRecruiterAvatar = rootView.findViewById(R.id.iv_job_recruiter_avatar);
      if (ivJobRecruiterAvatar == null) {
        break missingId;
      }

      id = R.id.iv_job_recruiter_chat;
      ImageView ivJobRecruiterChat = rootView.findViewById(R.id.iv_job_recruiter_chat);
      if (ivJobRecruiterChat == null) {
        break missingId;
      }

      id = R.id.job_line4;
      View jobLine4 = rootView.findViewById(R.id.job_line4);
      if (jobLine4 == null) {
        break missingId;
      }
      // Each line include goes through LineBinding.bind on its own. Reusing one result for both
      // fields would leave jobLine5 pointing at the job_line4 tree.
      LineBinding binding_jobLine4 = LineBinding.bind(jobLine4);

      id = R.id.job_line5;
      View jobLine5 = rootView.findViewById(R.id.job_line5);
      if (jobLine5 == null) {
        break missingId;
      }
      LineBinding binding_jobLine5 = LineBinding.bind(jobLine5);

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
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
      // findViewById casts its result to the type of this local. A view of another type under
      // lv_welfare therefore fails with a ClassCastException at this assignment rather than
      // yielding null, and it never reaches the missing-view message.
      LabelsView lvWelfare = rootView.findViewById(R.id.lv_welfare);
      if (lvWelfare == null) {
        break missingId;
      }

      id = R.id.service;
      View service = rootView.findViewById(R.id.service);
      if (service == null) {
        break missingId;
      }
      ItemLabelServiceBinding binding_service = ItemLabelServiceBinding.bind(service);

      id = R.id.tv_bool_online;
      TextView tvBoolOnline = rootView.findViewById(R.id.tv_bool_online);
      if (tvBoolOnline == null) {
        break missingId;
      }

      id = R.id.tv_bool_online_point;
      // Looked up as a plain View, so any view type under this ID passes the check.
      View tvBoolOnlinePoint = rootView.findViewById(R.id.tv_bool_online_point);
      if (tvBoolOnlinePoint == null) {
        break missingId;
      }

      id = R.id.tv_job_address;
      TextView tvJobAddress = rootView.findViewById(R.id.tv_job_address);
      if (tvJobAddress == null) {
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

      id = R.id.tv_job_recruiter_company;
      TextView tvJobRecruiterCompany = rootView.findViewById(R.id.tv_job_recruiter_company);
      if (tvJobRecruiterCompany == null) {
        break missingId;
      }

      id = R.id.tv_job_recruiter_name;
      TextView tvJobRecruiterName = rootView.findViewById(R.id.tv_job_recruiter_name);
      if (tvJobRecruiterName == null) {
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

      id = R.id.tv_job_time;
      TextView tvJobTime = rootView.findViewById(R.id.tv_job_time);
      if (tvJobTime == null) {
        break missingId;
      }

      id = R.id.tv_job_views;
      TextView tvJobViews = rootView.findViewById(R.id.tv_job_views);
      if (tvJobViews == null) {
        break missingId;
      }

      id = R.id.tv_job_welfare_title;
      TextView tvJobWelfareTitle = rootView.findViewById(R.id.tv_job_welfare_title);
      if (tvJobWelfareTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_work;
      TextView tvJobWork = rootView.findViewById(R.id.tv_job_work);
      if (tvJobWork == null) {
        break missingId;
      }

      id = R.id.tv_show_map;
      // Getting past this check means every required ID in the block was found.
      TextView tvShowMap = rootView.findViewById(R.id.tv_show_map);
      if (tvShowMap == null) {
        break missingId;
      }

      // The unconditional cast requires the view handed to bind to be a LinearLayout. Any other
      // root type throws ClassCastException even when all IDs are present. This return is the only
      // normal way out of the block, so the code after it runs only after a break.
      return new ActivityJobDetailStyle1Binding((LinearLayout) rootView, ad, binding_auth,
          cardView, binding_company, cslCompanyContact, cslJobAlert, cslJobCompany,
          flJobVerification, binding_includePositionDetailVerification, ivClose, ivJobAlert,
          ivJobCompanyLmore, ivJobCompanyLogo, ivJobContentAll, ivJobRecruiterAvatar,
          ivJobRecruiterChat, binding_jobLine4, binding_jobLine5, llAddress, llJobEdu, llJobInfo,
          llJobRegion, llJobWelfare, llJobWork, lvWelfare, binding_service, tvBoolOnline,
          tvBoolOnlinePoint, tvJobAddress, tvJobAlert, tvJobAlertContactText, tvJobAlertTitle,
          tvJobCompanyInfo, tvJobCompanyName, tvJobContent, tvJobContentAll, tvJobContentTitle,
          tvJobEdu, tvJobInterestTitle, tvJobName, tvJobRecruiterCompany, tvJobRecruiterName,
          tvJobRegion, tvJobSalary, tvJobTime, tvJobViews, tvJobWelfareTitle, tvJobWork,
          tvShowMap);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing iv_close is
    // reported with the app package, the id type and the entry iv_close. The Resources come from
    // rootView because bind takes no Context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message names only the first missing ID in lookup order, even when later IDs are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
