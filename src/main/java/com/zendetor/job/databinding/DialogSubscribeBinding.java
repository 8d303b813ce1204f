/*
 * Binds dialog_subscribe, a FrameLayout holding an image, a LinearLayout and a TextView. inflate
 * turns the layout into views and hands the root to bind. bind looks up the three children by id
 * and either builds the binding or throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for dialog_subscribe. getRoot() returns the FrameLayout root.
 */
public final class DialogSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSubscribePic;

  @NonNull
  public final LinearLayout llRequestPermission;

  @NonNull
  public final TextView tvKnow;

  private DialogSubscribeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSubscribePic,
      @NonNull LinearLayout llRequestPermission, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivSubscribePic = ivSubscribePic;
    this.llRequestPermission = llRequestPermission;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; addView below attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_subscribe_pic;
      ImageView ivSubscribePic = rootView.findViewById(id);
      if (ivSubscribePic == null) {
        break missingId;
      }

      id = R.id.ll_request_permission;
      // findViewById searches the whole subtree, so this LinearLayout, like the other children,
      // need not be a direct child of the root.
      LinearLayout llRequestPermission = rootView.findViewById(id);
      if (llRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the root alone; the children were typed as they were
      // found.
      return new DialogSubscribeBinding((FrameLayout) rootView, ivSubscribePic, llRequestPermission,
          tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
