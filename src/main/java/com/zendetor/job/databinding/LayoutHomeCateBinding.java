/*
 * Binds the home category layout, whose ConstraintLayout root is exposed both through getRoot and
 * as cslPosition. It also holds a nested subscribe ConstraintLayout, an ImageView, three TextViews
 * and a RecyclerView. inflate creates the tree, and bind resolves the six descendants by id in a
 * fixed order, building the holder only when all are found. Any absent id aborts with a
 * NullPointerException naming the first one that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutHomeCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslPosition;

  @NonNull
  public final ConstraintLayout cslSubscribe;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Private, so instances only come from bind once every lookup has succeeded.
   */
  private LayoutHomeCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPosition, @NonNull ConstraintLayout cslSubscribe,
      @NonNull ImageView ivSubscribe, @NonNull TextView linearViewDivider,
      @NonNull RecyclerView rl, @NonNull TextView tvPosition, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.cslPosition = cslPosition;
    this.cslSubscribe = cslSubscribe;
    this.ivSubscribe = ivSubscribe;
    this.linearViewDivider = linearViewDivider;
    this.rl = rl;
    this.tvPosition = tvPosition;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added manually afterwards, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_home_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root itself is this field, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cslPosition = (ConstraintLayout) rootView;

      // Lookups search the root's subtree, and their order decides the reported id: if
      // csl_subscribe and rl are both missing, the message names csl_subscribe.
      id = R.id.csl_subscribe;
      ConstraintLayout cslSubscribe = rootView.findViewById(id);
      if (cslSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      ImageView ivSubscribe = rootView.findViewById(id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      id = R.id.rl;
      // findViewById is generic, so the result is cast on assignment, and a view with this id of
      // another type throws ClassCastException.
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      return new LayoutHomeCateBinding((ConstraintLayout) rootView, cslPosition, cslSubscribe,
          ivSubscribe, linearViewDivider, rl, tvPosition, tvSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
