/*
 * Binds the activity_buy_vip layout and exposes its btnKefu button, ivLeft image and rl
 * RecyclerView as final fields. inflate builds the view tree and passes its root to bind. bind
 * looks up the three views in order and either returns a holder or throws, naming the first ID it
 * could not find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityBuyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKefu;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rl;

  private ActivityBuyVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnKefu,
      @NonNull ImageView ivLeft, @NonNull RecyclerView rl) {
    this.rootView = rootView;
    this.btnKefu = btnKefu;
    this.ivLeft = ivLeft;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand: the inflater gets parent only for layout params, and the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_kefu;
      Button btnKefu = rootView.findViewById(id);
      if (btnKefu == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      return new ActivityBuyVipBinding((LinearLayout) rootView, btnKefu, ivLeft, rl);
    }
    // getResourceName renders the stored ID as package:type/entry, so if ivLeft is absent the
    // message ends in id/iv_left rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
