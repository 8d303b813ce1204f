/*
 * Binds header_resume_detail by finding each required child of its LinearLayout root by id and
 * storing them in public final fields through a private constructor. The children under
 * custom_field and real_name_auth are wrapped by ItemCslCustomFieldBinding.bind and
 * ItemLabelAuthBinding.bind, the same id names and binding types that HeaderResumeBinding uses.
 * inflate always ends in bind, which returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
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
 * Binding for header_resume_detail. getRoot() returns the LinearLayout root. Included layouts are
 * bound through their own bindings: customField (ItemCslCustomFieldBinding), realNameAuth
 * (ItemLabelAuthBinding).
 */
public final class HeaderResumeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * apply is looked up as a LinearLayout, so a view with that id of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final ItemCslCustomFieldBinding customField;

  @NonNull
  public final ImageView ivResumeAvatar;

  @NonNull
  public final ImageView ivResumeGender;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ItemLabelAuthBinding realNameAuth;

  /**
   * Nothing in this class sets an adapter or layout manager on rlLabel.
   */
  @NonNull
  public final RecyclerView rlLabel;

  @NonNull
  public final TextView tvApplyPosition;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvPositionContent;

  @NonNull
  public final TextView tvPositionOther;

  @NonNull
  public final TextView tvResumeName;

  @NonNull
  public final TextView tvState;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private HeaderResumeDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout apply,
      @NonNull ItemCslCustomFieldBinding customField, @NonNull ImageView ivResumeAvatar,
      @NonNull ImageView ivResumeGender, @NonNull ImageView ivState,
      @NonNull ItemLabelAuthBinding realNameAuth, @NonNull RecyclerView rlLabel,
      @NonNull TextView tvApplyPosition, @NonNull TextView tvApplyTime, @NonNull TextView tvBasic,
      @NonNull TextView tvPositionContent, @NonNull TextView tvPositionOther,
      @NonNull TextView tvResumeName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.apply = apply;
    this.customField = customField;
    this.ivResumeAvatar = ivResumeAvatar;
    this.ivResumeGender = ivResumeGender;
    this.ivState = ivState;
    this.realNameAuth = realNameAuth;
    this.rlLabel = rlLabel;
    this.tvApplyPosition = tvApplyPosition;
    this.tvApplyTime = tvApplyTime;
    this.tvBasic = tvBasic;
    this.tvPositionContent = tvPositionContent;
    this.tvPositionOther = tvPositionOther;
    this.tvResumeName = tvResumeName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since parent.addView is called on
   * it.
   */
  @NonNull
  public static HeaderResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives LayoutParams for parent's type and returns
    // the inflated root itself.
    View root = inflater.inflate(R.layout.header_resume_detail, parent, false);
    if (attachToParent) {
      // The root is appended after parent's existing children; this happens before bind, so a bind
      // failure leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderResumeDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    // Leaving this block without the return means a break fired, so the code after it always
    // reports a missing view.
    missingId: {
      // id is updated before every lookup; when several views are missing, the message names
      // whichever comes first here, starting with apply.
      id = R.id.apply;
      LinearLayout apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.custom_field;
      View customField = rootView.findViewById(id);
      if (customField == null) {
        break missingId;
      }
      ItemCslCustomFieldBinding customFieldBinding = ItemCslCustomFieldBinding.bind(customField);

      id = R.id.iv_resume_avatar;
      ImageView ivResumeAvatar = rootView.findViewById(id);
      if (ivResumeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_resume_gender;
      ImageView ivResumeGender = rootView.findViewById(id);
      if (ivResumeGender == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.real_name_auth;
      // Found as plain View and only null-checked; ItemLabelAuthBinding.bind then receives it, and
      // anything it throws passes straight out of this method.
      View realNameAuth = rootView.findViewById(id);
      if (realNameAuth == null) {
        break missingId;
      }
      ItemLabelAuthBinding realNameAuthBinding = ItemLabelAuthBinding.bind(realNameAuth);

      // Example: with only rl_label missing, apply through real_name_auth are found, and both
      // nested bindings are already built when the break reaches the throw.
      id = R.id.rl_label;
      RecyclerView rlLabel = rootView.findViewById(id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tv_apply_position;
      TextView tvApplyPosition = rootView.findViewById(id);
      if (tvApplyPosition == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextView tvBasic = rootView.findViewById(id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_position_content;
      TextView tvPositionContent = rootView.findViewById(id);
      if (tvPositionContent == null) {
        break missingId;
      }

      id = R.id.tv_position_other;
      TextView tvPositionOther = rootView.findViewById(id);
      if (tvPositionOther == null) {
        break missingId;
      }

      id = R.id.tv_resume_name;
      TextView tvResumeName = rootView.findViewById(id);
      if (tvResumeName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout, even though every child lookup
      // succeeded.
      return new HeaderResumeDetailBinding((LinearLayout) rootView, apply, customFieldBinding,
          ivResumeAvatar, ivResumeGender, ivState, realNameAuthBinding, rlLabel, tvApplyPosition,
          tvApplyTime, tvBasic, tvPositionContent, tvPositionOther, tvResumeName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name of the failed id, for example
    // package:id/rl_label in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
