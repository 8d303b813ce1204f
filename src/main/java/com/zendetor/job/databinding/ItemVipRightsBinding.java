/*
 * Wraps the item_vip_rights layout, a LinearLayout with a name text view and a value text view, in
 * typed fields. inflate expands the layout and optionally attaches it; bind looks up both children
 * by id and stops with a NullPointerException naming the first missing one.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_vip_rights. getRoot() returns the LinearLayout root.
 */
public final class ItemVipRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipRightName;

  @NonNull
  public final TextView tvVipRightValue;

  private ItemVipRightsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVipRightName,
      @NonNull TextView tvVipRightValue) {
    this.rootView = rootView;
    this.tvVipRightName = tvVipRightName;
    this.tvVipRightValue = tvVipRightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives an unattached root and is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachment, when requested, happens through
    // the following addView.
    View root = inflater.inflate(R.layout.item_vip_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightsBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // tv_vip_right_name is checked first, so if both children are missing it is the one
      // reported.
      id = R.id.tv_vip_right_name;
      TextView tvVipRightName = rootView.findViewById(id);
      if (tvVipRightName == null) {
        break missingId;
      }

      id = R.id.tv_vip_right_value;
      TextView tvVipRightValue = rootView.findViewById(id);
      if (tvVipRightValue == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemVipRightsBinding((LinearLayout) rootView, tvVipRightName, tvVipRightValue);
    }
    // id holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
