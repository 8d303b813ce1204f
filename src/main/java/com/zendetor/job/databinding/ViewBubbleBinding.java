/*
 * Wraps the view_bubble layout, whose root must be a RelativeLayout and which exposes no child
 * views, so binding only checks and casts the root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ViewBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewBubbleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the root itself reaches bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBubbleBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would reject a null root, because casting null
    // succeeds in Java. This check raises the NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBubbleBinding((RelativeLayout) rootView);
  }
}
