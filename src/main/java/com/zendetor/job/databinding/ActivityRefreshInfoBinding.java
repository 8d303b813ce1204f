/*
 * Holds typed references to the views of the activity_refresh_info layout, whose root is a
 * RelativeLayout: a top background image, a close image, a middle LinearLayout and three text
 * views. The inflate overloads build the tree and hand its root to bind. bind resolves six IDs in
 * a fixed order and either returns a fully populated instance or throws for the first ID not
 * found. Unlike the other layouts here, none of these views is wrapped in a nested binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityRefreshInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshInfoTitle;

  @NonNull
  public final TextView tvRefreshPositionNum;

  private ActivityRefreshInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMiddle, @NonNull TextView tvRefresh,
      @NonNull TextView tvRefreshInfoTitle, @NonNull TextView tvRefreshPositionNum) {
    this.rootView = rootView;
    this.ivBgTop = ivBgTop;
    this.ivClose = ivClose;
    this.llMiddle = llMiddle;
    this.tvRefresh = tvRefresh;
    this.tvRefreshInfoTitle = tvRefreshInfoTitle;
    this.tvRefreshPositionNum = tvRefreshPositionNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional parent only shapes layout params, and
    // addView does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_refresh_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // When a view is missing, id keeps the failed ID as the break skips the return. If only
    // tv_refresh_position_num is absent, five lookups succeed and the message names that sixth ID.
    missingId: {
      id = R.id.iv_bg_top;
      ImageView ivBgTop = rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_info_title;
      TextView tvRefreshInfoTitle = rootView.findViewById(id);
      if (tvRefreshInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh_position_num;
      TextView tvRefreshPositionNum = rootView.findViewById(id);
      if (tvRefreshPositionNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // all six children were found.
      return new ActivityRefreshInfoBinding((RelativeLayout) rootView, ivBgTop, ivClose, llMiddle,
          tvRefresh, tvRefreshInfoTitle, tvRefreshPositionNum);
    }
    // The resource name gives the full package:type/name of the missing ID; an ID unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
