/*
 * Turns an inflated or existing view tree with a LinearLayout root into an object that holds its
 * two buttons, so callers look each one up only once. Both inflate overloads end in bind, which
 * either returns a fully filled instance or throws. getRoot then returns the same root that bind
 * received.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_my_company_detail_bottom; bind throws rather than leave any field null.
 */
public final class IncludeMyCompanyDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPoster;

  @NonNull
  public final Button btnShare;

  private IncludeMyCompanyDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPoster, @NonNull Button btnShare) {
    this.rootView = rootView;
    this.btnPoster = btnPoster;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCompanyDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so whatever container
    // adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyCompanyDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater, because it would then return the parent instead of
    // the inflated root that bind needs. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_my_company_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyCompanyDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_poster is checked before btn_share, so if both are absent the message names
      // btn_poster.
      id = R.id.btn_poster;
      Button btnPoster = rootView.findViewById(id);
      if (btnPoster == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed, and any root that is not a LinearLayout
      // gives a ClassCastException.
      return new IncludeMyCompanyDetailBottomBinding((LinearLayout) rootView, btnPoster, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
