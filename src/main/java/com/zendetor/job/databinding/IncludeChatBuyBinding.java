/*
 * Holds the LinearLayout root of include_chat_buy together with its required Button btn_buy and
 * TextView tv_buy_content. bind resolves btn_buy before tv_buy_content and returns the holder only
 * if both exist. Otherwise the first missing one is named in a NullPointerException.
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

import com.zendetor.job.R;

/**
 * Views of include_chat_buy; bind throws rather than leave any field null.
 */
public final class IncludeChatBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView tvBuyContent;

  private IncludeChatBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull TextView tvBuyContent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.tvBuyContent = tvBuyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToRoot stays false so the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.include_chat_buy, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      // Reached only when btn_buy was found; if tv_buy_content is missing, the message carries its
      // resource name.
      id = R.id.tv_buy_content;
      TextView tvBuyContent = rootView.findViewById(id);
      if (tvBuyContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root given is not a LinearLayout.
      return new IncludeChatBuyBinding((LinearLayout) rootView, btnBuy, tvBuyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
