/*
 * Binds the third company detail page style. Its CoordinatorLayout root contains a LinearLayout, a
 * NestedScrollView, a RecyclerView, a Button and three included sections. It reuses the header and
 * info bindings from the sibling classes plus a title binding, each built from the include root
 * found by id. Both inflate paths end in bind, which stops at the first missing id and otherwise
 * assembles the holder in one constructor call.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_company_detail_style3; 3 fields are bound through the bindings of their included
 * layouts.
 */
public final class IncludeCompanyDetailStyle3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final IncludeCompanyDetailHeaderBinding companyHeaderLayout;

  @NonNull
  public final IncludeCompanyDetailInfoBinding companyInfoLayout;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvCompanyJob;

  @NonNull
  public final TitleNoTopBinding title;

  @NonNull
  public final Button tvCompanyJobCount;

  private IncludeCompanyDetailStyle3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet,
      @NonNull IncludeCompanyDetailHeaderBinding companyHeaderLayout,
      @NonNull IncludeCompanyDetailInfoBinding companyInfoLayout, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvCompanyJob, @NonNull TitleNoTopBinding title,
      @NonNull Button tvCompanyJobCount) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.companyHeaderLayout = companyHeaderLayout;
    this.companyInfoLayout = companyInfoLayout;
    this.nsv = nsv;
    this.rvCompanyJob = rvCompanyJob;
    this.title = title;
    this.tvCompanyJobCount = tvCompanyJobCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // getRoot narrows the ViewBinding return type to CoordinatorLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static IncludeCompanyDetailStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyDetailStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the CoordinatorLayout root
    // itself, which bind casts.
    View root = inflater.inflate(R.layout.include_company_detail_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyDetailStyle3Binding bind(@NonNull View rootView) {
    // id carries the last identifier tried, so after a break it names the first view that was
    // absent.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.company_header_layout;
      View companyHeaderLayout = rootView.findViewById(id);
      if (companyHeaderLayout == null) {
        break missingId;
      }
      // The header binding throws a NullPointerException naming its own missing id, which exits
      // here without reaching the message below.
      IncludeCompanyDetailHeaderBinding binding_companyHeaderLayout = IncludeCompanyDetailHeaderBinding.bind(companyHeaderLayout);

      id = R.id.company_info_layout;
      View companyInfoLayout = rootView.findViewById(id);
      if (companyInfoLayout == null) {
        break missingId;
      }
      // Searching within companyInfoLayout keeps its ll_tags and lv_tags apart from the header's
      // views with the same ids.
      IncludeCompanyDetailInfoBinding binding_companyInfoLayout = IncludeCompanyDetailInfoBinding.bind(companyInfoLayout);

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

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleNoTopBinding binding_title = TitleNoTopBinding.bind(title);

      id = R.id.tv_company_job_count;
      // Found as a Button; a view with this id but an unrelated type throws ClassCastException at
      // this assignment rather than returning null.
      Button tvCompanyJobCount = rootView.findViewById(id);
      if (tvCompanyJobCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new IncludeCompanyDetailStyle3Binding((CoordinatorLayout) rootView, bottomSheet,
          binding_companyHeaderLayout, binding_companyInfoLayout, nsv, rvCompanyJob, binding_title,
          tvCompanyJobCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
