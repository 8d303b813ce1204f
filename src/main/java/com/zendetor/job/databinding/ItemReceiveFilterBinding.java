/*
 * Binds item_receive_filter, whose root is a ConstraintLayout, to its image and text children.
 * inflate builds the tree, and bind checks iv_filter and then tv_filter. If either is missing,
 * bind throws a NullPointerException carrying the first missing id's resource name.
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
 * Binding for item_receive_filter. csl is the ConstraintLayout root itself.
 */
public final class ItemReceiveFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  private ItemReceiveFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull ImageView ivFilter, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.csl = csl;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for LayoutParams during inflation, and the view is added to it only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemReceiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receive_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveFilterBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ItemReceiveFilterBinding((ConstraintLayout) rootView, csl, ivFilter, tvFilter);
    }
    // Only a break reaches here, leaving id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
