/*
 * Binds the two text views of the item_resume_exp layout under a LinearLayout root. Both inflate
 * overloads hand the inflated tree to bind, which finds each id in order and either builds the
 * binding or throws naming the first missing one.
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
 * Binding for item_resume_exp. getRoot() returns the LinearLayout root.
 */
public final class ItemResumeExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpName;

  @NonNull
  public final TextView tvExpValue;

  private ItemResumeExpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExpName,
      @NonNull TextView tvExpValue) {
    this.rootView = rootView;
    this.tvExpName = tvExpName;
    this.tvExpValue = tvExpValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes yield no layout parameters until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only provides layout parameters; the addView below
    // attaches, and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_resume_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeExpBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.tv_exp_name;
      TextView tvExpName = rootView.findViewById(id);
      if (tvExpName == null) {
        break missingId;
      }

      id = R.id.tv_exp_value;
      TextView tvExpValue = rootView.findViewById(id);
      if (tvExpValue == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemResumeExpBinding((LinearLayout) rootView, tvExpName, tvExpValue);
    }
    // Reached only when a lookup returned null: if tv_exp_name exists but tv_exp_value does not,
    // id holds R.id.tv_exp_value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
