/*
 * Wraps the custom job window layout: a LinearLayout root that holds two image views, an inner
 * LinearLayout and a text view. The inflate overloads build the view tree and pass it to bind.
 * bind finds the four children by ID, casts the root and returns an instance holding all of them.
 * If a child is absent, bind throws a NullPointerException that names its ID instead.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class CustomJobWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarkerIcon;

  @NonNull
  public final ImageView ivTriangleDown;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMarkerName;

  /**
   * Private; bind creates instances only after all four views have been found.
   */
  private CustomJobWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarkerIcon,
      @NonNull ImageView ivTriangleDown, @NonNull LinearLayout llContent,
      @NonNull TextView tvMarkerName) {
    this.rootView = rootView;
    this.ivMarkerIcon = ivMarkerIcon;
    this.ivTriangleDown = ivTriangleDown;
    this.llContent = llContent;
    this.tvMarkerName = tvMarkerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomJobWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomJobWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_job_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomJobWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The last value assigned to id names the failed lookup, so the message points to the first
    // view missing in this order: iv_marker_icon, iv_triangle_down, ll_content, tv_marker_name.
    missingId: {
      id = R.id.iv_marker_icon;
      ImageView ivMarkerIcon = rootView.findViewById(R.id.iv_marker_icon);
      if (ivMarkerIcon == null) {
        break missingId;
      }

      id = R.id.iv_triangle_down;
      ImageView ivTriangleDown = rootView.findViewById(R.id.iv_triangle_down);
      if (ivTriangleDown == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_marker_name;
      TextView tvMarkerName = rootView.findViewById(R.id.tv_marker_name);
      if (tvMarkerName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new CustomJobWindowBinding((LinearLayout) rootView, ivMarkerIcon, ivTriangleDown,
          llContent, tvMarkerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
