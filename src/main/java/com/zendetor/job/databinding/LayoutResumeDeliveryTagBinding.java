/*
 * Binds the resume delivery tag layout, whose root is also the video status row, to typed fields
 * for that row, its image and its text. inflate builds the tree and hands it to bind, which checks
 * the two looked-up children in order and throws naming the first one absent.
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

public final class LayoutResumeDeliveryTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The same object as the root; bind assigns it from the root view rather than by lookup.
   */
  @NonNull
  public final LinearLayout llVideoStatus;

  @NonNull
  public final TextView tvVideo;

  private LayoutResumeDeliveryTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llVideoStatus, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llVideoStatus = llVideoStatus;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeDeliveryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeDeliveryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards so bind receives the layout root
    // rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_resume_delivery_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeDeliveryTagBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // No findViewById here: the status row is the root itself, so this step has no missing case
      // and cannot break.
      LinearLayout llVideoStatus = (LinearLayout) rootView;

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      return new LayoutResumeDeliveryTagBinding((LinearLayout) rootView, ivVideo, llVideoStatus,
          tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
