/*
 * Gives typed access to the item_company_album layout: a nested FrameLayout and an ImageView
 * inside a FrameLayout root. Each inflate call funnels into bind, which resolves fl_video and then
 * image, and throws on the first one that is missing.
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
 * Binding for item_company_album. getRoot() returns the FrameLayout root.
 */
public final class ItemCompanyAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView image;

  private ItemCompanyAlbumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below performs the only attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_company_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyAlbumBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here.
      return new ItemCompanyAlbumBinding((FrameLayout) rootView, flVideo, image);
    }
    // id is the id whose lookup failed. For example, R.id.image when fl_video was found but image
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
