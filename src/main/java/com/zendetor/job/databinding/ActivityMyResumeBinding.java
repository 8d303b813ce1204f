/*
 * Binds the resume screen: inflate builds R.layout.activity_my_resume, and bind finds a download
 * include, an ImageView, a PDFView, a RecyclerView and a SwipeRefreshLayout, wrapping the include
 * in LayoutDownloadResumeBinding. All five must be present. The first one not found, in that
 * order, aborts with a NullPointerException naming its ID; otherwise the root is cast to
 * LinearLayout for the constructor.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.zendetor.job.R;

/**
 * Views of activity_my_resume; downloadResume is bound through the binding of its included layout.
 */
public final class ActivityMyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the include with ID download_resume; its fields live inside that include's
   * subtree.
   */
  @NonNull
  public final LayoutDownloadResumeBinding downloadResume;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ActivityMyResumeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDownloadResumeBinding downloadResume, @NonNull ImageView ivLeft,
      @NonNull PDFView pdfView, @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.downloadResume = downloadResume;
    this.ivLeft = ivLeft;
    this.pdfView = pdfView;
    this.rl = rl;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_resume;
      View downloadResume = rootView.findViewById(id);
      if (downloadResume == null) {
        break missingId;
      }
      LayoutDownloadResumeBinding binding_downloadResume = LayoutDownloadResumeBinding.bind(downloadResume);

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // findViewById's generic result is cast to PDFView on assignment, so a view of another class
      // under pdf_view throws ClassCastException here instead of reaching the null check.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      // findViewById searches the whole tree under rootView, so how deeply these views are nested
      // does not matter; the first view found with a given ID is the one bound.
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      return new ActivityMyResumeBinding((LinearLayout) rootView, binding_downloadResume, ivLeft,
          pdfView, rl, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
