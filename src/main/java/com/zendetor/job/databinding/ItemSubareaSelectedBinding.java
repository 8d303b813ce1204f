/*
 * Wraps the item_subarea_selected layout, a FrameLayout with a delete image, a plain view and a
 * name text view, in typed fields. inflate expands and may attach the layout; bind resolves the
 * three children by id in a fixed order and throws a NullPointerException that names the first one
 * missing.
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
 * Binding for item_subarea_selected. getRoot() returns the FrameLayout root.
 */
public final class ItemSubareaSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as plain View, so the layout may use any view class for subarea_selected without
   * breaking bind.
   */
  @NonNull
  public final View subareaSelected;

  @NonNull
  public final TextView tvName;

  private ItemSubareaSelectedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull View subareaSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.subareaSelected = subareaSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubareaSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubareaSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView after inflating keeps the return value the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.item_subarea_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubareaSelectedBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // The checks run in the order iv_delete, subarea_selected, tv_name; the error names the
      // first one absent.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.subarea_selected;
      View subareaSelected = rootView.findViewById(id);
      if (subareaSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any other type than FrameLayout throws ClassCastException here.
      return new ItemSubareaSelectedBinding((FrameLayout) rootView, ivDelete, subareaSelected,
          tvName);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
