/*
 * Holds typed references to the views of the activity_platform_verification_service layout: a top
 * image, the included title bar as a TitleBinding, two numbered text views and a content text
 * view. The inflate overloads create the tree from that layout and pass its root to bind. bind
 * finds each of the five IDs in order and throws naming the first one missing, so every returned
 * instance has all its fields set.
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

public final class ActivityPlatformVerificationServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopImage;

  /**
   * Wraps the title include; bind builds it from the view found under
   * title_platform_verification_service, after checking that view is not null.
   */
  @NonNull
  public final TitleBinding titlePlatformVerificationService;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvVerificationContent;

  private ActivityPlatformVerificationServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopImage, @NonNull TitleBinding titlePlatformVerificationService,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvVerificationContent) {
    this.rootView = rootView;
    this.ivTopImage = ivTopImage;
    this.titlePlatformVerificationService = titlePlatformVerificationService;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvVerificationContent = tvVerificationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformVerificationServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformVerificationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding to it happens through addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_platform_verification_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformVerificationServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves this block with id set to the lookup that failed. For example, if
    // iv_top_image, the title and tv_1 are found but tv_2 is not, the message names tv_2 and
    // tv_verification_content is never looked up.
    missingId: {
      id = R.id.iv_top_image;
      ImageView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.title_platform_verification_service;
      View titlePlatformVerificationService = rootView.findViewById(id);
      if (titlePlatformVerificationService == null) {
        break missingId;
      }
      TitleBinding binding_titlePlatformVerificationService = TitleBinding.bind(titlePlatformVerificationService);

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_verification_content;
      TextView tvVerificationContent = rootView.findViewById(id);
      if (tvVerificationContent == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityPlatformVerificationServiceBinding((LinearLayout) rootView, ivTopImage,
          binding_titlePlatformVerificationService, tv1, tv2, tvVerificationContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
