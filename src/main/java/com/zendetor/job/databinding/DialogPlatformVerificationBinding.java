/*
 * Wraps the views of the dialog_platform_verification layout in an object with typed fields.
 * inflate creates the layout's views, adds them to a parent on request, and delegates to bind.
 * bind checks seventeen child ids one after another, and a single missing id aborts the whole
 * binding with an exception naming it. The root returned by getRoot is the LinearLayout that was
 * handed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Fields are final and set only through the private constructor, so each instance keeps the views
 * found at bind time.
 */
public final class DialogPlatformVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final RecyclerView rvPlaceVerification;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  @NonNull
  public final TextView tvDes5;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final View viewDividerLine;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private DialogPlatformVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull RecyclerView rvPlaceVerification, @NonNull TextView topTips,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvDes3,
      @NonNull TextView tvDes4, @NonNull TextView tvDes5, @NonNull TextView tvKnow,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitleTips, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.rvPlaceVerification = rvPlaceVerification;
    this.topTips = topTips;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvDes5 = tvDes5;
    this.tvKnow = tvKnow;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitleTips = tvTitleTips;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent; the root comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, inflate would return
    // the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_platform_verification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformVerificationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block is exited early by break on the first null lookup. The order below fixes
    // which id is named: if tv_des_2 and tv_know are both missing, tv_des_2 is reported.
    missingId: {
      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.rv_place_verification;
      RecyclerView rvPlaceVerification = rootView.findViewById(id);
      if (rvPlaceVerification == null) {
        break missingId;
      }

      id = R.id.top_tips;
      TextView topTips = rootView.findViewById(id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = rootView.findViewById(id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_2;
      TextView tvDes2 = rootView.findViewById(id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des_3;
      TextView tvDes3 = rootView.findViewById(id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_des_4;
      TextView tvDes4 = rootView.findViewById(id);
      if (tvDes4 == null) {
        break missingId;
      }

      id = R.id.tv_des_5;
      TextView tvDes5 = rootView.findViewById(id);
      if (tvDes5 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = rootView.findViewById(id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = rootView.findViewById(id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all
      // seventeen lookups have passed.
      return new DialogPlatformVerificationBinding((LinearLayout) rootView, ivIcon1, ivIcon3,
          ivIcon4, rvPlaceVerification, topTips, tvDes1, tvDes2, tvDes3, tvDes4, tvDes5, tvKnow,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitleTips, viewDividerLine);
    }
    // getResourceName yields the full package-qualified name, e.g.
    // "com.zendetor.job:id/tv_title_4". If these resources do not know the id,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name so the missing view can be traced to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
