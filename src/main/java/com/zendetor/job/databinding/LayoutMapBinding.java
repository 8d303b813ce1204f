/*
 * Binds a map section layout with a ConstraintLayout root, holding a nested ConstraintLayout, two
 * images and four text views. Inflate creates the view tree and passes it to bind, which finds all
 * seven children by id in a fixed order and builds the binding only if every one exists. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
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

public final class LayoutMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root-aliased fields elsewhere, this one is found by id, so it may differ from
   * getRoot() (findViewById also checks the root itself).
   */
  @NonNull
  public final ConstraintLayout cslMap;

  @NonNull
  public final ImageView ivMapLine;

  @NonNull
  public final ImageView ivMapMore;

  @NonNull
  public final TextView tvMapClear;

  @NonNull
  public final TextView tvMapEdit;

  @NonNull
  public final TextView tvMapTips;

  @NonNull
  public final TextView tvTitleMap;

  private LayoutMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslMap,
      @NonNull ImageView ivMapLine, @NonNull ImageView ivMapMore, @NonNull TextView tvMapClear,
      @NonNull TextView tvMapEdit, @NonNull TextView tvMapTips, @NonNull TextView tvTitleMap) {
    this.rootView = rootView;
    this.cslMap = cslMap;
    this.ivMapLine = ivMapLine;
    this.ivMapMore = ivMapMore;
    this.tvMapClear = tvMapClear;
    this.tvMapEdit = tvMapEdit;
    this.tvMapTips = tvMapTips;
    this.tvTitleMap = tvTitleMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run top to bottom; the order decides which id is reported when several are
      // missing.
      id = R.id.csl_map;
      ConstraintLayout cslMap = rootView.findViewById(id);
      if (cslMap == null) {
        break missingId;
      }

      id = R.id.iv_map_line;
      ImageView ivMapLine = rootView.findViewById(id);
      if (ivMapLine == null) {
        break missingId;
      }

      id = R.id.iv_map_more;
      ImageView ivMapMore = rootView.findViewById(id);
      if (ivMapMore == null) {
        break missingId;
      }

      id = R.id.tv_map_clear;
      TextView tvMapClear = rootView.findViewById(id);
      if (tvMapClear == null) {
        break missingId;
      }

      id = R.id.tv_map_edit;
      TextView tvMapEdit = rootView.findViewById(id);
      if (tvMapEdit == null) {
        break missingId;
      }

      id = R.id.tv_map_tips;
      TextView tvMapTips = rootView.findViewById(id);
      if (tvMapTips == null) {
        break missingId;
      }

      id = R.id.tv_title_map;
      TextView tvTitleMap = rootView.findViewById(id);
      if (tvTitleMap == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new LayoutMapBinding((ConstraintLayout) rootView, cslMap, ivMapLine, ivMapMore,
          tvMapClear, tvMapEdit, tvMapTips, tvTitleMap);
    }
    // id keeps the value of the failed lookup, e.g. a missing tv_map_tips after five found views
    // reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
