/*
 * Resolves the views of one item_msg_conv row: an icon, four text views, and an included tag
 * layout exposed through its own ItemLabelServiceBinding rather than as a raw view. inflate
 * forwards to bind, which checks the ids one by one in a fixed order. It builds the nested binding
 * as soon as that view is found, and throws naming the first id that is absent. The private
 * constructor is reached only after all six lookups succeed.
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

/**
 * Binding for item_msg_conv. getRoot() returns the LinearLayout root. Included layouts are bound
 * through their own bindings: ivTagGuanfang (ItemLabelServiceBinding).
 */
public final class ItemMsgConvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConvIcon;

  /**
   * Nested binding built by ItemLabelServiceBinding.bind on the view with id iv_tag_guanfang; that
   * layout's own children are reached through it.
   */
  @NonNull
  public final ItemLabelServiceBinding ivTagGuanfang;

  @NonNull
  public final TextView tvConvLastText;

  @NonNull
  public final TextView tvConvLastTime;

  @NonNull
  public final TextView tvConvNickname;

  @NonNull
  public final TextView tvConvUnreadCount;

  private ItemMsgConvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConvIcon,
      @NonNull ItemLabelServiceBinding ivTagGuanfang, @NonNull TextView tvConvLastText,
      @NonNull TextView tvConvLastTime, @NonNull TextView tvConvNickname,
      @NonNull TextView tvConvUnreadCount) {
    this.rootView = rootView;
    this.ivConvIcon = ivConvIcon;
    this.ivTagGuanfang = ivTagGuanfang;
    this.tvConvLastText = tvConvLastText;
    this.tvConvLastTime = tvConvLastTime;
    this.tvConvNickname = tvConvNickname;
    this.tvConvUnreadCount = tvConvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgConvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgConvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_conv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgConvBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_conv_icon;
      ImageView ivConvIcon = rootView.findViewById(id);
      if (ivConvIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag_guanfang;
      // Looked up as a plain View because it is only handed to the nested binding's bind and is
      // not stored itself.
      View ivTagGuanfang = rootView.findViewById(id);
      if (ivTagGuanfang == null) {
        break missingId;
      }
      // The nested bind runs before the remaining text views are checked, so any exception it
      // raises leaves this method before tv_conv_last_text is looked up.
      ItemLabelServiceBinding ivTagGuanfangBinding = ItemLabelServiceBinding.bind(ivTagGuanfang);

      id = R.id.tv_conv_last_text;
      TextView tvConvLastText = rootView.findViewById(id);
      if (tvConvLastText == null) {
        break missingId;
      }

      id = R.id.tv_conv_last_time;
      TextView tvConvLastTime = rootView.findViewById(id);
      if (tvConvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_conv_nickname;
      TextView tvConvNickname = rootView.findViewById(id);
      if (tvConvNickname == null) {
        break missingId;
      }

      id = R.id.tv_conv_unread_count;
      TextView tvConvUnreadCount = rootView.findViewById(id);
      if (tvConvUnreadCount == null) {
        break missingId;
      }

      return new ItemMsgConvBinding((LinearLayout) rootView, ivConvIcon, ivTagGuanfangBinding,
          tvConvLastText, tvConvLastTime, tvConvNickname, tvConvUnreadCount);
    }
    // Example: with every view present except tv_conv_nickname, four lookups and the nested bind
    // succeed before the block breaks with id holding tv_conv_nickname. tv_conv_unread_count is
    // then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
