/*
 * Binds the views of the title_no_top layout to typed final fields so callers reach them without
 * their own lookups. Both inflate overloads end in bind. bind requires the layout's root to be a
 * ConstraintLayout and finds four ImageViews and one TextView beneath it. cslTitle and the private
 * rootView refer to the same root object. A missing view stops binding with an exception naming
 * its ID.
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

public final class TitleNoTopBinding implements ViewBinding {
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
  public final TextView tvTitle;

  private TitleNoTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslTitle,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight1, @NonNull ImageView ivRight2,
      @NonNull ImageView ivRight3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivLeft = ivLeft;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleNoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleNoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView still gives the root layout
    // params from the parent, and it returns the root rather than the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_no_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleNoTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. Lookups run in field order: with both iv_right1 and tv_title absent, only
    // iv_right1 is reported.
    missingId: {
      // The root itself fills cslTitle, so no lookup is made for it. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout cslTitle = (ConstraintLayout) rootView;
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleNoTopBinding((ConstraintLayout) rootView, cslTitle, ivLeft, ivRight1,
          ivRight2, ivRight3, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name, such as one ending in
    // id/iv_right2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
