/*
 * Binds a layout with a LinearLayout root that holds a container, a LabelsView from the labels
 * library and three text views. inflate creates the tree and passes it to bind. bind finds the
 * children one by one and only builds the instance when every lookup succeeds. Callers then use
 * the LabelsView and text views through final fields with no further findViewById calls.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Views of include_release_welfare; bind throws rather than leave any field null.
 */
public final class IncludeReleaseWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout csl;

  /**
   * LabelsView is a third-party view type, so the layout must declare this id on that exact class
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final LabelsView lvWelfare;

  @NonNull
  public final TextView tvInfoNeed;

  @NonNull
  public final TextView tvWelfareName;

  @NonNull
  public final TextView tvWelfareValue;

  private IncludeReleaseWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull LabelsView lvWelfare, @NonNull TextView tvInfoNeed,
      @NonNull TextView tvWelfareName, @NonNull TextView tvWelfareValue) {
    this.rootView = rootView;
    this.csl = csl;
    this.lvWelfare = lvWelfare;
    this.tvInfoNeed = tvInfoNeed;
    this.tvWelfareName = tvWelfareName;
    this.tvWelfareValue = tvWelfareValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReleaseWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReleaseWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because it is never told to attach. addView
    // afterwards performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_release_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReleaseWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id csl is resolved only within this tree, so the same id name used in other layouts
      // causes no conflict.
      id = R.id.csl;
      ConstraintLayout csl = rootView.findViewById(id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.lv_welfare;
      // findViewById's result is cast to LabelsView, so a view with this id of another class
      // throws ClassCastException rather than being treated as missing.
      LabelsView lvWelfare = rootView.findViewById(id);
      if (lvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_info_need;
      TextView tvInfoNeed = rootView.findViewById(id);
      if (tvInfoNeed == null) {
        break missingId;
      }

      id = R.id.tv_welfare_name;
      TextView tvWelfareName = rootView.findViewById(id);
      if (tvWelfareName == null) {
        break missingId;
      }

      id = R.id.tv_welfare_value;
      TextView tvWelfareValue = rootView.findViewById(id);
      if (tvWelfareValue == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so a missing child is reported before a
      // wrong root type would be.
      return new IncludeReleaseWelfareBinding((LinearLayout) rootView, csl, lvWelfare, tvInfoNeed,
          tvWelfareName, tvWelfareValue);
    }
    // The id left over from the failed lookup becomes the "package:id/name" text of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
