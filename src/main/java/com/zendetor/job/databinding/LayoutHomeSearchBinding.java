/*
 * Binds the home search header layout to typed fields. inflate builds the tree from
 * R.layout.layout_home_search, and bind resolves each child by ID, failing on the first one
 * absent. The search field is not a raw view but a nested TitleSearchBinding, made from the
 * sub-tree found under R.id.search. That nested binding is created in the same pass as the outer
 * one.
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

public final class LayoutHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View abr;

  @NonNull
  public final ConstraintLayout cslChange;

  @NonNull
  public final ConstraintLayout cslCity;

  /**
   * cslSearchTitle is the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout cslSearchTitle;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCityMore;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final TitleSearchBinding search;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  private LayoutHomeSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View abr,
      @NonNull ConstraintLayout cslChange, @NonNull ConstraintLayout cslCity,
      @NonNull ConstraintLayout cslSearchTitle, @NonNull ImageView ivChange,
      @NonNull ImageView ivCityMore, @NonNull TextView linearViewDivider,
      @NonNull TitleSearchBinding search, @NonNull TextView tvChange, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.abr = abr;
    this.cslChange = cslChange;
    this.cslCity = cslCity;
    this.cslSearchTitle = cslSearchTitle;
    this.ivChange = ivChange;
    this.ivCityMore = ivCityMore;
    this.linearViewDivider = linearViewDivider;
    this.search = search;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create layout params for the root without attaching it. The
    // manual addView that follows means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.abr;
      View abr = rootView.findViewById(id);
      if (abr == null) {
        break missingId;
      }

      id = R.id.csl_change;
      ConstraintLayout cslChange = rootView.findViewById(id);
      if (cslChange == null) {
        break missingId;
      }

      id = R.id.csl_city;
      ConstraintLayout cslCity = rootView.findViewById(id);
      if (cslCity == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout cslSearchTitle = (ConstraintLayout) rootView;

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_city_more;
      ImageView ivCityMore = rootView.findViewById(id);
      if (ivCityMore == null) {
        break missingId;
      }

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      id = R.id.search;
      // Only presence is checked here; building typed fields for the included sub-tree is left to
      // TitleSearchBinding.bind on the next line.
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // The nested bind runs before tvChange and tvCity are checked, so any exception it raises
      // comes ahead of a report for either of those views.
      TitleSearchBinding searchBinding = TitleSearchBinding.bind(search);

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new LayoutHomeSearchBinding((ConstraintLayout) rootView, abr, cslChange, cslCity,
          cslSearchTitle, ivChange, ivCityMore, linearViewDivider, searchBinding, tvChange, tvCity);
    }
    // Recovers the resource name of the view that was not found, e.g. R.id.csl_city when abr and
    // cslChange resolved but cslCity did not. The exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
