/*
 * Wraps the item_upload_attachment_resume_bottom_tips layout, binding no child views by id, so the
 * binding holds only its ConstraintLayout root. inflate creates the tree and bind wraps that root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemUploadAttachmentResumeBottomTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemUploadAttachmentResumeBottomTipsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadAttachmentResumeBottomTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadAttachmentResumeBottomTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_upload_attachment_resume_bottom_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadAttachmentResumeBottomTipsBinding bind(@NonNull View rootView) {
    // bind does no id lookups. Its only checks are this null test, which throws with the message
    // "rootView", and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ItemUploadAttachmentResumeBottomTipsBinding((ConstraintLayout) rootView);
  }
}
