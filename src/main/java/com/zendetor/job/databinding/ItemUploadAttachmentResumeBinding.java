/*
 * Binds the item_upload_attachment_resume layout, rooted in a ConstraintLayout, to eight child
 * views: two image views, two linear layouts and four text views. inflate builds the tree and
 * passes its root to bind. bind looks up each child once in declaration order and either returns
 * an instance holding all eight or throws a NullPointerException naming the first missing id.
 * Callers then read and update the children through the public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemUploadAttachmentResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAttachmentIcon;

  @NonNull
  public final LinearLayout llRefuseResumeReason;

  @NonNull
  public final LinearLayout llResumeInfo;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as ImageView, so whatever view carries tv_more in the layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuseResumeReason;

  @NonNull
  public final TextView tvResumeState;

  private ItemUploadAttachmentResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAttachmentIcon, @NonNull LinearLayout llRefuseResumeReason,
      @NonNull LinearLayout llResumeInfo, @NonNull TextView tvDescription,
      @NonNull ImageView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvRefuseResumeReason, @NonNull TextView tvResumeState) {
    this.rootView = rootView;
    this.ivAttachmentIcon = ivAttachmentIcon;
    this.llRefuseResumeReason = llRefuseResumeReason;
    this.llResumeInfo = llResumeInfo;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvRefuseResumeReason = tvRefuseResumeReason;
    this.tvResumeState = tvResumeState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadAttachmentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadAttachmentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens through addView.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_attachment_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadAttachmentResumeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // The eight lookups run in a fixed order, icon first and resume state last, so a layout
    // missing several views reports only the earliest one. For example, if both tv_name and
    // tv_resume_state are missing, tv_name is reported.
    missingId: {
      id = R.id.iv_attachment_icon;
      ImageView ivAttachmentIcon = rootView.findViewById(id);
      if (ivAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.ll_refuse_resume_reason;
      LinearLayout llRefuseResumeReason = rootView.findViewById(id);
      if (llRefuseResumeReason == null) {
        break missingId;
      }

      id = R.id.ll_resume_info;
      LinearLayout llResumeInfo = rootView.findViewById(id);
      if (llResumeInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // Assigning the result to an ImageView casts it, so a TextView found under tv_more would
      // throw ClassCastException here rather than reach the missing-view message.
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse_resume_reason;
      TextView tvRefuseResumeReason = rootView.findViewById(id);
      if (tvRefuseResumeReason == null) {
        break missingId;
      }

      id = R.id.tv_resume_state;
      TextView tvResumeState = rootView.findViewById(id);
      if (tvResumeState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The children's
      // types were already enforced by the typed assignments above.
      return new ItemUploadAttachmentResumeBinding((ConstraintLayout) rootView, ivAttachmentIcon,
          llRefuseResumeReason, llResumeInfo, tvDescription, tvMore, tvName,
          tvRefuseResumeReason, tvResumeState);
    }
    // id here is the first id whose lookup returned null, turned into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
