/*
 * Holds typed references to the views of the activity_platform_verification layout, whose root is
 * a LinearLayout, grouped into company, real-name and on-site verification rows. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required view by ID
 * in a fixed order and wraps the included title bar in a TitleBinding. It then returns an instance
 * whose public fields are final, or throws on the first lookup that returns null. So a binding is
 * only ever built with every field set.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * The constructor is private, so instances come only from the static inflate and bind factories;
 * callers reach the views through the final fields and getRoot.
 */
public final class ActivityPlatformVerificationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyTitle;

  @NonNull
  public final ImageView ivRealNameTitle;

  @NonNull
  public final RelativeLayout rlCompanyVerification;

  @NonNull
  public final RelativeLayout rlCompanyVerificationChild;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlRealNameChild;

  /**
   * A nested binding for the included title bar, not a raw View; bind creates it from the view
   * found under title_platform_verification.
   */
  @NonNull
  public final TitleBinding titlePlatformVerification;

  @NonNull
  public final TextView tvCompanyDes;

  @NonNull
  public final TextView tvCompanyVerification;

  @NonNull
  public final TextView tvCompanyVerificationStatus;

  @NonNull
  public final TextView tvOnSiteDes;

  @NonNull
  public final TextView tvOnSiteVerification;

  @NonNull
  public final TextView tvOnSiteVerificationStatus;

  @NonNull
  public final TextView tvRealNameDes;

  @NonNull
  public final TextView tvRealNameVerification;

  @NonNull
  public final TextView tvRealNameVerificationStatus;

  /**
   * Only stores its arguments; every null check has already happened in bind, so no field is ever
   * null.
   */
  private ActivityPlatformVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyTitle, @NonNull ImageView ivRealNameTitle,
      @NonNull RelativeLayout rlCompanyVerification,
      @NonNull RelativeLayout rlCompanyVerificationChild, @NonNull RelativeLayout rlRealName,
      @NonNull RelativeLayout rlRealNameChild, @NonNull TitleBinding titlePlatformVerification,
      @NonNull TextView tvCompanyDes, @NonNull TextView tvCompanyVerification,
      @NonNull TextView tvCompanyVerificationStatus, @NonNull TextView tvOnSiteDes,
      @NonNull TextView tvOnSiteVerification, @NonNull TextView tvOnSiteVerificationStatus,
      @NonNull TextView tvRealNameDes, @NonNull TextView tvRealNameVerification,
      @NonNull TextView tvRealNameVerificationStatus) {
    this.rootView = rootView;
    this.ivCompanyTitle = ivCompanyTitle;
    this.ivRealNameTitle = ivRealNameTitle;
    this.rlCompanyVerification = rlCompanyVerification;
    this.rlCompanyVerificationChild = rlCompanyVerificationChild;
    this.rlRealName = rlRealName;
    this.rlRealNameChild = rlRealNameChild;
    this.titlePlatformVerification = titlePlatformVerification;
    this.tvCompanyDes = tvCompanyDes;
    this.tvCompanyVerification = tvCompanyVerification;
    this.tvCompanyVerificationStatus = tvCompanyVerificationStatus;
    this.tvOnSiteDes = tvOnSiteDes;
    this.tvOnSiteVerification = tvOnSiteVerification;
    this.tvOnSiteVerificationStatus = tvOnSiteVerificationStatus;
    this.tvRealNameDes = tvRealNameDes;
    this.tvRealNameVerification = tvRealNameVerification;
    this.tvRealNameVerificationStatus = tvRealNameVerificationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses the parent to build layout params. When
    // attachToParent is true, attaching happens through the explicit addView below, so the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_platform_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the ID that was not found. For example, if tv_on_site_des is
    // absent, the first ten lookups succeed, the eleventh fails, the message names tv_on_site_des,
    // and the later views are never checked.
    missingId: {
      id = R.id.iv_company_title;
      ImageView ivCompanyTitle = rootView.findViewById(id);
      if (ivCompanyTitle == null) {
        break missingId;
      }

      id = R.id.iv_real_name_title;
      ImageView ivRealNameTitle = rootView.findViewById(id);
      if (ivRealNameTitle == null) {
        break missingId;
      }

      id = R.id.rl_company_verification;
      RelativeLayout rlCompanyVerification = rootView.findViewById(id);
      if (rlCompanyVerification == null) {
        break missingId;
      }

      id = R.id.rl_company_verification_child;
      RelativeLayout rlCompanyVerificationChild = rootView.findViewById(id);
      if (rlCompanyVerificationChild == null) {
        break missingId;
      }

      id = R.id.rl_real_name;
      RelativeLayout rlRealName = rootView.findViewById(id);
      if (rlRealName == null) {
        break missingId;
      }

      id = R.id.rl_real_name_child;
      RelativeLayout rlRealNameChild = rootView.findViewById(id);
      if (rlRealNameChild == null) {
        break missingId;
      }

      id = R.id.title_platform_verification;
      // Looked up as a plain View because only its TitleBinding is kept; the binding is made after
      // the null check, so TitleBinding.bind never receives null.
      View titlePlatformVerification = rootView.findViewById(id);
      if (titlePlatformVerification == null) {
        break missingId;
      }
      TitleBinding binding_titlePlatformVerification = TitleBinding.bind(titlePlatformVerification);

      id = R.id.tv_company_des;
      TextView tvCompanyDes = rootView.findViewById(id);
      if (tvCompanyDes == null) {
        break missingId;
      }

      id = R.id.tv_company_verification;
      TextView tvCompanyVerification = rootView.findViewById(id);
      if (tvCompanyVerification == null) {
        break missingId;
      }

      id = R.id.tv_company_verification_status;
      TextView tvCompanyVerificationStatus = rootView.findViewById(id);
      if (tvCompanyVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_on_site_des;
      TextView tvOnSiteDes = rootView.findViewById(id);
      if (tvOnSiteDes == null) {
        break missingId;
      }

      id = R.id.tv_on_site_verification;
      TextView tvOnSiteVerification = rootView.findViewById(id);
      if (tvOnSiteVerification == null) {
        break missingId;
      }

      id = R.id.tv_on_site_verification_status;
      TextView tvOnSiteVerificationStatus = rootView.findViewById(id);
      if (tvOnSiteVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_real_name_des;
      TextView tvRealNameDes = rootView.findViewById(id);
      if (tvRealNameDes == null) {
        break missingId;
      }

      id = R.id.tv_real_name_verification;
      TextView tvRealNameVerification = rootView.findViewById(id);
      if (tvRealNameVerification == null) {
        break missingId;
      }

      id = R.id.tv_real_name_verification_status;
      TextView tvRealNameVerificationStatus = rootView.findViewById(id);
      if (tvRealNameVerificationStatus == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a view of another type throws ClassCastException even
      // when every child was found.
      return new ActivityPlatformVerificationBinding((LinearLayout) rootView, ivCompanyTitle,
          ivRealNameTitle, rlCompanyVerification, rlCompanyVerificationChild, rlRealName,
          rlRealNameChild, binding_titlePlatformVerification, tvCompanyDes, tvCompanyVerification,
          tvCompanyVerificationStatus, tvOnSiteDes, tvOnSiteVerification,
          tvOnSiteVerificationStatus, tvRealNameDes, tvRealNameVerification,
          tvRealNameVerificationStatus);
    }
    // getResourceName turns the numeric ID into a full package:type/name string for the message;
    // if the ID is not a known resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
