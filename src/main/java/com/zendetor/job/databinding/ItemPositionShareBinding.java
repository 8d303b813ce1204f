/*
 * Binds item_position_share, a ConstraintLayout root with one image and one text view. Both
 * inflate overloads create the views and delegate to bind, which finds the two children and builds
 * the holder or throws naming the one it missed.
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

public final class ItemPositionShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPositionShare;

  @NonNull
  public final TextView tvPositionShare;

  private ItemPositionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPositionShare, @NonNull TextView tvPositionShare) {
    this.rootView = rootView;
    this.ivPositionShare = ivPositionShare;
    this.tvPositionShare = tvPositionShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false; attaching happens only through addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_position_share;
      ImageView ivPositionShare = rootView.findViewById(id);
      if (ivPositionShare == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, when this check fails, the code after the
      // block reports tv_position_share rather than iv_position_share.
      id = R.id.tv_position_share;
      TextView tvPositionShare = rootView.findViewById(id);
      if (tvPositionShare == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the children may sit anywhere under it because
      // findViewById searches descendants.
      return new ItemPositionShareBinding((ConstraintLayout) rootView, ivPositionShare,
          tvPositionShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
