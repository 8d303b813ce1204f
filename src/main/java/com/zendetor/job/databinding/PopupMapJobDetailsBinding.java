/*
 * Binds a map job-details popup whose FrameLayout root holds a close icon and two included
 * sub-layouts. bind finds each child by ID and passes each included root to that sub-layout
 * binding's own bind, so the two are exposed as nested bindings rather than raw views. inflate
 * creates the tree and routes it through the same bind.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class PopupMapJobDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built from the child view with ID bottom.
   */
  @NonNull
  public final LayoutJobDetailBottomBinding bottom;

  @NonNull
  public final ImageView ivClose;

  /**
   * Nested binding built from the child view with ID job_detail.
   */
  @NonNull
  public final ActivityJobDetailStyle1Binding jobDetail;

  private PopupMapJobDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutJobDetailBottomBinding bottom, @NonNull ImageView ivClose,
      @NonNull ActivityJobDetailStyle1Binding jobDetail) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivClose = ivClose;
    this.jobDetail = jobDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMapJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView so the popup root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_map_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMapJobDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind is called only after the included root has been found, so a missing bottom
      // view is reported by this method's own exception.
      LayoutJobDetailBottomBinding bindingBottom = LayoutJobDetailBottomBinding.bind(bottom);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.job_detail;
      View jobDetail = rootView.findViewById(id);
      if (jobDetail == null) {
        break missingId;
      }
      // The order is bottom, iv_close, job_detail, so this nested bind runs only after both
      // earlier views were found.
      ActivityJobDetailStyle1Binding bindingJobDetail = ActivityJobDetailStyle1Binding.bind(jobDetail);

      // The root passed in must be a FrameLayout for this cast.
      return new PopupMapJobDetailsBinding((FrameLayout) rootView, bindingBottom, ivClose,
          bindingJobDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
