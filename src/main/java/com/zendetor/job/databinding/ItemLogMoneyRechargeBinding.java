/*
 * Inflates the item_log_money_recharge layout and binds two text views by id into final fields.
 * inflate ends in bind, which checks tv_num then tv_time and throws naming the first missing, so a
 * returned binding holds both.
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
 * Binding for item_log_money_recharge. getRoot() returns the LinearLayout root.
 */
public final class ItemLogMoneyRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; instances come only from the success path of bind.
   */
  private ItemLogMoneyRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogMoneyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no derived layout params, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogMoneyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, requiring a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_log_money_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogMoneyRechargeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemLogMoneyRechargeBinding((LinearLayout) rootView, tvNum, tvTime);
    }
    // Names tv_num when both are missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
