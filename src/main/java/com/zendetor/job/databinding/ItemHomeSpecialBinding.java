/*
 * Holds typed references to the views of the item_home_special layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which looks up a CardView and an ImageView
 * under the root and either builds the holder or throws, naming the first id it could not find.
 * The root is stored twice, as rootView and as cslSpecial.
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

public final class ItemHomeSpecialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cslSpecial;

  @NonNull
  public final CardView cvSpecial;

  @NonNull
  public final ImageView ivSpecial;

  private ItemHomeSpecialBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cslSpecial,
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
  public static ItemHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout params; attaching is
    // done by addView below, and passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_home_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself is cslSpecial, so no lookup is made for it; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout cslSpecial = (FrameLayout) rootView;

      id = R.id.cv_special;
      CardView cvSpecial = rootView.findViewById(id);
      if (cvSpecial == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = rootView.findViewById(id);
      if (ivSpecial == null) {
        break missingId;
      }

      return new ItemHomeSpecialBinding((FrameLayout) rootView, cslSpecial, cvSpecial, ivSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
