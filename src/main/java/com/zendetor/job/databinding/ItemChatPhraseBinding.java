/*
 * Gives typed access to the item_chat_phrase layout: two TextViews inside a LinearLayout root. The
 * inflate overloads inflate the layout, optionally add it to a parent, and delegate to bind. bind
 * finds tv_chat_phrase_content and then tv_chat_phrase_edit, and throws with the first id it
 * cannot find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_chat_phrase. getRoot() returns the LinearLayout root.
 */
public final class ItemChatPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatPhraseContent;

  @NonNull
  public final TextView tvChatPhraseEdit;

  private ItemChatPhraseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatPhraseContent, @NonNull TextView tvChatPhraseEdit) {
    this.rootView = rootView;
    this.tvChatPhraseContent = tvChatPhraseContent;
    this.tvChatPhraseEdit = tvChatPhraseEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; callers must add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only shapes the root's layout parameters. The
    // explicit addView below performs the attach, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_chat_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPhraseBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.tv_chat_phrase_content;
      TextView tvChatPhraseContent = rootView.findViewById(id);
      if (tvChatPhraseContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_phrase_edit;
      TextView tvChatPhraseEdit = rootView.findViewById(id);
      if (tvChatPhraseEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException. If both children
      // are missing, the error names tv_chat_phrase_content because it is checked first.
      return new ItemChatPhraseBinding((LinearLayout) rootView, tvChatPhraseContent,
          tvChatPhraseEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
