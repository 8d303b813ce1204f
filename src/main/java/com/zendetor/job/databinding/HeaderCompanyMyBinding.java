/*
 * Gives typed access to header_company_my, a LinearLayout header with 21 fields. They mix directly
 * found views (three ConstraintLayouts, two ImageViews, two TextViews) with fourteen included
 * sub-layouts, each wrapped in its own binding. inflate builds the tree and passes its root to
 * bind, which visits the ids in alphabetical order of resource name and stops at the first one
 * missing. The constructor is private and reached only once all 21 lookups succeed, so callers
 * never see a partly filled instance.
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
 * Binding for header_company_my. getRoot() returns the LinearLayout root. Included layouts are
 * bound through their own bindings: eBalanceHeaderCompanyMy (IncludeMyNumBinding),
 * fireHeaderCompanyMy (IncludeMyNumBinding), hireingHearderCompanyMy
 * (IncludeCompanyMyMenuBinding), labelHeaderCompanyMy (IncludeCompanyMyLabelBinding), layoutMyVip
 * (LayoutMyVipViewBinding), receiveHearderCompanyMy (IncludeCompanyMyMenuBinding),
 * releseHearderCompanyMy (IncludeCompanyMyMenuBinding), resumeHearderCompanyMy
 * (IncludeCompanyMyMenuBinding), resumePackageHeaderCompanyMy (IncludeMyNumBinding),
 * smsHeaderCompanyMy (IncludeMyNumBinding), starHearderCompanyMy (IncludeCompanyMyMenuBinding),
 * stopHearderCompanyMy (IncludeCompanyMyMenuBinding), topHearderCompanyMy
 * (IncludeCompanyMyMenuBinding), viewHearderCompanyMy (IncludeCompanyMyMenuBinding).
 */
