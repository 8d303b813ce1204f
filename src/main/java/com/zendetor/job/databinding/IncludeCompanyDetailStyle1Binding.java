/*
 * Binds the first company detail page style: a LinearLayout root holding a NestedScrollView, a
 * TabLayout, a jobs RecyclerView and five included sections. bind finds each include root by id in
 * this tree and passes it to that section's own bind. The header, info and bottom holders from the
 * sibling classes, plus the my-company bottom and title holders, are thus fully built before the
 * outer constructor runs. Lookups go in field order, and the first missing id at this level aborts
 * with a NullPointerException naming it. The header, info and bottom binds fail the same way on
 * their own ids.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;

/**
 * Views of include_company_detail_style1; 5 fields are bound through the bindings of their included
 * layouts.
 */
public final class IncludeCompanyDetailStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCompanyDetailBottomBinding companyBottomLayout;

  @NonNull
  public final IncludeCompanyDetailHeaderBinding companyHeaderLayout;

  @NonNull
  public final IncludeCompanyDetailInfoBinding companyInfoLayout;

  @NonNull
  public final IncludeMyCompanyDetailBottomBinding myCompanyBottomLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvCompanyJob;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleNoTopBinding title;

  private IncludeCompanyDetailStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeCompanyDetailBottomBinding companyBottomLayout,
      @NonNull IncludeCompanyDetailHeaderBinding companyHeaderLayout,
      @NonNull IncludeCompanyDetailInfoBinding companyInfoLayout,
      @NonNull IncludeMyCompanyDetailBottomBinding myCompanyBottomLayout,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvCompanyJob,
      @NonNull TabLayout tabLayout, @NonNull TitleNoTopBinding title) {
    this.rootView = rootView;
    this.companyBottomLayout = companyBottomLayout;
    this.companyHeaderLayout = companyHeaderLayout;
    this.companyInfoLayout = companyInfoLayout;
    this.myCompanyBottomLayout = myCompanyBottomLayout;
    this.nsv = nsv;
    this.rvCompanyJob = rvCompanyJob;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyDetailStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached; callers add getRoot() to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyDetailStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind, which casts rootView to LinearLayout, receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.include_company_detail_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyDetailStyle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company_bottom_layout;
      // A plain View is enough here; the bottom binding casts it to LinearLayout and throws if the
      // include's root is another type.
      View companyBottomLayout = rootView.findViewById(id);
      if (companyBottomLayout == null) {
        break missingId;
      }
      IncludeCompanyDetailBottomBinding binding_companyBottomLayout = IncludeCompanyDetailBottomBinding.bind(companyBottomLayout);

      id = R.id.company_header_layout;
      View companyHeaderLayout = rootView.findViewById(id);
      if (companyHeaderLayout == null) {
        break missingId;
      }
      // Header and info both contain ll_tags and lv_tags. Because each nested bind searches only
      // under its own include root, the two pairs stay distinct instead of both resolving to the
      // first match.
      IncludeCompanyDetailHeaderBinding binding_companyHeaderLayout = IncludeCompanyDetailHeaderBinding.bind(companyHeaderLayout);

      id = R.id.company_info_layout;
      View companyInfoLayout = rootView.findViewById(id);
      if (companyInfoLayout == null) {
        break missingId;
      }
      IncludeCompanyDetailInfoBinding binding_companyInfoLayout = IncludeCompanyDetailInfoBinding.bind(companyInfoLayout);

      id = R.id.my_company_bottom_layout;
      View myCompanyBottomLayout = rootView.findViewById(id);
      if (myCompanyBottomLayout == null) {
        break missingId;
      }
      // The nested binding resolves its own children under this view; its checks run before nsv
      // and the remaining ids below are looked up.
      IncludeMyCompanyDetailBottomBinding binding_myCompanyBottomLayout = IncludeMyCompanyDetailBottomBinding.bind(myCompanyBottomLayout);

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_company_job;
      RecyclerView rvCompanyJob = rootView.findViewById(id);
      if (rvCompanyJob == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleNoTopBinding binding_title = TitleNoTopBinding.bind(title);

      // By this point all nine references are non-null: each plain lookup was checked and each
      // nested binding was constructed.
      return new IncludeCompanyDetailStyle1Binding((LinearLayout) rootView,
          binding_companyBottomLayout, binding_companyHeaderLayout, binding_companyInfoLayout,
          binding_myCompanyBottomLayout, nsv, rvCompanyJob, tabLayout, binding_title);
    }
    // Reached only via break, so id names a view of this layout, never one inside an include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
