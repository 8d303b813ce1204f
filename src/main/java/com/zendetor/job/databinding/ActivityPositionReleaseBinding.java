/*
 * Gives typed access to the position release form: inflate builds
 * R.layout.activity_position_release, and bind resolves thirty-five views under its RelativeLayout
 * root. Fourteen are plain views; the other twenty-one are include roots, eighteen wrapped in
 * separate ItemBasicInfoBinding instances and one each in IncludeReleasePeoplesBinding,
 * IncludeReleaseWelfareBinding and TitleBinding. Lookups run in a fixed order and stop at the
 * first missing ID, which is reported by resource name in a NullPointerException. Otherwise every
 * reference is passed to the private constructor and stays fixed for the binding's life, and
 * callers reach each included row through its field and then that binding's own fields.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_position_release; 21 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityPositionReleaseBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, so getRoot and the cast in bind
   * use that type; a layout whose top element is another class fails the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bt_confirm is the first lookup, so a layout missing several views reports bt_confirm before
   * any other.
   */
  @NonNull
  public final Button btConfirm;

  /**
   * Typed as NestedScrollView; a view of another class under constraint_out makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView constraintOut;

  @NonNull
  public final ConstraintLayout cslMap;

  @NonNull
  public final ConstraintLayout cslOption;

  /**
   * One of eighteen ItemBasicInfoBinding fields; each wraps a different include root, so the inner
   * views of one row are looked up only inside that row's subtree.
   */
  @NonNull
  public final ItemBasicInfoBinding email;

  @NonNull
  public final ItemBasicInfoBinding graduate;

  @NonNull
  public final ItemBasicInfoBinding hide;

  @NonNull
  public final ItemBasicInfoBinding isRefreshCron;

  @NonNull
  public final ImageView ivMapLine;

  @NonNull
  public final ImageView ivMapMore;

  @NonNull
  public final ImageView ivOptionClose;

  @NonNull
  public final LinearLayout llJobRefresh;

  /**
   * Wrapped in IncludeReleasePeoplesBinding rather than ItemBasicInfoBinding, so its inner fields
   * differ from those of the form rows.
   */
  @NonNull
  public final IncludeReleasePeoplesBinding peoples;

  @NonNull
  public final ItemBasicInfoBinding positionArea;

  @NonNull
  public final ItemBasicInfoBinding positionCompany;

  @NonNull
  public final ItemBasicInfoBinding positionContact;

  @NonNull
  public final ItemBasicInfoBinding positionDescription;

  @NonNull
  public final ItemBasicInfoBinding positionName;

  @NonNull
  public final ItemBasicInfoBinding positionNature;

  @NonNull
  public final ItemBasicInfoBinding positionPhone1;

  @NonNull
  public final ItemBasicInfoBinding positionPhone2;

  @NonNull
  public final ItemBasicInfoBinding positionTrade;

  @NonNull
  public final ItemBasicInfoBinding positionType;

  /**
   * Shares the position prefix with the rows around it but is an IncludeReleaseWelfareBinding, so
   * it exposes that include's fields, not ItemBasicInfoBinding's.
   */
  @NonNull
  public final IncludeReleaseWelfareBinding positionWelfare;

  @NonNull
  public final ItemBasicInfoBinding positionWorkAddress;

  @NonNull
  public final ItemBasicInfoBinding qq;

  @NonNull
  public final ItemBasicInfoBinding refreshCron;

  @NonNull
  public final ItemBasicInfoBinding salaryRange;

  /**
   * Title include for this screen, bound as TitleBinding like the titles of the map and
   * multi-label screens.
   */
  @NonNull
  public final TitleBinding titleRelease;

  @NonNull
  public final TextView tvContractOpenTips;

  @NonNull
  public final TextView tvMapClear;

  @NonNull
  public final TextView tvMapEdit;

  @NonNull
  public final TextView tvMapTips;

  @NonNull
  public final TextView tvOptionClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the layout IDs, which is also the lookup order in
   * bind; two arguments of the same type, such as two ItemBasicInfoBinding rows, can be swapped
   * without a compile error, so the order must be kept by hand.
   */
  private ActivityPositionReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btConfirm, @NonNull NestedScrollView constraintOut,
      @NonNull ConstraintLayout cslMap, @NonNull ConstraintLayout cslOption,
      @NonNull ItemBasicInfoBinding email, @NonNull ItemBasicInfoBinding graduate,
      @NonNull ItemBasicInfoBinding hide, @NonNull ItemBasicInfoBinding isRefreshCron,
      @NonNull ImageView ivMapLine, @NonNull ImageView ivMapMore, @NonNull ImageView ivOptionClose,
      @NonNull LinearLayout llJobRefresh, @NonNull IncludeReleasePeoplesBinding peoples,
      @NonNull ItemBasicInfoBinding positionArea, @NonNull ItemBasicInfoBinding positionCompany,
      @NonNull ItemBasicInfoBinding positionContact,
      @NonNull ItemBasicInfoBinding positionDescription, @NonNull ItemBasicInfoBinding positionName,
      @NonNull ItemBasicInfoBinding positionNature, @NonNull ItemBasicInfoBinding positionPhone1,
      @NonNull ItemBasicInfoBinding positionPhone2, @NonNull ItemBasicInfoBinding positionTrade,
      @NonNull ItemBasicInfoBinding positionType,
      @NonNull IncludeReleaseWelfareBinding positionWelfare,
      @NonNull ItemBasicInfoBinding positionWorkAddress, @NonNull ItemBasicInfoBinding qq,
      @NonNull ItemBasicInfoBinding refreshCron, @NonNull ItemBasicInfoBinding salaryRange,
      @NonNull TitleBinding titleRelease, @NonNull TextView tvContractOpenTips,
      @NonNull TextView tvMapClear, @NonNull TextView tvMapEdit, @NonNull TextView tvMapTips,
      @NonNull TextView tvOptionClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.constraintOut = constraintOut;
    this.cslMap = cslMap;
    this.cslOption = cslOption;
    this.email = email;
    this.graduate = graduate;
    this.hide = hide;
    this.isRefreshCron = isRefreshCron;
    this.ivMapLine = ivMapLine;
    this.ivMapMore = ivMapMore;
    this.ivOptionClose = ivOptionClose;
    this.llJobRefresh = llJobRefresh;
    this.peoples = peoples;
    this.positionArea = positionArea;
    this.positionCompany = positionCompany;
    this.positionContact = positionContact;
    this.positionDescription = positionDescription;
    this.positionName = positionName;
    this.positionNature = positionNature;
    this.positionPhone1 = positionPhone1;
    this.positionPhone2 = positionPhone2;
    this.positionTrade = positionTrade;
    this.positionType = positionType;
    this.positionWelfare = positionWelfare;
    this.positionWorkAddress = positionWorkAddress;
    this.qq = qq;
    this.refreshCron = refreshCron;
    this.salaryRange = salaryRange;
    this.titleRelease = titleRelease;
    this.tvContractOpenTips = tvContractOpenTips;
    this.tvMapClear = tvMapClear;
    this.tvMapEdit = tvMapEdit;
    this.tvMapTips = tvMapTips;
    this.tvOptionClose = tvOptionClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; bind then receives the layout's own root.
   */
  @NonNull
  public static ActivityPositionReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPositionReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching by hand afterwards keeps root as the layout's own top
    // element, which bind casts to RelativeLayout, whereas inflate with attach true would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_position_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPositionReleaseBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Thirty-five lookups follow in ID order, and the first null breaks out. Example: with
    // position_name absent, the seventeen lookups before it succeed, id becomes
    // R.id.position_name, and the exception reads Missing required view with ID:
    // com.zendetor.job:id/position_name.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.constraint_out;
      NestedScrollView constraintOut = rootView.findViewById(id);
      if (constraintOut == null) {
        break missingId;
      }

      id = R.id.csl_map;
      ConstraintLayout cslMap = rootView.findViewById(id);
      if (cslMap == null) {
        break missingId;
      }

      id = R.id.csl_option;
      ConstraintLayout cslOption = rootView.findViewById(id);
      if (cslOption == null) {
        break missingId;
      }

      id = R.id.email;
      // An include's ID is the ID of its root, so the result is kept as a plain View and only this
      // view is handed to ItemBasicInfoBinding.bind for its inner views.
      View email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }
      // Built as soon as its root is found; if a later lookup fails, this and every other nested
      // binding created so far are dropped with the thrown exception.
      ItemBasicInfoBinding binding_email = ItemBasicInfoBinding.bind(email);

      id = R.id.graduate;
      View graduate = rootView.findViewById(id);
      if (graduate == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_graduate = ItemBasicInfoBinding.bind(graduate);

      id = R.id.hide;
      View hide = rootView.findViewById(id);
      if (hide == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_hide = ItemBasicInfoBinding.bind(hide);

      id = R.id.is_refresh_cron;
      View isRefreshCron = rootView.findViewById(id);
      if (isRefreshCron == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_isRefreshCron = ItemBasicInfoBinding.bind(isRefreshCron);

      id = R.id.iv_map_line;
      ImageView ivMapLine = rootView.findViewById(id);
      if (ivMapLine == null) {
        break missingId;
      }

      id = R.id.iv_map_more;
      ImageView ivMapMore = rootView.findViewById(id);
      if (ivMapMore == null) {
        break missingId;
      }

      id = R.id.iv_option_close;
      ImageView ivOptionClose = rootView.findViewById(id);
      if (ivOptionClose == null) {
        break missingId;
      }

      id = R.id.ll_job_refresh;
      LinearLayout llJobRefresh = rootView.findViewById(id);
      if (llJobRefresh == null) {
        break missingId;
      }

      // Found and wrapped the same way as the rows, only with IncludeReleasePeoplesBinding.
      id = R.id.peoples;
      View peoples = rootView.findViewById(id);
      if (peoples == null) {
        break missingId;
      }
      IncludeReleasePeoplesBinding binding_peoples = IncludeReleasePeoplesBinding.bind(peoples);

      id = R.id.position_area;
      View positionArea = rootView.findViewById(id);
      if (positionArea == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionArea = ItemBasicInfoBinding.bind(positionArea);

      id = R.id.position_company;
      View positionCompany = rootView.findViewById(id);
      if (positionCompany == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionCompany = ItemBasicInfoBinding.bind(positionCompany);

      id = R.id.position_contact;
      View positionContact = rootView.findViewById(id);
      if (positionContact == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionContact = ItemBasicInfoBinding.bind(positionContact);

      id = R.id.position_description;
      View positionDescription = rootView.findViewById(id);
      if (positionDescription == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionDescription = ItemBasicInfoBinding.bind(positionDescription);

      id = R.id.position_name;
      View positionName = rootView.findViewById(id);
      if (positionName == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionName = ItemBasicInfoBinding.bind(positionName);

      id = R.id.position_nature;
      View positionNature = rootView.findViewById(id);
      if (positionNature == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionNature = ItemBasicInfoBinding.bind(positionNature);

      id = R.id.position_phone1;
      View positionPhone1 = rootView.findViewById(id);
      if (positionPhone1 == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionPhone1 = ItemBasicInfoBinding.bind(positionPhone1);

      id = R.id.position_phone2;
      View positionPhone2 = rootView.findViewById(id);
      if (positionPhone2 == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionPhone2 = ItemBasicInfoBinding.bind(positionPhone2);

      id = R.id.position_trade;
      View positionTrade = rootView.findViewById(id);
      if (positionTrade == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionTrade = ItemBasicInfoBinding.bind(positionTrade);

      id = R.id.position_type;
      View positionType = rootView.findViewById(id);
      if (positionType == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionType = ItemBasicInfoBinding.bind(positionType);

      // Wrapped by IncludeReleaseWelfareBinding, unlike its neighbours in this sequence.
      id = R.id.position_welfare;
      View positionWelfare = rootView.findViewById(id);
      if (positionWelfare == null) {
        break missingId;
      }
      IncludeReleaseWelfareBinding binding_positionWelfare = IncludeReleaseWelfareBinding.bind(positionWelfare);

      id = R.id.position_work_address;
      View positionWorkAddress = rootView.findViewById(id);
      if (positionWorkAddress == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_positionWorkAddress = ItemBasicInfoBinding.bind(positionWorkAddress);

      id = R.id.qq;
      View qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_qq = ItemBasicInfoBinding.bind(qq);

      id = R.id.refresh_cron;
      View refreshCron = rootView.findViewById(id);
      if (refreshCron == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_refreshCron = ItemBasicInfoBinding.bind(refreshCron);

      id = R.id.salary_range;
      View salaryRange = rootView.findViewById(id);
      if (salaryRange == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_salaryRange = ItemBasicInfoBinding.bind(salaryRange);

      // Last include in the sequence; the six TextViews after it are plain views found directly by
      // ID.
      id = R.id.title_release;
      View titleRelease = rootView.findViewById(id);
      if (titleRelease == null) {
        break missingId;
      }
      TitleBinding binding_titleRelease = TitleBinding.bind(titleRelease);

      id = R.id.tv_contract_open_tips;
      TextView tvContractOpenTips = rootView.findViewById(id);
      if (tvContractOpenTips == null) {
        break missingId;
      }

      id = R.id.tv_map_clear;
      TextView tvMapClear = rootView.findViewById(id);
      if (tvMapClear == null) {
        break missingId;
      }

      id = R.id.tv_map_edit;
      TextView tvMapEdit = rootView.findViewById(id);
      if (tvMapEdit == null) {
        break missingId;
      }

      id = R.id.tv_map_tips;
      TextView tvMapTips = rootView.findViewById(id);
      if (tvMapTips == null) {
        break missingId;
      }

      id = R.id.tv_option_close;
      TextView tvOptionClose = rootView.findViewById(id);
      if (tvOptionClose == null) {
        break missingId;
      }

      // tv_title is the last lookup, so it is named only when every earlier view exists.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null; the root cast is checked only
      // here, so a root that is not a RelativeLayout fails after every view was already found.
      return new ActivityPositionReleaseBinding((RelativeLayout) rootView, btConfirm, constraintOut,
          cslMap, cslOption, binding_email, binding_graduate, binding_hide, binding_isRefreshCron,
          ivMapLine, ivMapMore, ivOptionClose, llJobRefresh, binding_peoples, binding_positionArea,
          binding_positionCompany, binding_positionContact, binding_positionDescription,
          binding_positionName, binding_positionNature, binding_positionPhone1,
          binding_positionPhone2, binding_positionTrade, binding_positionType,
          binding_positionWelfare, binding_positionWorkAddress, binding_qq, binding_refreshCron,
          binding_salaryRange, binding_titleRelease, tvContractOpenTips, tvMapClear, tvMapEdit,
          tvMapTips, tvOptionClose, tvTitle);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the XML ID
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that no binding exists with a null field, matching the
    // @NonNull marks on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
