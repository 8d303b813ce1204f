/*
 * Binds the item_place_verification_album layout, a CardView root around a single ImageView. bind
 * does the one lookup and returns the holder, or throws naming iv_item_place_verification, the
 * only id it can report.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemPlaceVerificationAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemPlaceVerification;

  private ItemPlaceVerificationAlbumBinding(@NonNull CardView rootView,
      @NonNull ImageView ivItemPlaceVerification) {
    this.rootView = rootView;
    this.ivItemPlaceVerification = ivItemPlaceVerification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceVerificationAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so whoever adds
    // it to a container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceVerificationAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if given, is used for layout params, and the
    // view is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_place_verification_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceVerificationAlbumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_place_verification;
      ImageView ivItemPlaceVerification = rootView.findViewById(id);
      if (ivItemPlaceVerification == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a CardView fails here with
      // ClassCastException.
      return new ItemPlaceVerificationAlbumBinding((CardView) rootView, ivItemPlaceVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
