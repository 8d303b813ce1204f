/*
 * Gives typed access to the activity_video layout, whose root is a FrameLayout holding an
 * ImageView and a JzvdStd player view. inflate builds the layout and passes the root to bind,
 * which resolves both views in order and names the first absent one in its exception.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import com.zendetor.job.R;

/**
 * Views of activity_video; bind throws rather than leave any field null.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final JzvdStd jvd;

  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVideoClose,
      @NonNull JzvdStd jvd) {
    this.rootView = rootView;
    this.ivVideoClose = ivVideoClose;
    this.jvd = jvd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Unlike most layouts here, the root is a FrameLayout, so callers get that type back.
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, so bind receives it.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_video_close;
      ImageView ivVideoClose = rootView.findViewById(id);
      if (ivVideoClose == null) {
        break missingId;
      }

      id = R.id.jvd;
      // The view with id jvd must be a JzvdStd, or this assignment throws ClassCastException.
      JzvdStd jvd = rootView.findViewById(id);
      if (jvd == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ActivityVideoBinding((FrameLayout) rootView, ivVideoClose, jvd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
