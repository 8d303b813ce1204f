/*
 * Gives typed access to the item_company_receive_interview layout under a LinearLayout root: two
 * ImageViews, six TextViews, and one included layout wrapped in its own binding. Both inflate
 * overloads end in bind. bind looks up nine ids in a fixed order and binds the included view right
 * after finding it. It throws at the first id missing, so a returned instance holds every child
 * view non-null in final fields.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_company_receive_interview. getRoot() returns the LinearLayout root. Included
 * layouts are bound through their own bindings: llJoinVideo (LayoutResumeDeliveryTagBinding).
 */
public final class ItemCompanyReceiveInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInterviewAvatar;

  @NonNull
  public final ImageView ivInterviewGender;

  @NonNull
  public final LayoutResumeDeliveryTagBinding llJoinVideo;

  @NonNull
  public final TextView tvInterviewInfo;

  @NonNull
  public final TextView tvInterviewName;

  @NonNull
  public final TextView tvInterviewState;

  @NonNull
  public final TextView tvInterviewTime;

  @NonNull
  public final TextView tvJobIntent;

  @NonNull
  public final TextView tvVideoState;

  private ItemCompanyReceiveInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInterviewAvatar, @NonNull ImageView ivInterviewGender,
      @NonNull LayoutResumeDeliveryTagBinding llJoinVideo, @NonNull TextView tvInterviewInfo,
      @NonNull TextView tvInterviewName, @NonNull TextView tvInterviewState,
      @NonNull TextView tvInterviewTime, @NonNull TextView tvJobIntent,
      @NonNull TextView tvVideoState) {
    this.rootView = rootView;
    this.ivInterviewAvatar = ivInterviewAvatar;
    this.ivInterviewGender = ivInterviewGender;
    this.llJoinVideo = llJoinVideo;
    this.tvInterviewInfo = tvInterviewInfo;
    this.tvInterviewName = tvInterviewName;
    this.tvInterviewState = tvInterviewState;
    this.tvInterviewTime = tvInterviewTime;
    this.tvJobIntent = tvJobIntent;
    this.tvVideoState = tvVideoState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyReceiveInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy whose root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyReceiveInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. The explicit addView below attaches at
    // most once, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_company_receive_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyReceiveInterviewBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
      // not found.
      id = R.id.iv_interview_avatar;
      ImageView ivInterviewAvatar = rootView.findViewById(id);
      if (ivInterviewAvatar == null) {
        break missingId;
      }

      id = R.id.iv_interview_gender;
      ImageView ivInterviewGender = rootView.findViewById(id);
      if (ivInterviewGender == null) {
        break missingId;
      }

      id = R.id.ll_join_video;
      // The included layout's root is fetched as a plain View, and its binding class then types
      // its children.
      View llJoinVideo = rootView.findViewById(id);
      if (llJoinVideo == null) {
        break missingId;
      }
      // Binding happens before tv_interview_info is searched, so any check the included binding
      // makes runs ahead of the remaining six lookups. The field keeps the nested binding, not the
      // raw view.
      LayoutResumeDeliveryTagBinding llJoinVideoBinding = LayoutResumeDeliveryTagBinding.bind(llJoinVideo);

      id = R.id.tv_interview_info;
      TextView tvInterviewInfo = rootView.findViewById(id);
      if (tvInterviewInfo == null) {
        break missingId;
      }

      id = R.id.tv_interview_name;
      TextView tvInterviewName = rootView.findViewById(id);
      if (tvInterviewName == null) {
        break missingId;
      }

      id = R.id.tv_interview_state;
      TextView tvInterviewState = rootView.findViewById(id);
      if (tvInterviewState == null) {
        break missingId;
      }

      id = R.id.tv_interview_time;
      TextView tvInterviewTime = rootView.findViewById(id);
      if (tvInterviewTime == null) {
        break missingId;
      }

      id = R.id.tv_job_intent;
      TextView tvJobIntent = rootView.findViewById(id);
      if (tvJobIntent == null) {
        break missingId;
      }

      id = R.id.tv_video_state;
      TextView tvVideoState = rootView.findViewById(id);
      if (tvVideoState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all nine lookups
      // succeeded.
      return new ItemCompanyReceiveInterviewBinding((LinearLayout) rootView, ivInterviewAvatar,
          ivInterviewGender, llJoinVideoBinding, tvInterviewInfo, tvInterviewName, tvInterviewState,
          tvInterviewTime, tvJobIntent, tvVideoState);
    }
    // For example, with the avatar, gender and included views found but tv_interview_info absent,
    // the message names tv_interview_info and the five later ids are not searched. getResourceName
    // converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
