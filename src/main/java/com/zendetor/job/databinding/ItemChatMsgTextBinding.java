/*
 * Gives typed access to the item_chat_msg_text layout: a LinearLayout container and the message
 * TextView. The inflate overloads create the hierarchy, optionally add it to a parent, and pass it
 * to bind. bind returns an instance only when both ids are found under the root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_chat_msg_text. getRoot() returns the FrameLayout root.
 */
public final class ItemChatMsgTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvMsgText;

  private ItemChatMsgTextBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llText,
      @NonNull TextView tvMsgText) {
    this.rootView = rootView;
    this.llText = llText;
    this.tvMsgText = tvMsgText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView call below attaches at most once, and only when
    // requested. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgTextBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_msg_text;
      TextView tvMsgText = rootView.findViewById(id);
      if (tvMsgText == null) {
        break missingId;
      }

      return new ItemChatMsgTextBinding((FrameLayout) rootView, llText, tvMsgText);
    }
    // This point is reached only through a break. id then holds the last id assigned: for example,
    // R.id.tv_msg_text when ll_text was found but the text view was not. getResourceName turns
    // that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
