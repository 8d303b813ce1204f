/*
 * Binds item_receive_interview to two ImageViews, six TextViews and an included layout at
 * ll_join_video. The included layout is wrapped in a LayoutResumeDeliveryTagBinding by calling
 * that class's bind on the found view. inflate creates the tree and delegates to bind. bind walks
 * the ids in a fixed order and leaves its labeled block at the first one missing, turning that
 * into a NullPointerException that names the resource. Only a full set of views reaches the
 * private constructor, so each public field is non-null.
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
 * Binding for item_receive_interview. getRoot() returns the LinearLayout root. Included layouts
 * are bound through their own bindings: llJoinVideo (LayoutResumeDeliveryTagBinding).
 */
public final class ItemReceiveInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as the nested binding rather than a View, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final LayoutResumeDeliveryTagBinding llJoinVideo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoState;

  /**
   * Private; the parameter order follows the constructor call at the end of bind.
   */
  private ItemReceiveInterviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivLogo, @NonNull LayoutResumeDeliveryTagBinding llJoinVideo,
      @NonNull TextView tvAddress, @NonNull TextView tvCompanyName, @NonNull TextView tvJobName,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvVideoState) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivLogo = ivLogo;
    this.llJoinVideo = llJoinVideo;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvJobName = tvJobName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvVideoState = tvVideoState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws; with false, the caller
   * adds the returned root itself.
   */
  @NonNull
  public static ItemReceiveInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receive_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveInterviewBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_join_video;
      // Found as a plain View, since only the nested binding's bind consumes it; a miss here is
      // reported under ll_join_video.
      View llJoinVideo = rootView.findViewById(id);
      if (llJoinVideo == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so any exception from the nested bind
      // propagates ahead of a missing tv_address or later view.
      LayoutResumeDeliveryTagBinding llJoinVideoBinding = LayoutResumeDeliveryTagBinding.bind(llJoinVideo);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_state;
      TextView tvVideoState = rootView.findViewById(id);
      if (tvVideoState == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the root is not a LinearLayout.
      return new ItemReceiveInterviewBinding((LinearLayout) rootView, ivAddress, ivLogo,
          llJoinVideoBinding, tvAddress, tvCompanyName, tvJobName, tvState, tvTime, tvVideoState);
    }
    // id still names the failed lookup, because each step assigns id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
