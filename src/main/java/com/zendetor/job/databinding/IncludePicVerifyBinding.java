/*
 * Binds a layout with a LinearLayout root that holds a ConstraintLayout, an EditText and an
 * ImageView. inflate creates the tree and passes it to bind. bind finds the three children in
 * order and throws at the first one that is missing. The resulting instance keeps direct
 * references, so callers read the edit field's text and set the image without searching again.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_pic_verify; bind throws rather than leave any field null.
 */
public final class IncludePicVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivVerify;

  private IncludePicVerifyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout csl,
      @NonNull EditText etVerify, @NonNull ImageView ivVerify) {
    this.rootView = rootView;
    this.csl = csl;
    this.etVerify = etVerify;
    this.ivVerify = ivVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePicVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePicVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the inflated root and not the parent the
    // inflater would otherwise return.
    View root = inflater.inflate(R.layout.include_pic_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePicVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The csl id is searched for only beneath this root, so other layouts that use the same id
      // name do not affect this lookup.
      id = R.id.csl;
      ConstraintLayout csl = rootView.findViewById(id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.et_verify;
      // The declared type is EditText, so a view with this id of another type throws
      // ClassCastException here instead of breaking out of the block.
      EditText etVerify = rootView.findViewById(id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = rootView.findViewById(id);
      if (ivVerify == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs last, after all three children are found.
      return new IncludePicVerifyBinding((LinearLayout) rootView, csl, etVerify, ivVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
