/*
 * Binds the home company layout: a LinearLayout root, also exposed as llHomeCompany, containing a
 * TextView divider and a RecyclerView. Both inflate overloads converge on bind. bind resolves the
 * two children by id and builds the holder through the private constructor, or throws naming the
 * first missing id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutHomeCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final LinearLayout llHomeCompany;

  @NonNull
  public final RecyclerView rlCompany;

  private LayoutHomeCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linearViewDivider, @NonNull LinearLayout llHomeCompany,
      @NonNull RecyclerView rlCompany) {
    this.rootView = rootView;
    this.linearViewDivider = linearViewDivider;
    this.llHomeCompany = llHomeCompany;
    this.rlCompany = rlCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is detached, with no parent to supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The divider is checked before rl_company, so it is the id reported when both are absent.
      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      // Reuses the root as this field, throwing ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llHomeCompany = (LinearLayout) rootView;

      id = R.id.rl_company;
      RecyclerView rlCompany = rootView.findViewById(id);
      if (rlCompany == null) {
        break missingId;
      }

      return new LayoutHomeCompanyBinding((LinearLayout) rootView, linearViewDivider, llHomeCompany,
          rlCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
