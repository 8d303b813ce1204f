/*
 * Wraps include_chat_title, whose root is a ConstraintLayout. It exposes two ImageViews, a
 * TextView and a nested IncludeChatTitleTextBinding for the included tv_text view. bind looks up
 * iv_left, iv_right1, tv_text and tv_title in that order. tv_text is bound through
 * IncludeChatTitleTextBinding.bind as soon as it is found, and the first absent id ends the block
 * with a NullPointerException naming it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_chat_title; tvText is bound through the binding of its included layout.
 */
public final class IncludeChatTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight1;

  /**
   * This nested binding's getRoot returns the TextView found under tv_text.
   */
  @NonNull
  public final IncludeChatTitleTextBinding tvText;

  @NonNull
  public final TextView tvTitle;

  private IncludeChatTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight1, @NonNull IncludeChatTitleTextBinding tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight1 = ivRight1;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_chat_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // Found as a plain View; IncludeChatTitleTextBinding.bind then casts it to TextView, so a
      // tv_text view of another type throws ClassCastException there.
      View tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }
      IncludeChatTitleTextBinding binding_tvText = IncludeChatTitleTextBinding.bind(tvText);

      // tv_title is checked last, after the nested binding exists; if it is absent, it is reported
      // like any other id.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one casts the root to ConstraintLayout; any
      // other root type throws ClassCastException.
      return new IncludeChatTitleBinding((ConstraintLayout) rootView, ivLeft, ivRight1,
          binding_tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
