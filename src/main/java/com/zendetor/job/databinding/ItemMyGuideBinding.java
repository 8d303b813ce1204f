/*
 * Binds the item_my_guide layout to one image view and two text views held as final fields.
 * inflate inflates the layout and passes the root to bind. bind must find iv_guiide_tips, tv_guide
 * and tv_guide_tips, in that order, before the private constructor runs, and the first one missing
 * aborts with its resource name.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_my_guide. getRoot() returns the LinearLayout root.
 */
public final class ItemMyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuiideTips;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideTips;

  private ItemMyGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuiideTips,
      @NonNull TextView tvGuide, @NonNull TextView tvGuideTips) {
    this.rootView = rootView;
    this.ivGuiideTips = ivGuiideTips;
    this.tvGuide = tvGuide;
    this.tvGuideTips = tvGuideTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while the parent still supplies
    // its layout params. attachToParent true adds the root by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGuideBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_guiide_tips;
      ImageView ivGuiideTips = rootView.findViewById(id);
      if (ivGuiideTips == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_tips;
      TextView tvGuideTips = rootView.findViewById(id);
      if (tvGuideTips == null) {
        break missingId;
      }

      return new ItemMyGuideBinding((LinearLayout) rootView, ivGuiideTips, tvGuide, tvGuideTips);
    }
    // getResourceName turns the int id into a string of the form package:id/entry. If
    // iv_guiide_tips is absent, nothing else is checked and the message names iv_guiide_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
