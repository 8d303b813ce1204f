/*
 * Binds the layout_chat_message_notice_float_window layout, rooted in a LinearLayout, to a head
 * image, two ImageViews, two TextViews and the root itself under the name clFloatWindow. inflate
 * builds the tree and passes its root to bind. bind casts the root first, then finds the five
 * children by id. It either returns an instance or throws, naming the first missing id.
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
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.common.RoundCornerImageView;

public final class LayoutChatMessageNoticeFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the root, cast to LinearLayout, rather than finding
   * a child.
   */
  @NonNull
  public final LinearLayout clFloatWindow;

  /**
   * Whatever view carries img_head must be a RoundCornerImageView or a subclass, since bind
   * assigns the lookup result to this type.
   */
  @NonNull
  public final RoundCornerImageView imgHead;

  @NonNull
  public final ImageView ivDialing;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private LayoutChatMessageNoticeFloatWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clFloatWindow, @NonNull RoundCornerImageView imgHead,
      @NonNull ImageView ivDialing, @NonNull ImageView ivHangup, @NonNull TextView tvMessage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clFloatWindow = clFloatWindow;
    this.imgHead = imgHead;
    this.ivDialing = ivDialing;
    this.ivHangup = ivHangup;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMessageNoticeFloatWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageNoticeFloatWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_message_notice_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMessageNoticeFloatWindowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of any missing-view check. The first break below comes only after
      // id is set to img_head, so id is assigned on every path that reaches the throw.
      LinearLayout clFloatWindow = (LinearLayout) rootView;

      id = R.id.img_head;
      RoundCornerImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_dialing;
      ImageView ivDialing = rootView.findViewById(id);
      if (ivDialing == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = rootView.findViewById(id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as clFloatWindow.
      return new LayoutChatMessageNoticeFloatWindowBinding((LinearLayout) rootView, clFloatWindow,
          imgHead, ivDialing, ivHangup, tvMessage, tvName);
    }
    // For example, if only tv_name is absent, the four earlier lookups succeed, id holds tv_name's
    // id, and the message ends with its id/tv_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
