/*
 * Binds include_company_my_label, a LinearLayout holding five ConstraintLayout containers plus an
 * ImageView and two TextViews. inflate produces the tree and hands it to bind. bind checks all
 * eight ids in field order and either builds the holder or throws NullPointerException with the
 * resource name of the first absent id. bind can also be called on a tree inflated by other means,
 * provided its root is a LinearLayout.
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
 * Binding for include_company_my_label. getRoot() returns the LinearLayout root.
 */
public final class IncludeCompanyMyLabelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the same view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslLabelCheck;

  @NonNull
  public final ConstraintLayout cslLabelLabel;

  @NonNull
  public final ConstraintLayout cslLabelRealName;

  @NonNull
  public final ConstraintLayout cslLabelService;

  @NonNull
  public final ConstraintLayout cslLabelVerify;

  @NonNull
  public final ImageView ivLabelLabel;

  @NonNull
  public final TextView tvLabelCheck;

  @NonNull
  public final TextView tvLabelLabel;

  private IncludeCompanyMyLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslLabelCheck, @NonNull ConstraintLayout cslLabelLabel,
      @NonNull ConstraintLayout cslLabelRealName, @NonNull ConstraintLayout cslLabelService,
      @NonNull ConstraintLayout cslLabelVerify, @NonNull ImageView ivLabelLabel,
      @NonNull TextView tvLabelCheck, @NonNull TextView tvLabelLabel) {
    this.rootView = rootView;
    this.cslLabelCheck = cslLabelCheck;
    this.cslLabelLabel = cslLabelLabel;
    this.cslLabelRealName = cslLabelRealName;
    this.cslLabelService = cslLabelService;
    this.cslLabelVerify = cslLabelVerify;
    this.ivLabelLabel = ivLabelLabel;
    this.tvLabelCheck = tvLabelCheck;
    this.tvLabelLabel = tvLabelLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyMyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; attach getRoot() to a container separately if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyMyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching inside inflate would
    // return the parent instead, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.include_company_my_label, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyMyLabelBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.csl_label_check;
      // Five lookups in a row expect ConstraintLayout; a view with one of these ids but another
      // type throws ClassCastException here instead of breaking out.
      ConstraintLayout cslLabelCheck = rootView.findViewById(id);
      if (cslLabelCheck == null) {
        break missingId;
      }

      id = R.id.csl_label_label;
      ConstraintLayout cslLabelLabel = rootView.findViewById(id);
      if (cslLabelLabel == null) {
        break missingId;
      }

      id = R.id.csl_label_real_name;
      ConstraintLayout cslLabelRealName = rootView.findViewById(id);
      if (cslLabelRealName == null) {
        break missingId;
      }

      id = R.id.csl_label_service;
      ConstraintLayout cslLabelService = rootView.findViewById(id);
      if (cslLabelService == null) {
        break missingId;
      }

      id = R.id.csl_label_verify;
      ConstraintLayout cslLabelVerify = rootView.findViewById(id);
      if (cslLabelVerify == null) {
        break missingId;
      }

      id = R.id.iv_label_label;
      ImageView ivLabelLabel = rootView.findViewById(id);
      if (ivLabelLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_check;
      TextView tvLabelCheck = rootView.findViewById(id);
      if (tvLabelCheck == null) {
        break missingId;
      }

      id = R.id.tv_label_label;
      TextView tvLabelLabel = rootView.findViewById(id);
      if (tvLabelLabel == null) {
        break missingId;
      }

      // The constructor takes the five ConstraintLayouts in the same order as the lookups. Since
      // they share a type, a swapped argument would compile and bind the wrong container.
      return new IncludeCompanyMyLabelBinding((LinearLayout) rootView, cslLabelCheck, cslLabelLabel,
          cslLabelRealName, cslLabelService, cslLabelVerify, ivLabelLabel, tvLabelCheck,
          tvLabelLabel);
    }
    // For example, if only tv_label_label is missing, all seven earlier checks pass. id is left as
    // R.id.tv_label_label, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
