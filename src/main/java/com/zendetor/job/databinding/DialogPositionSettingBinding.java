/*
 * Wraps the views of the dialog_position_setting layout, whose root is a RelativeLayout, in an
 * object with typed fields. inflate turns the layout into views, optionally adds them to a parent,
 * and calls bind. bind fetches thirteen child views by id in declaration order. It throws as soon
 * as one lookup returns null, so a binding is only ever built with all thirteen views present.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Unlike the LinearLayout-rooted bindings, this one requires a RelativeLayout root, and getRoot
 * returns that type.
 */
public final class DialogPositionSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auto;

  @NonNull
  public final TextView edit;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llFiveItem;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPositionRefreshIntervalTime;

  @NonNull
  public final TextView tvPositionRefreshTime;

  @NonNull
  public final TextView tvPositionTitle;

  /**
   * bind is the only caller, so every reference stored here has already been checked for null.
   */
  private DialogPositionSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView auto,
      @NonNull TextView edit, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout llFiveItem, @NonNull TextView refresh, @NonNull RelativeLayout rlTime,
      @NonNull TextView share, @NonNull TextView top, @NonNull TextView tvCancel,
      @NonNull TextView tvPositionRefreshIntervalTime, @NonNull TextView tvPositionRefreshTime,
      @NonNull TextView tvPositionTitle) {
    this.rootView = rootView;
    this.auto = auto;
    this.edit = edit;
    this.line = line;
    this.line2 = line2;
    this.llFiveItem = llFiveItem;
    this.refresh = refresh;
    this.rlTime = rlTime;
    this.share = share;
    this.top = top;
    this.tvCancel = tvCancel;
    this.tvPositionRefreshIntervalTime = tvPositionRefreshIntervalTime;
    this.tvPositionRefreshTime = tvPositionRefreshTime;
    this.tvPositionTitle = tvPositionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPositionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Attaching, when
    // requested, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.dialog_position_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it without
      // a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionSettingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // On the first null result, break jumps past the return to the error path, leaving id at the
    // failed lookup. With both line and share absent, line is named because it is looked up first.
    missingId: {
      id = R.id.auto;
      TextView auto = rootView.findViewById(id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_five_item;
      LinearLayout llFiveItem = rootView.findViewById(id);
      if (llFiveItem == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_position_refresh_interval_time;
      TextView tvPositionRefreshIntervalTime = rootView.findViewById(id);
      if (tvPositionRefreshIntervalTime == null) {
        break missingId;
      }

      id = R.id.tv_position_refresh_time;
      TextView tvPositionRefreshTime = rootView.findViewById(id);
      if (tvPositionRefreshTime == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = rootView.findViewById(id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type fails this cast even after every
      // lookup has succeeded.
      return new DialogPositionSettingBinding((RelativeLayout) rootView, auto, edit, line, line2,
          llFiveItem, refresh, rlTime, share, top, tvCancel, tvPositionRefreshIntervalTime,
          tvPositionRefreshTime, tvPositionTitle);
    }
    // This names the first missing id, e.g. "com.zendetor.job:id/rl_time".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return keeps callers from holding a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
