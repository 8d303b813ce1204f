/*
 * Wraps item_announcement_detail_line. inflate loads the layout into an optional parent. bind
 * looks up the one required ImageView, fails with the missing view's resource name if it is
 * absent, and otherwise pairs it with the LinearLayout root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_announcement_detail_line. getRoot() returns the LinearLayout root.
 */
public final class ItemAnnouncementDetailLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.iv_announcement_detail_line1 anywhere under the root, so it may be a nested
   * descendant rather than a direct child.
   */
  @NonNull
  public final ImageView ivAnnouncementDetailLine1;

  private ItemAnnouncementDetailLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnnouncementDetailLine1) {
    this.rootView = rootView;
    this.ivAnnouncementDetailLine1 = ivAnnouncementDetailLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementDetailLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementDetailLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and the root is not attached here, so attachToParent
    // alone decides whether it is added.
    View root = inflater.inflate(R.layout.item_announcement_detail_line, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementDetailLineBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_announcement_detail_line1;
      ImageView ivAnnouncementDetailLine1 = rootView.findViewById(id);
      if (ivAnnouncementDetailLine1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child
      // lookup has already succeeded.
      return new ItemAnnouncementDetailLineBinding((LinearLayout) rootView,
          ivAnnouncementDetailLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