public final class HeaderCompanyMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cslHeaderCompanyMyAuthOption, cslHearderCompanyMyJob and cslHearderCompanyMyKefu are plain
   * lookups with no nested binding. Each must be a ConstraintLayout in the layout, or the typed
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cslHeaderCompanyMyAuthOption;

  @NonNull
  public final ConstraintLayout cslHearderCompanyMyJob;

  @NonNull
  public final ConstraintLayout cslHearderCompanyMyKefu;

  /**
   * eBalanceHeaderCompanyMy, fireHeaderCompanyMy, resumePackageHeaderCompanyMy and
   * smsHeaderCompanyMy all use IncludeMyNumBinding. Each wraps a different included view, so the
   * same binding type is reached through four separate ids.
   */
  @NonNull
  public final IncludeMyNumBinding eBalanceHeaderCompanyMy;

  @NonNull
  public final IncludeMyNumBinding fireHeaderCompanyMy;

  /**
   * Eight fields share IncludeCompanyMyMenuBinding: the hireing, receive, relese, resume, star,
   * stop, top and view entries. Callers pick an entry by its field, since nothing in the type
   * tells them apart.
   */
  @NonNull
  public final IncludeCompanyMyMenuBinding hireingHearderCompanyMy;

  /**
   * The two ImageViews and, further down, the two TextViews are found directly under the root, not
   * inside any included layout.
   */
  @NonNull
  public final ImageView ivHearderCompanyMyAvatar;

  @NonNull
  public final ImageView ivHearderCompanyMyHome;

  /**
   * labelHeaderCompanyMy and layoutMyVip are the only fields of their binding types here,
   * IncludeCompanyMyLabelBinding and LayoutMyVipViewBinding.
   */
  @NonNull
  public final IncludeCompanyMyLabelBinding labelHeaderCompanyMy;

  @NonNull
  public final LayoutMyVipViewBinding layoutMyVip;

  @NonNull
  public final IncludeCompanyMyMenuBinding receiveHearderCompanyMy;

  @NonNull
  public final IncludeCompanyMyMenuBinding releseHearderCompanyMy;

  @NonNull
  public final IncludeCompanyMyMenuBinding resumeHearderCompanyMy;

  @NonNull
  public final IncludeMyNumBinding resumePackageHeaderCompanyMy;

  @NonNull
  public final IncludeMyNumBinding smsHeaderCompanyMy;

  @NonNull
  public final IncludeCompanyMyMenuBinding starHearderCompanyMy;

  @NonNull
  public final IncludeCompanyMyMenuBinding stopHearderCompanyMy;

  @NonNull
  public final IncludeCompanyMyMenuBinding topHearderCompanyMy;

  @NonNull
  public final TextView tvHearderCompanyMyAuthOption;

  @NonNull
  public final TextView tvHearderCompanyMyName;

  @NonNull
  public final IncludeCompanyMyMenuBinding viewHearderCompanyMy;

  /**
   * Only bind calls this constructor, passing all 21 values in the order they are looked up. It
   * copies references without checks and relies on bind to have ruled out nulls.
   */
  private HeaderCompanyMyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslHeaderCompanyMyAuthOption,
      @NonNull ConstraintLayout cslHearderCompanyMyJob,
      @NonNull ConstraintLayout cslHearderCompanyMyKefu,
      @NonNull IncludeMyNumBinding eBalanceHeaderCompanyMy,
      @NonNull IncludeMyNumBinding fireHeaderCompanyMy,
      @NonNull IncludeCompanyMyMenuBinding hireingHearderCompanyMy,
      @NonNull ImageView ivHearderCompanyMyAvatar, @NonNull ImageView ivHearderCompanyMyHome,
      @NonNull IncludeCompanyMyLabelBinding labelHeaderCompanyMy,
      @NonNull LayoutMyVipViewBinding layoutMyVip,
      @NonNull IncludeCompanyMyMenuBinding receiveHearderCompanyMy,
      @NonNull IncludeCompanyMyMenuBinding releseHearderCompanyMy,
      @NonNull IncludeCompanyMyMenuBinding resumeHearderCompanyMy,
      @NonNull IncludeMyNumBinding resumePackageHeaderCompanyMy,
      @NonNull IncludeMyNumBinding smsHeaderCompanyMy,
      @NonNull IncludeCompanyMyMenuBinding starHearderCompanyMy,
      @NonNull IncludeCompanyMyMenuBinding stopHearderCompanyMy,
      @NonNull IncludeCompanyMyMenuBinding topHearderCompanyMy,
      @NonNull TextView tvHearderCompanyMyAuthOption, @NonNull TextView tvHearderCompanyMyName,
      @NonNull IncludeCompanyMyMenuBinding viewHearderCompanyMy) {
    this.rootView = rootView;
    this.cslHeaderCompanyMyAuthOption = cslHeaderCompanyMyAuthOption;
    this.cslHearderCompanyMyJob = cslHearderCompanyMyJob;
    this.cslHearderCompanyMyKefu = cslHearderCompanyMyKefu;
    this.eBalanceHeaderCompanyMy = eBalanceHeaderCompanyMy;
    this.fireHeaderCompanyMy = fireHeaderCompanyMy;
    this.hireingHearderCompanyMy = hireingHearderCompanyMy;
    this.ivHearderCompanyMyAvatar = ivHearderCompanyMyAvatar;
    this.ivHearderCompanyMyHome = ivHearderCompanyMyHome;
    this.labelHeaderCompanyMy = labelHeaderCompanyMy;
    this.layoutMyVip = layoutMyVip;
    this.receiveHearderCompanyMy = receiveHearderCompanyMy;
    this.releseHearderCompanyMy = releseHearderCompanyMy;
    this.resumeHearderCompanyMy = resumeHearderCompanyMy;
    this.resumePackageHeaderCompanyMy = resumePackageHeaderCompanyMy;
    this.smsHeaderCompanyMy = smsHeaderCompanyMy;
    this.starHearderCompanyMy = starHearderCompanyMy;
    this.stopHearderCompanyMy = stopHearderCompanyMy;
    this.topHearderCompanyMy = topHearderCompanyMy;
    this.tvHearderCompanyMyAuthOption = tvHearderCompanyMyAuthOption;
    this.tvHearderCompanyMyName = tvHearderCompanyMyName;
    this.viewHearderCompanyMy = viewHearderCompanyMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, so it is the whole header tree that contains
    // every field below it.
    return rootView;
  }

  @NonNull
  public static HeaderCompanyMyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout parameters from
    // a container; the caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCompanyMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, so bind receives the header root rather
    // than parent. A true attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_company_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCompanyMyBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // The three ConstraintLayouts come first, so if any of them is missing the method throws
      // before a single included binding has been created.
      id = R.id.csl_header_company_my_auth_option;
      ConstraintLayout cslHeaderCompanyMyAuthOption = rootView.findViewById(id);
      if (cslHeaderCompanyMyAuthOption == null) {
        break missingId;
      }

      id = R.id.csl_hearder_company_my_job;
      ConstraintLayout cslHearderCompanyMyJob = rootView.findViewById(id);
      if (cslHearderCompanyMyJob == null) {
        break missingId;
      }

      id = R.id.csl_hearder_company_my_kefu;
      ConstraintLayout cslHearderCompanyMyKefu = rootView.findViewById(id);
      if (cslHearderCompanyMyKefu == null) {
        break missingId;
      }

      id = R.id.e_balance_header_company_my;
      View eBalanceHeaderCompanyMy = rootView.findViewById(id);
      if (eBalanceHeaderCompanyMy == null) {
        break missingId;
      }
      // From here on, each included view is bound right after it is found. An exception from
      // IncludeMyNumBinding.bind ends this method before later ids are searched.
      IncludeMyNumBinding eBalanceHeaderCompanyMyBinding = IncludeMyNumBinding.bind(eBalanceHeaderCompanyMy);

      id = R.id.fire_header_company_my;
      View fireHeaderCompanyMy = rootView.findViewById(id);
      if (fireHeaderCompanyMy == null) {
        break missingId;
      }
      IncludeMyNumBinding fireHeaderCompanyMyBinding = IncludeMyNumBinding.bind(fireHeaderCompanyMy);

      id = R.id.hireing_hearder_company_my;
      View hireingHearderCompanyMy = rootView.findViewById(id);
      if (hireingHearderCompanyMy == null) {
        break missingId;
      }
      // hireing_hearder_company_my is the first of eight views handed to
      // IncludeCompanyMyMenuBinding.bind. These are spread through the list rather than grouped,
      // so which id fails depends on where each one sits in this order.
      IncludeCompanyMyMenuBinding hireingHearderCompanyMyBinding = IncludeCompanyMyMenuBinding.bind(hireingHearderCompanyMy);

      id = R.id.iv_hearder_company_my_avatar;
      // The ImageView lookups are typed, so a view under these ids that is not an ImageView gives
      // ClassCastException instead of the missing-view error.
      ImageView ivHearderCompanyMyAvatar = rootView.findViewById(id);
      if (ivHearderCompanyMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hearder_company_my_home;
      ImageView ivHearderCompanyMyHome = rootView.findViewById(id);
      if (ivHearderCompanyMyHome == null) {
        break missingId;
      }

      id = R.id.label_header_company_my;
      View labelHeaderCompanyMy = rootView.findViewById(id);
      if (labelHeaderCompanyMy == null) {
        break missingId;
      }
      IncludeCompanyMyLabelBinding labelHeaderCompanyMyBinding = IncludeCompanyMyLabelBinding.bind(labelHeaderCompanyMy);

      id = R.id.layout_my_vip;
      View layoutMyVip = rootView.findViewById(id);
      if (layoutMyVip == null) {
        break missingId;
      }
      LayoutMyVipViewBinding layoutMyVipBinding = LayoutMyVipViewBinding.bind(layoutMyVip);

      id = R.id.receive_hearder_company_my;
      View receiveHearderCompanyMy = rootView.findViewById(id);
      if (receiveHearderCompanyMy == null) {
        break missingId;
      }
      IncludeCompanyMyMenuBinding receiveHearderCompanyMyBinding = IncludeCompanyMyMenuBinding.bind(receiveHearderCompanyMy);

      id = R.id.relese_hearder_company_my;
      View releseHearderCompanyMy = rootView.findViewById(id);
      if (releseHearderCompanyMy == null) {
        break missingId;
      }
      IncludeCompanyMyMenuBinding releseHearderCompanyMyBinding = IncludeCompanyMyMenuBinding.bind(releseHearderCompanyMy);

      id = R.id.resume_hearder_company_my;
      View resumeHearderCompanyMy = rootView.findViewById(id);
      if (resumeHearderCompanyMy == null) {
        break missingId;
      }
      IncludeCompanyMyMenuBinding resumeHearderCompanyMyBinding = IncludeCompanyMyMenuBinding.bind(resumeHearderCompanyMy);

      id = R.id.resume_package_header_company_my;
      View resumePackageHeaderCompanyMy = rootView.findViewById(id);
      if (resumePackageHeaderCompanyMy == null) {
        break missingId;
      }
      IncludeMyNumBinding resumePackageHeaderCompanyMyBinding = IncludeMyNumBinding.bind(resumePackageHeaderCompanyMy);

      id = R.id.sms_header_company_my;
      View smsHeaderCompanyMy = rootView.findViewById(id);
      if (smsHeaderCompanyMy == null) {
        break missingId;
      }
      IncludeMyNumBinding smsHeaderCompanyMyBinding = IncludeMyNumBinding.bind(smsHeaderCompanyMy);

      id = R.id.star_hearder_company_my;
      View starHearderCompanyMy = rootView.findViewById(id);
      if (starHearderCompanyMy == null) {
        break missingId;
      }
      IncludeCompanyMyMenuBinding starHearderCompanyMyBinding = IncludeCompanyMyMenuBinding.bind(starHearderCompanyMy);

      id = R.id.stop_hearder_company_my;
      View stopHearderCompanyMy = rootView.findViewById(id);
      if (stopHearderCompanyMy == null) {
        break missingId;
      }
      IncludeCompanyMyMenuBinding stopHearderCompanyMyBinding = IncludeCompanyMyMenuBinding.bind(stopHearderCompanyMy);

      id = R.id.top_hearder_company_my;
      View topHearderCompanyMy = rootView.findViewById(id);
      if (topHearderCompanyMy == null) {
        break missingId;
      }
      IncludeCompanyMyMenuBinding topHearderCompanyMyBinding = IncludeCompanyMyMenuBinding.bind(topHearderCompanyMy);

      id = R.id.tv_hearder_company_my_auth_option;
      // Both TextViews are checked after every included layout except view_hearder_company_my. A
      // missing included view earlier in the list is therefore reported before them.
      TextView tvHearderCompanyMyAuthOption = rootView.findViewById(id);
      if (tvHearderCompanyMyAuthOption == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_name;
      TextView tvHearderCompanyMyName = rootView.findViewById(id);
      if (tvHearderCompanyMyName == null) {
        break missingId;
      }

      // view_hearder_company_my is the last lookup, so reaching its binding means the other 20
      // views were all found.
      id = R.id.view_hearder_company_my;
      View viewHearderCompanyMy = rootView.findViewById(id);
      if (viewHearderCompanyMy == null) {
        break missingId;
      }
      IncludeCompanyMyMenuBinding viewHearderCompanyMyBinding = IncludeCompanyMyMenuBinding.bind(viewHearderCompanyMy);

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above. Swapping two of the eight IncludeCompanyMyMenuBinding values would still compile
      // but would attach a menu binding to the wrong field.
      return new HeaderCompanyMyBinding((LinearLayout) rootView, cslHeaderCompanyMyAuthOption,
          cslHearderCompanyMyJob, cslHearderCompanyMyKefu, eBalanceHeaderCompanyMyBinding,
          fireHeaderCompanyMyBinding, hireingHearderCompanyMyBinding, ivHearderCompanyMyAvatar,
          ivHearderCompanyMyHome, labelHeaderCompanyMyBinding, layoutMyVipBinding,
          receiveHearderCompanyMyBinding, releseHearderCompanyMyBinding,
          resumeHearderCompanyMyBinding, resumePackageHeaderCompanyMyBinding,
          smsHeaderCompanyMyBinding, starHearderCompanyMyBinding, stopHearderCompanyMyBinding,
          topHearderCompanyMyBinding, tvHearderCompanyMyAuthOption, tvHearderCompanyMyName,
          viewHearderCompanyMyBinding);
    }
    // If, say, sms_header_company_my is absent, id still equals R.id.sms_header_company_my and the
    // message ends with id/sms_header_company_my; the six ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
