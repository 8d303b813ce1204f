/*
 * Wraps the inflated download-resume layout, whose only exposed view is its root LinearLayout,
 * reachable both through getRoot and as llJobTagList. The inflate overloads funnel into bind,
 * which needs no child lookups.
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

public final class LayoutDownloadResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJobTagList;

  private LayoutDownloadResumeBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDownloadResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when asked, so an attachToParent of true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_download_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadResumeBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this is the only null guard; without it a null root would pass the
    // cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object, and a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llJobTagList = (LinearLayout) rootView;

    return new LayoutDownloadResumeBinding((LinearLayout) rootView, llJobTagList);
  }
}
