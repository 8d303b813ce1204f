/*
 * Binds include_chat_add_personal, holding its LinearLayout root and the two required children
 * ll_send_cv and ll_send_image. bind looks them up in that order. It returns the holder, or throws
 * a NullPointerException with the resource name of the first missing id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_chat_add_personal; bind throws rather than leave any field null.
 */
public final class IncludeChatAddPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendCv;

  @NonNull
  public final LinearLayout llSendImage;

  private IncludeChatAddPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSendCv, @NonNull LinearLayout llSendImage) {
    this.rootView = rootView;
    this.llSendCv = llSendCv;
    this.llSendImage = llSendImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatAddPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatAddPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.include_chat_add_personal, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatAddPersonalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ll_send_cv is absent, the block ends before ll_send_image is searched for.
      id = R.id.ll_send_cv;
      LinearLayout llSendCv = rootView.findViewById(id);
      if (llSendCv == null) {
        break missingId;
      }

      id = R.id.ll_send_image;
      LinearLayout llSendImage = rootView.findViewById(id);
      if (llSendImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new IncludeChatAddPersonalBinding((LinearLayout) rootView, llSendCv, llSendImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
