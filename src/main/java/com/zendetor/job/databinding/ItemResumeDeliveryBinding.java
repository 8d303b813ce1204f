/*
 * Binds the item_resume_delivery layout, a ConstraintLayout root holding plain views, a Barrier, a
 * LabelsView and five included sub-layouts. bind walks the fields in order; for each included view
 * it checks presence and then wraps it with that sub-layout's own bind, so the five nested holders
 * are built inside this method before the outer one. Any missing id ends the walk and the error
 * names it. The root is stored both as rootView and as cslPosition.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

public final class ItemResumeDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holder for the included view with id auth, built by ItemLabelAuthBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ItemLabelCompanyBinding company;

  @NonNull
  public final ConstraintLayout cslPosition;

  @NonNull
  public final ConstraintLayout cslPositionInner;

  @NonNull
  public final LineBinding ivLine;

  @NonNull
  public final ImageView ivPositionDelete;

  @NonNull
  public final ItemPositionTopLabelBinding label;

  @NonNull
  public final LayoutResumeDeliveryTagBinding llVideoStatus;

  @NonNull
  public final LabelsView lvInfo;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewState;

  private ItemResumeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLabelAuthBinding auth, @NonNull Barrier barrier,
      @NonNull ItemLabelCompanyBinding company, @NonNull ConstraintLayout cslPosition,
      @NonNull ConstraintLayout cslPositionInner, @NonNull LineBinding ivLine,
      @NonNull ImageView ivPositionDelete, @NonNull ItemPositionTopLabelBinding label,
      @NonNull LayoutResumeDeliveryTagBinding llVideoStatus, @NonNull LabelsView lvInfo,
      @NonNull ItemLabelServiceBinding service, @NonNull TextView tvCompany,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewState) {
    this.rootView = rootView;
    this.auth = auth;
    this.barrier = barrier;
    this.company = company;
    this.cslPosition = cslPosition;
    this.cslPositionInner = cslPositionInner;
    this.ivLine = ivLine;
    this.ivPositionDelete = ivPositionDelete;
    this.label = label;
    this.llVideoStatus = llVideoStatus;
    this.lvInfo = lvInfo;
    this.service = service;
    this.tvCompany = tvCompany;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewState = tvViewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only lends layout params; addView attaches it
    // when requested, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_resume_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeDeliveryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Included views are looked up as plain View because only their presence is checked here;
      // the typed wrapper comes from the nested bind call right after.
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // This nested bind runs before later ids are checked, so it is called, and its result
      // discarded, even when a later lookup fails.
      ItemLabelAuthBinding authBinding = ItemLabelAuthBinding.bind(auth);

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.company;
      View company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }
      ItemLabelCompanyBinding companyBinding = ItemLabelCompanyBinding.bind(company);

      // No lookup for cslPosition: it is the root cast, so it is never the reported id, and a root
      // that is not a ConstraintLayout throws ClassCastException here, after the first three
      // lookups.
      ConstraintLayout cslPosition = (ConstraintLayout) rootView;

      id = R.id.csl_position_inner;
      ConstraintLayout cslPositionInner = rootView.findViewById(id);
      if (cslPositionInner == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }
      // The field named ivLine holds this LineBinding rather than the view, so callers go through
      // the nested holder.
      LineBinding ivLineBinding = LineBinding.bind(ivLine);

      id = R.id.iv_position_delete;
      ImageView ivPositionDelete = rootView.findViewById(id);
      if (ivPositionDelete == null) {
        break missingId;
      }

      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      ItemPositionTopLabelBinding labelBinding = ItemPositionTopLabelBinding.bind(label);

      id = R.id.ll_video_status;
      View llVideoStatus = rootView.findViewById(id);
      if (llVideoStatus == null) {
        break missingId;
      }
      LayoutResumeDeliveryTagBinding llVideoStatusBinding = LayoutResumeDeliveryTagBinding.bind(llVideoStatus);

      id = R.id.lv_info;
      // LabelsView comes from the com.donkingliang.labels library and is assigned like any other
      // view; a view with this id of another type throws ClassCastException.
      LabelsView lvInfo = rootView.findViewById(id);
      if (lvInfo == null) {
        break missingId;
      }

      id = R.id.service;
      View service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }
      ItemLabelServiceBinding serviceBinding = ItemLabelServiceBinding.bind(service);

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // As the last lookup, tv_view_state is reported only when all thirteen earlier lookups
      // succeeded.
      id = R.id.tv_view_state;
      TextView tvViewState = rootView.findViewById(id);
      if (tvViewState == null) {
        break missingId;
      }

      // The sixteen constructor arguments follow field order, with the root passed twice, as
      // rootView and as cslPosition.
      return new ItemResumeDeliveryBinding((ConstraintLayout) rootView, authBinding, barrier,
          companyBinding, cslPosition, cslPositionInner, ivLineBinding, ivPositionDelete,
          labelBinding, llVideoStatusBinding, lvInfo, serviceBinding, tvCompany, tvTime, tvTitle,
          tvViewState);
    }
    // id still holds the last value assigned, which is the one whose check failed; an exception
    // thrown by a nested bind propagates past this line instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
