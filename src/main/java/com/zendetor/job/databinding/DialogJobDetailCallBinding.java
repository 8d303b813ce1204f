/*
 * Gives typed access to dialog_job_detail_call: a ConstraintLayout with two ConstraintLayout rows,
 * two call ImageViews, two number TextViews, a close image and a tips text. inflate turns the
 * layout into views and passes the root to bind. bind looks up all eight child views by id in a
 * fixed order and stops at the first one that is absent. Callers get either a binding whose public
 * final fields are all non-null or a NullPointerException naming the missing id.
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
 * Binding for dialog_job_detail_call. getRoot() returns the ConstraintLayout root.
 */
public final class DialogJobDetailCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslPhone;

  @NonNull
  public final ConstraintLayout cslPhone2;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPhone2Call;

  @NonNull
  public final ImageView ivPhoneCall;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final TextView tvPhone2Num;

  @NonNull
  public final TextView tvPhoneNum;

  private DialogJobDetailCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPhone, @NonNull ConstraintLayout cslPhone2,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivPhone2Call,
      @NonNull ImageView ivPhoneCall, @NonNull TextView tvCallTips, @NonNull TextView tvPhone2Num,
      @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.cslPhone = cslPhone;
    this.cslPhone2 = cslPhone2;
    this.ivDialogClose = ivDialogClose;
    this.ivPhone2Call = ivPhone2Call;
    this.ivPhoneCall = ivPhoneCall;
    this.tvCallTips = tvCallTips;
    this.tvPhone2Num = tvPhone2Num;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobDetailCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobDetailCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from parent
    // without being added; addView below does the attaching, and a null parent with attachToParent
    // true would throw there.
    View root = inflater.inflate(R.layout.dialog_job_detail_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobDetailCallBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    // Checks run in the order listed, so if csl_phone2 and tv_phone_num are both absent, the
    // message names csl_phone2, the earlier of the two, and tv_phone_num is never looked up.
    missingId: {
      id = R.id.csl_phone;
      ConstraintLayout cslPhone = rootView.findViewById(id);
      if (cslPhone == null) {
        break missingId;
      }

      id = R.id.csl_phone2;
      ConstraintLayout cslPhone2 = rootView.findViewById(id);
      if (cslPhone2 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_phone2_call;
      ImageView ivPhone2Call = rootView.findViewById(id);
      if (ivPhone2Call == null) {
        break missingId;
      }

      id = R.id.iv_phone_call;
      ImageView ivPhoneCall = rootView.findViewById(id);
      if (ivPhoneCall == null) {
        break missingId;
      }

      id = R.id.tv_call_tips;
      TextView tvCallTips = rootView.findViewById(id);
      if (tvCallTips == null) {
        break missingId;
      }

      id = R.id.tv_phone2_num;
      TextView tvPhone2Num = rootView.findViewById(id);
      if (tvPhone2Num == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; any other root type fails here
      // with a ClassCastException even after every child was found.
      return new DialogJobDetailCallBinding((ConstraintLayout) rootView, cslPhone, cslPhone2,
          ivDialogClose, ivPhone2Call, ivPhoneCall, tvCallTips, tvPhone2Num, tvPhoneNum);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
