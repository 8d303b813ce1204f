/*
 * Wraps the popup_share_mode layout in typed fields: a cancel button and two share choices, each a
 * LinearLayout with an image and a label. inflate expands the layout, optionally attaches it, and
 * passes the root to bind. bind resolves the seven children by id in declaration order and builds
 * the instance only after all are found. Otherwise it throws a NullPointerException naming the
 * first missing id, so renaming any of these views in the layout breaks binding at once.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for popup_share_mode. getRoot() returns the LinearLayout root.
 */
public final class PopupShareModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivTimeline;

  /**
   * llWechatFriend and llWechatTimeline are the containers of the two share choices; the image and
   * text fields after them are separate lookups, not derived from these containers.
   */
  @NonNull
  public final LinearLayout llWechatFriend;

  @NonNull
  public final LinearLayout llWechatTimeline;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvTimeline;

  private PopupShareModeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView ivFriend, @NonNull ImageView ivTimeline,
      @NonNull LinearLayout llWechatFriend, @NonNull LinearLayout llWechatTimeline,
      @NonNull TextView tvFriend, @NonNull TextView tvTimeline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivFriend = ivFriend;
    this.ivTimeline = ivTimeline;
    this.llWechatFriend = llWechatFriend;
    this.llWechatTimeline = llWechatTimeline;
    this.tvFriend = tvFriend;
    this.tvTimeline = tvTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the popup content comes back unattached, ready to be set into a popup or dialog
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflating keeps the returned binding rooted at the popup's
    // LinearLayout. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.popup_share_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareModeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // Lookups run btn_cancel, iv_friend, iv_timeline, ll_wechat_friend, ll_wechat_timeline,
      // tv_friend, tv_timeline. If iv_timeline and tv_friend are both missing, the error names
      // iv_timeline.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      ImageView ivFriend = rootView.findViewById(id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_timeline;
      ImageView ivTimeline = rootView.findViewById(id);
      if (ivTimeline == null) {
        break missingId;
      }

      id = R.id.ll_wechat_friend;
      // findViewById searches the whole tree under rootView, so these views may be nested at any
      // depth.
      LinearLayout llWechatFriend = rootView.findViewById(id);
      if (llWechatFriend == null) {
        break missingId;
      }

      id = R.id.ll_wechat_timeline;
      LinearLayout llWechatTimeline = rootView.findViewById(id);
      if (llWechatTimeline == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_timeline;
      TextView tvTimeline = rootView.findViewById(id);
      if (tvTimeline == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must also be a LinearLayout or the
      // cast throws.
      return new PopupShareModeBinding((LinearLayout) rootView, btnCancel, ivFriend, ivTimeline,
          llWechatFriend, llWechatTimeline, tvFriend, tvTimeline);
    }
    // id holds the last assigned value, which is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
