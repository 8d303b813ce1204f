/*
 * Binds the home statistics section to typed fields. inflate builds the tree from
 * R.layout.layout_home_statistics, and bind resolves each child by ID. compnay, position and
 * resume are sub-trees, each wrapped in its own ItemStatisticsBinding, so one item binding class
 * serves three slots. Lookups run in field order and stop at the first absent view, throwing an
 * exception that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutHomeStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three ItemStatisticsBinding fields, each bound from a different sub-tree found under
   * its own ID.
   */
  @NonNull
  public final ItemStatisticsBinding compnay;

  @NonNull
  public final ConstraintLayout cslStatistics;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final TextView linearViewDivider;

  /**
   * llStatistics is the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final ItemStatisticsBinding position;

  @NonNull
  public final ItemStatisticsBinding resume;

  private LayoutHomeStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemStatisticsBinding compnay, @NonNull ConstraintLayout cslStatistics,
      @NonNull ImageView ivStatistics, @NonNull TextView linearViewDivider,
      @NonNull LinearLayout llStatistics, @NonNull ItemStatisticsBinding position,
      @NonNull ItemStatisticsBinding resume) {
    this.rootView = rootView;
    this.compnay = compnay;
    this.cslStatistics = cslStatistics;
    this.ivStatistics = ivStatistics;
    this.linearViewDivider = linearViewDivider;
    this.llStatistics = llStatistics;
    this.position = position;
    this.resume = resume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStatisticsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.compnay;
      View compnay = rootView.findViewById(id);
      if (compnay == null) {
        break missingId;
      }
      // The nested binding is made as soon as its root is found, so it is built even if a later
      // lookup fails and bind throws.
      ItemStatisticsBinding compnayBinding = ItemStatisticsBinding.bind(compnay);

      id = R.id.csl_statistics;
      ConstraintLayout cslStatistics = rootView.findViewById(id);
      if (cslStatistics == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      ImageView ivStatistics = rootView.findViewById(id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      // Cast from the root, so a non-LinearLayout root throws ClassCastException here, after the
      // earlier lookups have passed.
      LinearLayout llStatistics = (LinearLayout) rootView;

      id = R.id.position;
      View position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }
      ItemStatisticsBinding positionBinding = ItemStatisticsBinding.bind(position);

      id = R.id.resume;
      View resume = rootView.findViewById(id);
      if (resume == null) {
        break missingId;
      }
      ItemStatisticsBinding resumeBinding = ItemStatisticsBinding.bind(resume);

      return new LayoutHomeStatisticsBinding((LinearLayout) rootView, compnayBinding, cslStatistics,
          ivStatistics, linearViewDivider, llStatistics, positionBinding, resumeBinding);
    }
    // id holds the ID that failed, e.g. R.id.position when every earlier view was found; the
    // exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
