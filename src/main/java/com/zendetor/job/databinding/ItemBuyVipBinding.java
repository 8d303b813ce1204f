/*
 * Wraps item_buy_vip: a LinearLayout root with three nested LinearLayouts and eight TextViews, all
 * required. bind looks up the eleven children in the order the fields are declared and stops at
 * the first one findViewById cannot locate, reporting its resource name in a NullPointerException.
 * If all are present, it casts the root and builds the binding. inflate loads the layout with an
 * optional parent and delegates to bind, and bind can also be called directly on an existing root
 * view.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_buy_vip. getRoot() returns the LinearLayout root.
 */
public final class ItemBuyVipBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root, and that cast comes only after all eleven
   * lookups succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJobFair;

  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final TextView tvEbName;

  @NonNull
  public final TextView tvEbNum;

  @NonNull
  public final TextView tvJobFairNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReleaseNum;

  @NonNull
  public final TextView tvResumeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemBuyVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llJobFair,
      @NonNull LinearLayout llOption1, @NonNull LinearLayout llOption2, @NonNull TextView tvEbName,
      @NonNull TextView tvEbNum, @NonNull TextView tvJobFairNum, @NonNull TextView tvPrice,
      @NonNull TextView tvReleaseNum, @NonNull TextView tvResumeNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llJobFair = llJobFair;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.tvEbName = tvEbName;
    this.tvEbNum = tvEbNum;
    this.tvJobFairNum = tvJobFairNum;
    this.tvPrice = tvPrice;
    this.tvReleaseNum = tvReleaseNum;
    this.tvResumeNum = tvResumeNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and never attaches, so the root's layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only; the root is attached, if at all,
    // by the check below.
    View root = inflater.inflate(R.layout.item_buy_vip, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVipBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.ll_job_fair;
      LinearLayout llJobFair = rootView.findViewById(id);
      if (llJobFair == null) {
        break missingId;
      }

      id = R.id.ll_option1;
      LinearLayout llOption1 = rootView.findViewById(id);
      if (llOption1 == null) {
        break missingId;
      }

      id = R.id.ll_option2;
      LinearLayout llOption2 = rootView.findViewById(id);
      if (llOption2 == null) {
        break missingId;
      }

      id = R.id.tv_eb_name;
      TextView tvEbName = rootView.findViewById(id);
      if (tvEbName == null) {
        break missingId;
      }

      id = R.id.tv_eb_num;
      TextView tvEbNum = rootView.findViewById(id);
      if (tvEbNum == null) {
        break missingId;
      }

      id = R.id.tv_job_fair_num;
      TextView tvJobFairNum = rootView.findViewById(id);
      if (tvJobFairNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_release_num;
      TextView tvReleaseNum = rootView.findViewById(id);
      if (tvReleaseNum == null) {
        break missingId;
      }

      id = R.id.tv_resume_num;
      TextView tvResumeNum = rootView.findViewById(id);
      if (tvResumeNum == null) {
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

      // Eight of the arguments share the TextView type, so their order must match the
      // constructor's parameters exactly; swapping two would still compile and bind the wrong
      // views.
      return new ItemBuyVipBinding((LinearLayout) rootView, llJobFair, llOption1, llOption2,
          tvEbName, tvEbNum, tvJobFairNum, tvPrice, tvReleaseNum, tvResumeNum, tvTime, tvTitle);
    }
    // Example: if ll_job_fair through tv_price all resolve but tv_release_num does not, id is
    // R.id.tv_release_num here, and tv_resume_num, tv_time and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
