/*
 * Wraps a ConstraintLayout-rooted layout that shows three text views. Either inflate overload
 * creates the tree and hands it to bind. bind finds each text view by id and throws on the first
 * one that is missing, so a built instance never holds a null. Here the root is kept only in the
 * private field and exposed through getRoot, with no public field for it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for include_position_detail_platform_verification. getRoot() returns the
 * ConstraintLayout root.
 */
public final class IncludePositionDetailPlatformVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOnSiteVerification;

  @NonNull
  public final TextView tvQualificationVerification;

  @NonNull
  public final TextView tvRealNameVerification;

  private IncludePositionDetailPlatformVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOnSiteVerification, @NonNull TextView tvQualificationVerification,
      @NonNull TextView tvRealNameVerification) {
    this.rootView = rootView;
    this.tvOnSiteVerification = tvOnSiteVerification;
    this.tvQualificationVerification = tvQualificationVerification;
    this.tvRealNameVerification = tvRealNameVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePositionDetailPlatformVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater creates no LayoutParams for the root, so the view keeps none
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePositionDetailPlatformVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent. Attaching
    // here by hand keeps the inflated root as bind's input. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_position_detail_platform_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePositionDetailPlatformVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run on-site, then qualification, then real-name. If the first two are both
      // absent, only tv_on_site_verification is reported.
      id = R.id.tv_on_site_verification;
      TextView tvOnSiteVerification = rootView.findViewById(id);
      if (tvOnSiteVerification == null) {
        break missingId;
      }

      id = R.id.tv_qualification_verification;
      TextView tvQualificationVerification = rootView.findViewById(id);
      if (tvQualificationVerification == null) {
        break missingId;
      }

      id = R.id.tv_real_name_verification;
      TextView tvRealNameVerification = rootView.findViewById(id);
      if (tvRealNameVerification == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only here, so a root of another type passes
      // every lookup and then throws ClassCastException.
      return new IncludePositionDetailPlatformVerificationBinding((ConstraintLayout) rootView,
          tvOnSiteVerification, tvQualificationVerification, tvRealNameVerification);
    }
    // The failed id becomes a "package:id/name" string, such as one that ends in
    // ":id/tv_real_name_verification", inside the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
