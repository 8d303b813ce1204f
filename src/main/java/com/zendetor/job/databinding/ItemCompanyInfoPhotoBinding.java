/*
 * Gives typed access to the item_company_info_photo layout: three ImageViews under a FrameLayout
 * root. The inflate overloads create the hierarchy, optionally add it to a parent, and pass it to
 * bind. bind finds iv_photo, iv_photo_delete and iv_play in that order, and either returns all
 * three or throws naming the first id absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_company_info_photo. getRoot() returns the FrameLayout root.
 */
public final class ItemCompanyInfoPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoDelete;

  @NonNull
  public final ImageView ivPlay;

  private ItemCompanyInfoPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivPhotoDelete, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPhotoDelete = ivPhotoDelete;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the single addView below does when requested, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_company_info_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyInfoPhotoBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a check breaks out, id names the view
      // that failed.
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_delete;
      ImageView ivPhotoDelete = rootView.findViewById(id);
      if (ivPhotoDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // succeeded.
      return new ItemCompanyInfoPhotoBinding((FrameLayout) rootView, ivPhoto, ivPhotoDelete, ivPlay);
    }
    // For example, with iv_photo found and iv_photo_delete missing, the message names
    // iv_photo_delete, and iv_play is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
