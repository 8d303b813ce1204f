/*
 * Wraps item_announcement_detail_attachment_title, a layout with no required child views, so the
 * binding holds only its LinearLayout root. inflate loads the layout and bind turns a root view
 * into the binding.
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

/**
 * Binding for item_announcement_detail_attachment_title. getRoot() returns the LinearLayout root.
 */
public final class ItemAnnouncementDetailAttachmentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAnnouncementDetailAttachmentTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementDetailAttachmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementDetailAttachmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching happens below, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_announcement_detail_attachment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementDetailAttachmentTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would give a binding whose
    // getRoot returns null; with no child lookups this is the only validation bind does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAnnouncementDetailAttachmentTitleBinding((LinearLayout) rootView);
  }
}
