/*
 * Wraps the views of the home notice layout as typed fields, so callers skip repeated lookups. The
 * inflate overloads build the tree from R.layout.layout_home_notice and pass its root to bind.
 * bind resolves every child by ID once and hands the results to the private constructor. A binding
 * is only created with every field filled, because any absent view ends bind with an exception.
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
import com.youth.banner.Banner;

public final class LayoutHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout cslInfo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView linearViewDivider;

  /**
   * llInfo is the root view itself, not a child, so it and getRoot() return the same LinearLayout
   * object.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvMore;

  private LayoutHomeNoticeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout cslInfo, @NonNull ImageView ivInfo, @NonNull ImageView ivLine,
      @NonNull TextView linearViewDivider, @NonNull LinearLayout llInfo, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.cslInfo = cslInfo;
    this.ivInfo = ivInfo;
    this.ivLine = ivLine;
    this.linearViewDivider = linearViewDivider;
    this.llInfo = llInfo;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root from it. Attaching is done by hand next, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.csl_info;
      LinearLayout cslInfo = rootView.findViewById(id);
      if (cslInfo == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view message.
      LinearLayout llInfo = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutHomeNoticeBinding((LinearLayout) rootView, banner, cslInfo, ivInfo, ivLine,
          linearViewDivider, llInfo, tvMore);
    }
    // Reached only by a break, so id still holds the ID that was not found, e.g. R.id.iv_info when
    // banner and cslInfo resolved but ivInfo did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
