/*
 * Binds item_album_edit_photo, giving typed access to an ImageView and a TextView under a
 * FrameLayout root. inflate inflates the layout and passes its root to bind. bind requires
 * iv_album_edit_photo then tv_album_edit_photo and builds the binding only when both are found.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_album_edit_photo. getRoot() returns the FrameLayout root.
 */
public final class ItemAlbumEditPhotoBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a FrameLayout, so bind expects that type
   * from the view it is given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlbumEditPhoto;

  @NonNull
  public final TextView tvAlbumEditPhoto;

  private ItemAlbumEditPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAlbumEditPhoto, @NonNull TextView tvAlbumEditPhoto) {
    this.rootView = rootView;
    this.ivAlbumEditPhoto = ivAlbumEditPhoto;
    this.tvAlbumEditPhoto = tvAlbumEditPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. attachToParent set to true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_album_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumEditPhotoBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_album_edit_photo;
      ImageView ivAlbumEditPhoto = rootView.findViewById(id);
      if (ivAlbumEditPhoto == null) {
        break missingId;
      }

      // Reached only if the image was found, so a layout missing both views reports
      // iv_album_edit_photo.
      id = R.id.tv_album_edit_photo;
      TextView tvAlbumEditPhoto = rootView.findViewById(id);
      if (tvAlbumEditPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemAlbumEditPhotoBinding((FrameLayout) rootView, ivAlbumEditPhoto,
          tvAlbumEditPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
