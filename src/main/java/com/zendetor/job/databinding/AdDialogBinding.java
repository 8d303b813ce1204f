/*
 * Builds a typed holder for the ad_dialog layout. inflate creates the tree from
 * R.layout.ad_dialog, attaches it only on request, and passes it to bind. bind looks up the two
 * images and the progress bar by id and throws if any is missing. A returned binding therefore
 * holds all three views, each assigned once in the private constructor.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for ad_dialog. getRoot() returns the FrameLayout root.
 */
public final class AdDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivAdDialog;

  @NonNull
  public final ProgressBar pbAdClose;

  private AdDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivAdDialog, @NonNull ProgressBar pbAdClose) {
    this.rootView = rootView;
    this.ivAdClose = ivAdClose;
    this.ivAdDialog = ivAdDialog;
    this.pbAdClose = pbAdClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params;
    // addView then attaches it only on request, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_ad_close;
      ImageView ivAdClose = rootView.findViewById(id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_ad_dialog;
      ImageView ivAdDialog = rootView.findViewById(id);
      if (ivAdDialog == null) {
        break missingId;
      }

      id = R.id.pb_ad_close;
      ProgressBar pbAdClose = rootView.findViewById(id);
      if (pbAdClose == null) {
        break missingId;
      }

      return new AdDialogBinding((FrameLayout) rootView, ivAdClose, ivAdDialog, pbAdClose);
    }
    // Example: if iv_ad_close is found but iv_ad_dialog is not, id still holds R.id.iv_ad_dialog
    // here, so the message ends with that resource name in the package:id/iv_ad_dialog form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
