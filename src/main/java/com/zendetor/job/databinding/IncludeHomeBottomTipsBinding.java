/*
 * Binds include_home_bottom_tips: a button, a ConstraintLayout, a close image and title and
 * content text views inside a LinearLayout root. Inflation goes through inflate and ends in bind.
 * bind looks up the five ids alphabetically and returns only when all are present. The first
 * missing one stops bind with a NullPointerException that names it by resource name.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_home_bottom_tips; bind throws rather than leave any field null.
 */
public final class IncludeHomeBottomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btTips;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ImageView ivTipsClose;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  private IncludeHomeBottomTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btTips,
      @NonNull ConstraintLayout csl, @NonNull ImageView ivTipsClose,
      @NonNull TextView tvTipsContent, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btTips = btTips;
    this.csl = csl;
    this.ivTipsClose = ivTipsClose;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeBottomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeBottomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but the view stays detached until addView below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_home_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeBottomTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_tips;
      Button btTips = rootView.findViewById(id);
      if (btTips == null) {
        break missingId;
      }

      // csl is a descendant found by id, not the root itself. The root's own type is enforced only
      // by the LinearLayout cast at the end.
      id = R.id.csl;
      ConstraintLayout csl = rootView.findViewById(id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.iv_tips_close;
      ImageView ivTipsClose = rootView.findViewById(id);
      if (ivTipsClose == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Reaching this point means all five lookups succeeded. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new IncludeHomeBottomTipsBinding((LinearLayout) rootView, btTips, csl, ivTipsClose,
          tvTipsContent, tvTipsTitle);
    }
    // Only the first gap is reported. If iv_tips_close and tv_tips_title are both missing, the
    // message names iv_tips_close, and tv_tips_title surfaces only once iv_tips_close is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
