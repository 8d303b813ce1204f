/*
 * Holds typed references to the children of include_company_positions_list: a frame, a
 * CommonTabLayout, a text view and a ViewPager2 under a LinearLayout root. Both inflate overloads
 * funnel into bind. bind resolves the four ids in alphabetical order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. Each
 * binding stays tied to the one view tree it was built from.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zendetor.job.R;

/**
 * Views of include_company_positions_list; bind throws rather than leave any field null.
 */
public final class IncludeCompanyPositionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fR;

  @NonNull
  public final CommonTabLayout positionManager;

  @NonNull
  public final TextView refreshNum;

  @NonNull
  public final ViewPager2 viewPager2;

  private IncludeCompanyPositionsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fR, @NonNull CommonTabLayout positionManager,
      @NonNull TextView refreshNum, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.fR = fR;
    this.positionManager = positionManager;
    this.refreshNum = refreshNum;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyPositionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyPositionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. It must be non-null whenever attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.include_company_positions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyPositionsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps to the single error path below, with id left at the view that was
    // not found. Reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.f_r;
      FrameLayout fR = rootView.findViewById(id);
      if (fR == null) {
        break missingId;
      }

      id = R.id.position_manager;
      CommonTabLayout positionManager = rootView.findViewById(id);
      if (positionManager == null) {
        break missingId;
      }

      id = R.id.refresh_num;
      TextView refreshNum = rootView.findViewById(id);
      if (refreshNum == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of the wrong
      // type surfaces as ClassCastException, not as the missing-view error.
      return new IncludeCompanyPositionsListBinding((LinearLayout) rootView, fR, positionManager,
          refreshNum, viewPager2);
    }
    // Example: with f_r and position_manager present but refresh_num absent, the third check
    // breaks out and the message names refresh_num. view_pager2 is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
