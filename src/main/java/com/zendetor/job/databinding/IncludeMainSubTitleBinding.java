/*
 * Binds include_main_sub_title, two text views under a LinearLayout root. Callers get it either by
 * inflating the layout, which always ends in bind, or by calling bind on a tree they inflated
 * themselves. bind finds tv_info_title and then tv_info_title2, and throws a NullPointerException
 * naming whichever it could not find first.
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
 * Binding for include_main_sub_title. getRoot() returns the LinearLayout root.
 */
public final class IncludeMainSubTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoTitle2;

  private IncludeMainSubTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvInfoTitle2) {
    this.rootView = rootView;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoTitle2 = tvInfoTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only. The view is attached through addView
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_main_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainSubTitleBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Because this lookup comes second, a layout missing both titles reports only tv_info_title.
      id = R.id.tv_info_title2;
      TextView tvInfoTitle2 = rootView.findViewById(id);
      if (tvInfoTitle2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout once both titles are found. Another root type throws
      // ClassCastException here.
      return new IncludeMainSubTitleBinding((LinearLayout) rootView, tvInfoTitle, tvInfoTitle2);
    }
    // Example: with tv_info_title present and tv_info_title2 absent, id holds R.id.tv_info_title2,
    // whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
