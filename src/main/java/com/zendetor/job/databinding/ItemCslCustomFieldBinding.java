/*
 * Binds the custom-field item, whose root must be a ConstraintLayout, to typed fields for two
 * ImageViews and one RecyclerView. An inflate overload inflates the layout and passes the root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find, so the constructor only receives non-null views.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemCslCustomFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine2Rl;

  @NonNull
  public final ImageView ivLineRl;

  @NonNull
  public final RecyclerView rlCustom;

  private ItemCslCustomFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine2Rl, @NonNull ImageView ivLineRl, @NonNull RecyclerView rlCustom) {
    this.rootView = rootView;
    this.ivLine2Rl = ivLine2Rl;
    this.ivLineRl = ivLineRl;
    this.rlCustom = rlCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCslCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCslCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so root is the layout's own root; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_csl_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCslCustomFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_line2_rl, iv_line_rl, rl_custom; if iv_line_rl is absent,
    // rl_custom is never searched and the message names iv_line_rl.
    missingId: {
      id = R.id.iv_line2_rl;
      ImageView ivLine2Rl = (ImageView) rootView.findViewById(id);
      if (ivLine2Rl == null) {
        break missingId;
      }

      id = R.id.iv_line_rl;
      ImageView ivLineRl = (ImageView) rootView.findViewById(id);
      if (ivLineRl == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      RecyclerView rlCustom = (RecyclerView) rootView.findViewById(id);
      if (rlCustom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after all
      // three children were found.
      return new ItemCslCustomFieldBinding((ConstraintLayout) rootView, ivLine2Rl, ivLineRl,
          rlCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
