/*
 * Binds an image item whose root is a FrameLayout holding a CardView and an ImageView, exposed as
 * typed fields. inflate inflates the layout and calls bind, which looks up the card and the image
 * by id. If either cannot be found, bind throws a NullPointerException naming that id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemHomeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because bind fills it from the root itself.
   */
  @NonNull
  public final FrameLayout cslSpecial;

  @NonNull
  public final CardView cvSpecial;

  @NonNull
  public final ImageView ivSpecial;

  private ItemHomeImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cslSpecial,
      @NonNull CardView cvSpecial, @NonNull ImageView ivSpecial) {
    this.rootView = rootView;
    this.cslSpecial = cslSpecial;
    this.cvSpecial = cvSpecial;
    this.ivSpecial = ivSpecial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, not looked up, so it needs no null check; a root that is
      // not a FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout cslSpecial = (FrameLayout) rootView;

      // The first id that can fail; if cv_special is absent, iv_special is never searched.
      id = R.id.cv_special;
      CardView cvSpecial = (CardView) rootView.findViewById(id);
      if (cvSpecial == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = (ImageView) rootView.findViewById(id);
      if (ivSpecial == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and cslSpecial are the same
      // view.
      return new ItemHomeImageBinding((FrameLayout) rootView, cslSpecial, cvSpecial, ivSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
