/*
 * Holds the two child views of include_company_info_title under its ConstraintLayout root. bind
 * looks up the ImageView and then the TextView, throwing on the first that is absent, and both
 * inflate overloads route through it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_company_info_title; bind throws rather than leave any field null.
 */
public final class IncludeCompanyInfoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPreview;

  private IncludeCompanyInfoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so no layout parameters are
    // resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below performs the attachment and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_company_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyInfoTitleBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close is absent the block ends before tv_preview is looked up, so the message always
    // names iv_close in that case.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout.
      return new IncludeCompanyInfoTitleBinding((ConstraintLayout) rootView, ivClose, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
