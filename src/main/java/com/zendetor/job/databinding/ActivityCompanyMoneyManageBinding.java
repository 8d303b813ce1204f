/*
 * Looks up and holds the views of the activity_company_money_manage layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which finds each required view by ID
 * under the root and throws as soon as one is absent, so a returned instance has no null field.
 * The header and title views are handed to their own binding classes, and their children are
 * reached through those objects.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zendetor.job.R;

/**
 * Views of activity_company_money_manage; 2 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityCompanyMoneyManageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IncludeMoneyManageHeaderBinding header;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleNoTopBinding title;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCompanyMoneyManageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeMoneyManageHeaderBinding header,
      @NonNull SlidingTabLayout tabLayout, @NonNull TitleNoTopBinding title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMoneyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMoneyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the new root rather than the parent,
    // which is what bind needs; the parent still supplies layout params of its type, and addView
    // does the attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_money_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMoneyManageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this labeled block leaves it holding the
    // first ID not found, in the order checked here.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      IncludeMoneyManageHeaderBinding binding_header = IncludeMoneyManageHeaderBinding.bind(header);

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleNoTopBinding binding_title = TitleNoTopBinding.bind(title);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root of any other type throws
      // ClassCastException.
      return new ActivityCompanyMoneyManageBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_header, tabLayout, binding_title, viewPager);
    }
    // For a missing tab layout the name reads <package>:id/tab_layout, giving the message Missing
    // required view with ID: <package>:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
