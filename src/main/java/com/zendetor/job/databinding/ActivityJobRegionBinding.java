/*
 * Collects typed references to the views of one inflated layout: a button, two LabelsView widgets,
 * two TextViews, a LinearLayout and two included layouts. Either inflate overload builds the view
 * tree and gives its root to bind. bind resolves eight ids in a fixed order and wraps each include
 * in its own binding when its container is found. It constructs the object only once every lookup
 * has succeeded. A missing id halts the lookups and is named in the exception.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Views of activity_job_region; 2 fields are bound through the bindings of their included layouts.
 */
public final class ActivityJobRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBottomButtonBinding bottom;

  @NonNull
  public final Button btGetLocation;

  @NonNull
  public final LinearLayout llRejectLocationLayout;

  @NonNull
  public final LabelsView lvJobArea;

  @NonNull
  public final LabelsView lvTradeArea;

  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvJobNearby;

  @NonNull
  public final TextView tvTradeArea;

  /**
   * Private, so instances exist only after bind has found all eight views; the title argument is
   * already a TitleBinding rather than the included View.
   */
  private ActivityJobRegionBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomButtonBinding bottom, @NonNull Button btGetLocation,
      @NonNull LinearLayout llRejectLocationLayout, @NonNull LabelsView lvJobArea,
      @NonNull LabelsView lvTradeArea, @NonNull TitleBinding title, @NonNull TextView tvJobNearby,
      @NonNull TextView tvTradeArea) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btGetLocation = btGetLocation;
    this.llRejectLocationLayout = llRejectLocationLayout;
    this.lvJobArea = lvJobArea;
    this.lvTradeArea = lvTradeArea;
    this.title = title;
    this.tvJobNearby = tvJobNearby;
    this.tvTradeArea = tvTradeArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even with a parent, so parent only supplies layout params;
    // the root is attached by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_job_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobRegionBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order; if lv_trade_area alone is missing, bottom,
    // bt_get_location, ll_reject_location_layout and lv_job_area are found first, and id equals
    // R.id.lv_trade_area at the break.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      IncludeBottomButtonBinding binding_bottom = IncludeBottomButtonBinding.bind(bottom);

      id = R.id.bt_get_location;
      Button btGetLocation = rootView.findViewById(id);
      if (btGetLocation == null) {
        break missingId;
      }

      id = R.id.ll_reject_location_layout;
      LinearLayout llRejectLocationLayout = rootView.findViewById(id);
      if (llRejectLocationLayout == null) {
        break missingId;
      }

      id = R.id.lv_job_area;
      // lv_job_area and lv_trade_area must be LabelsView instances; the cast inferred from the
      // assignment throws ClassCastException for any other view class.
      LabelsView lvJobArea = rootView.findViewById(id);
      if (lvJobArea == null) {
        break missingId;
      }

      id = R.id.lv_trade_area;
      LabelsView lvTradeArea = rootView.findViewById(id);
      if (lvTradeArea == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_job_nearby;
      TextView tvJobNearby = rootView.findViewById(id);
      if (tvJobNearby == null) {
        break missingId;
      }

      id = R.id.tv_trade_area;
      TextView tvTradeArea = rootView.findViewById(id);
      if (tvTradeArea == null) {
        break missingId;
      }

      return new ActivityJobRegionBinding((LinearLayout) rootView, binding_bottom, btGetLocation,
          llRejectLocationLayout, lvJobArea, lvTradeArea, binding_title, tvJobNearby, tvTradeArea);
    }
    // Only reached through a break; the int id becomes a name of the form package:id/entry and is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
