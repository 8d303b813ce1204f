/*
 * Holds typed references to the views of the activity_upload_attachment_resume layout, whose root
 * is a RelativeLayout: a PDFView from the barteksc pdfviewer library, a RecyclerView and the
 * included title bar. The inflate overloads create the tree and pass its root to bind. bind finds
 * the three IDs in order and wraps the title view in a TitleBinding. It throws naming the first ID
 * it cannot find, so a returned instance has every field set.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.zendetor.job.R;

public final class ActivityUploadAttachmentResumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView rvUploadAttachment;

  /**
   * Kept as a TitleBinding rather than a View, so callers reach the title bar's own views through
   * it.
   */
  @NonNull
  public final TitleBinding titleUploadAttachment;

  private ActivityUploadAttachmentResumeBinding(@NonNull RelativeLayout rootView,
      @NonNull PDFView pdfView, @NonNull RecyclerView rvUploadAttachment,
      @NonNull TitleBinding titleUploadAttachment) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.rvUploadAttachment = rvUploadAttachment;
    this.titleUploadAttachment = titleUploadAttachment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadAttachmentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadAttachmentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only provides layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_upload_attachment_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadAttachmentResumeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If rv_upload_attachment is missing, pdfView is found first, the break skips the return and
    // the message names rv_upload_attachment; the title is then never looked up.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rv_upload_attachment;
      RecyclerView rvUploadAttachment = rootView.findViewById(id);
      if (rvUploadAttachment == null) {
        break missingId;
      }

      id = R.id.title_upload_attachment;
      View titleUploadAttachment = rootView.findViewById(id);
      if (titleUploadAttachment == null) {
        break missingId;
      }
      // Built only after the null check above, so TitleBinding.bind always gets a view that was
      // found.
      TitleBinding binding_titleUploadAttachment = TitleBinding.bind(titleUploadAttachment);

      // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown.
      return new ActivityUploadAttachmentResumeBinding((RelativeLayout) rootView, pdfView,
          rvUploadAttachment, binding_titleUploadAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
