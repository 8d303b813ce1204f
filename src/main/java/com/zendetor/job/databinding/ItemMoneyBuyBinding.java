/*
 * Gives typed access to the three text views of the item_money_buy layout, so a caller can fill a
 * row without repeated lookups. Both inflate overloads end in bind, which is also the only way to
 * reach the private constructor. bind resolves each child by id in a fixed order and throws for
 * the first one that is absent, so every field of a returned binding is non-null.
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
 * Binding for item_money_buy. getRoot() returns the LinearLayout root.
 */
public final class ItemMoneyBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvPrice;

  private ItemMoneyBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvNumText, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvNumText = tvNumText;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params from it
    // without attaching it. The attach is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_money_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyBuyBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_text;
      TextView tvNumText = rootView.findViewById(id);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMoneyBuyBinding((LinearLayout) rootView, tvNum, tvNumText, tvPrice);
    }
    // Example: if tv_num is found but tv_num_text and tv_price are both absent, the block breaks
    // with id still holding tv_num_text. The message names tv_num_text, and tv_price is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
