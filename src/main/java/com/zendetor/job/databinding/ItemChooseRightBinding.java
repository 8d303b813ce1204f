/*
 * Gives typed access to the item_choose_right layout: an ImageView and two TextViews under a
 * LinearLayout root. The inflate overloads build the hierarchy, optionally add it to a parent, and
 * call bind. bind looks up iv_right_select, tv_right_name and tv_right_select in that order and
 * stops at the first one missing. A returned instance therefore holds all three views.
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
 * Binding for item_choose_right. getRoot() returns the LinearLayout root.
 */
public final class ItemChooseRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightSelect;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightSelect;

  private ItemChooseRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightSelect,
      @NonNull TextView tvRightName, @NonNull TextView tvRightSelect) {
    this.rootView = rootView;
    this.ivRightSelect = ivRightSelect;
    this.tvRightName = tvRightName;
    this.tvRightSelect = tvRightSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy whose root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The view is added separately
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_choose_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseRightBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so these views may be nested at any
      // depth under the root.
      id = R.id.iv_right_select;
      ImageView ivRightSelect = rootView.findViewById(id);
      if (ivRightSelect == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_select;
      TextView tvRightSelect = rootView.findViewById(id);
      if (tvRightSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ItemChooseRightBinding((LinearLayout) rootView, ivRightSelect, tvRightName,
          tvRightSelect);
    }
    // For example, if only tv_right_select is missing, id still holds R.id.tv_right_select from
    // the last assignment, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
