/*
 * Binds include_filter: a ConstraintLayout, a down-arrow image and a name text view under a
 * LinearLayout root. inflate builds the tree and always delegates to bind. bind resolves
 * csl_filter, iv_down and tv_name in that order and throws a NullPointerException naming the first
 * that is missing, so every field of a returned binding is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_filter; bind throws rather than leave any field null.
 */
public final class IncludeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslFilter;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvName;

  private IncludeFilterBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cslFilter,
      @NonNull ImageView ivDown, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cslFilter = cslFilter;
    this.ivDown = ivDown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so csl_filter may sit at any depth
      // inside the layout.
      id = R.id.csl_filter;
      ConstraintLayout cslFilter = rootView.findViewById(id);
      if (cslFilter == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // three lookups.
      return new IncludeFilterBinding((LinearLayout) rootView, cslFilter, ivDown, tvName);
    }
    // Example: with csl_filter present and iv_down absent, bind breaks at the second check and
    // reports iv_down. tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
