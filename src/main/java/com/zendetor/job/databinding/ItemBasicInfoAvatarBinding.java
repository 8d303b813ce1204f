/*
 * Wraps item_basic_info_avatar, whose ConstraintLayout root is exposed twice, as getRoot and as
 * cslInfoAvatar. bind looks up an ImageView and two TextViews in the fixed order iv_info_avatar,
 * tv_info_avatar, tv_info_avatar_tips. The first one not found stops the lookups and becomes the
 * subject of the thrown NullPointerException. inflate only loads the layout and hands its root to
 * bind.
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

/**
 * Binding for item_basic_info_avatar. cslInfoAvatar is the ConstraintLayout root itself.
 */
public final class ItemBasicInfoAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the cast root rather than looking it up by
   * id, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout cslInfoAvatar;

  @NonNull
  public final ImageView ivInfoAvatar;

  @NonNull
  public final TextView tvInfoAvatar;

  @NonNull
  public final TextView tvInfoAvatarTips;

  private ItemBasicInfoAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslInfoAvatar, @NonNull ImageView ivInfoAvatar,
      @NonNull TextView tvInfoAvatar, @NonNull TextView tvInfoAvatarTips) {
    this.rootView = rootView;
    this.cslInfoAvatar = cslInfoAvatar;
    this.ivInfoAvatar = ivInfoAvatar;
    this.tvInfoAvatar = tvInfoAvatar;
    this.tvInfoAvatarTips = tvInfoAvatarTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicInfoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters fit it, and a true attachToParent then
    // needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_basic_info_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicInfoAvatarBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when all children exist.
      ConstraintLayout cslInfoAvatar = (ConstraintLayout) rootView;

      id = R.id.iv_info_avatar;
      ImageView ivInfoAvatar = rootView.findViewById(id);
      if (ivInfoAvatar == null) {
        break missingId;
      }

      id = R.id.tv_info_avatar;
      TextView tvInfoAvatar = rootView.findViewById(id);
      if (tvInfoAvatar == null) {
        break missingId;
      }

      id = R.id.tv_info_avatar_tips;
      TextView tvInfoAvatarTips = rootView.findViewById(id);
      if (tvInfoAvatarTips == null) {
        break missingId;
      }

      return new ItemBasicInfoAvatarBinding((ConstraintLayout) rootView, cslInfoAvatar,
          ivInfoAvatar, tvInfoAvatar, tvInfoAvatarTips);
    }
    // Example: if iv_info_avatar is found but tv_info_avatar is not, id equals R.id.tv_info_avatar
    // here and tv_info_avatar_tips is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
