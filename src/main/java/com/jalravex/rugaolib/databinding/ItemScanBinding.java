/*
 * Exposes the three text views of the item_scan layout under a RelativeLayout root. The inflate
 * overloads delegate to bind, which looks up tvAddr, tvName and tvRssi in that order and builds
 * the binding only when all three exist. The first missing view ends the search with an exception
 * naming its ID.
 */
package com.jalravex.rugaolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalravex.rugaolib.R;

public final class ItemScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  private ItemScanBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddr,
      @NonNull TextView tvName, @NonNull TextView tvRssi) {
    this.rootView = rootView;
    this.tvAddr = tvAddr;
    this.tvName = tvName;
    this.tvRssi = tvRssi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add to parent happens after inflation with attach set to false, so the root passed to
    // bind is the inflated RelativeLayout in both branches.
    View root = inflater.inflate(R.layout.item_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before calling findViewById, which is what lets the failure path
      // report the exact view that was not found.
      id = R.id.tvAddr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRssi;
      TextView tvRssi = rootView.findViewById(id);
      if (tvRssi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here rather
      // than the missing-view exception.
      return new ItemScanBinding((RelativeLayout) rootView, tvAddr, tvName, tvRssi);
    }
    // The exception is thrown only when a break left the block; a successful lookup of all three
    // views returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
