/*
 * Binds a layout whose root is a ConstraintLayout and finds two text views beneath it. The root is
 * stored twice, privately for getRoot and publicly as cslMenu, and both references point to the
 * same object. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and then calls bind.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for include_my_num. cslMenu is the ConstraintLayout root itself.
 */
public final class IncludeMyNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private IncludeMyNumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslMenu,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand afterwards, so the value handed to bind is always the
    // inflated root. Letting the inflater attach it would return the parent instead.
    View root = inflater.inflate(R.layout.include_my_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyNumBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing view is ever reported.
      ConstraintLayout cslMenu = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new IncludeMyNumBinding((ConstraintLayout) rootView, cslMenu, tvName, tvNum);
    }
    // getResourceName turns the int id into a "package:id/name" string. For example, a missing
    // tv_num gives a message that ends in ":id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
