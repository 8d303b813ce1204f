/*
 * Wraps the item_company_info_upload layout, whose FrameLayout root is the only view it exposes.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind,
 * which only checks and casts the root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_company_info_upload. getRoot() returns the FrameLayout root.
 */
public final class ItemCompanyInfoUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCompanyInfoUploadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below is the only attach, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_company_info_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyInfoUploadBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure this method raises itself is a null root,
    // reported as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemCompanyInfoUploadBinding((FrameLayout) rootView);
  }
}
