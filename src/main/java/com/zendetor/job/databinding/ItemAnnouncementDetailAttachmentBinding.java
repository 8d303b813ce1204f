/*
 * Wraps the item_announcement_detail_attachment layout. inflate loads it and hands the root to
 * bind. bind checks that the single required TextView is present and casts the root to
 * LinearLayout. The resulting object keeps both views as final references for callers.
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
 * Binding for item_announcement_detail_attachment. getRoot() returns the LinearLayout root.
 */
public final class ItemAnnouncementDetailAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnnouncementDetailAttachment;

  private ItemAnnouncementDetailAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnnouncementDetailAttachment) {
    this.rootView = rootView;
    this.tvAnnouncementDetailAttachment = tvAnnouncementDetailAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementDetailAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout parameters be resolved against
    // parent without attaching it, and attaching is left to the check below so it happens at most
    // once here.
    View root = inflater.inflate(R.layout.item_announcement_detail_attachment, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementDetailAttachmentBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.tv_announcement_detail_attachment;
      TextView tvAnnouncementDetailAttachment = rootView.findViewById(id);
      if (tvAnnouncementDetailAttachment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, and
      // it runs only after the child lookup has succeeded.
      return new ItemAnnouncementDetailAttachmentBinding((LinearLayout) rootView,
          tvAnnouncementDetailAttachment);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
