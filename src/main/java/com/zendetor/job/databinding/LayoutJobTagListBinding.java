/*
 * Wraps a layout whose only bound view is its LinearLayout root, exposed both through getRoot()
 * and as llJobTagList. Nothing is looked up by id, so bind cannot fail for a missing child.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutJobTagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJobTagList;

  private LayoutJobTagListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJobTagList) {
    this.rootView = rootView;
    this.llJobTagList = llJobTagList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_job_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobTagListBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, this explicit check is the only guard against a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the list container itself, so llJobTagList and getRoot() refer to the
    // same object.
    LinearLayout llJobTagList = (LinearLayout) rootView;

    return new LayoutJobTagListBinding((LinearLayout) rootView, llJobTagList);
  }
}
