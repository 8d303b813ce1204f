/*
 * Gives typed access to the views of activity_browsing_records: a CommonTabLayout, an included
 * title layout and a ViewPager2. bind checks tab_layout, title and view_pager in that order, wraps
 * the title include in a TitleBinding, and returns the binding only when all three exist.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.zendetor.job.R;

/**
 * Views of activity_browsing_records; title is bound through the binding of its included layout.
 */
public final class ActivityBrowsingRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a direct reference; this class sets up no link between it and viewPager, so any
   * syncing of tabs and pages has to be done by the caller.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TitleBinding title;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBrowsingRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull TitleBinding title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters; a true attach flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_browsing_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsingRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBrowsingRecordsBinding((LinearLayout) rootView, tabLayout, binding_title,
          viewPager);
    }
    // With only view_pager absent, id still equals R.id.view_pager here, so the message ends with
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
