/*
 * Binds the title_transparent layout. Its ConstraintLayout root doubles as cslTitle, and four
 * ImageViews plus two TextViews are found by ID beneath it. Callers either use the inflate
 * overloads, which forward to bind, or pass an existing view to bind directly. Fields are final
 * and assigned once in the private constructor, so a binding keeps pointing at the tree it was
 * built from.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class TitleTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvTitle;

  private TitleTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitle, @NonNull ImageView ivLeft, @NonNull ImageView ivRight1,
      @NonNull ImageView ivRight2, @NonNull ImageView ivRight3, @NonNull TextView tvRight1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivLeft = ivLeft;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.tvRight1 = tvRight1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind receives the root rather than the
    // parent. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.title_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTransparentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for cslTitle because it is the root itself. A root of any other type
      // throws ClassCastException here.
      ConstraintLayout cslTitle = (ConstraintLayout) rootView;
      // id always holds the ID being searched, so a break carries the first missing one to the
      // exception.
      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = (ImageView) rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = (ImageView) rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right3;
      ImageView ivRight3 = (ImageView) rootView.findViewById(id);
      if (ivRight3 == null) {
        break missingId;
      }

      // tv_right1 is checked after all four image views. A layout missing both iv_right3 and
      // tv_right1 reports only iv_right3.
      id = R.id.tv_right1;
      TextView tvRight1 = (TextView) rootView.findViewById(id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleTransparentBinding((ConstraintLayout) rootView, cslTitle, ivLeft, ivRight1,
          ivRight2, ivRight3, tvRight1, tvTitle);
    }
    // Converts the numeric ID to its resource name for the message. The error is raised as a
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
