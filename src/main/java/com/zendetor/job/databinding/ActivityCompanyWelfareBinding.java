/*
 * Binds activity_company_welfare: a LinearLayout root holding an include wrapped in
 * TitleEditNoTopBinding and a LabelsView stored as lv. bind checks the two IDs in order and throws
 * a NullPointerException naming the first one missing.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Views of activity_company_welfare; include is bound through the binding of its included layout.
 */
public final class ActivityCompanyWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleEditNoTopBinding include;

  @NonNull
  public final LabelsView lv;

  private ActivityCompanyWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEditNoTopBinding include, @NonNull LabelsView lv) {
    this.rootView = rootView;
    this.include = include;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind receives the new root; addView attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyWelfareBinding bind(@NonNull View rootView) {
    int id;
    // If include is absent the message names include and lv is never looked up; if only lv is
    // absent, the binding made for include is dropped.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TitleEditNoTopBinding binding_include = TitleEditNoTopBinding.bind(include);

      id = R.id.lv;
      LabelsView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityCompanyWelfareBinding((LinearLayout) rootView, binding_include, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
