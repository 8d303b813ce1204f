/*
 * Exposes the views of fragment_job under a LinearLayout root. It keeps a Banner, two ImageViews,
 * two LinearLayout containers, a RecyclerView and a SwipeRefreshLayout as views. Eight included
 * layouts are kept as bindings: five IncludeFilterBinding filters, two job tag layouts and a
 * search title. Both inflate overloads funnel into bind. bind resolves fifteen ids in alphabetical
 * order of their names and builds each nested binding as soon as its root is found. It constructs
 * the instance only after the last lookup, title, succeeds, so a missing view anywhere discards
 * all the bindings made before it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.zendetor.job.R;

/**
 * Views of fragment_job; 8 fields are bound through the bindings of their included layouts.
 */
public final class FragmentJobBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the banner library's Banner, so the view under R.id.banner must be of that class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivList;

  /**
   * The five filter fields each wrap a different included root in their own IncludeFilterBinding,
   * so they never share child views.
   */
  @NonNull
  public final IncludeFilterBinding jobArea;

  @NonNull
  public final IncludeFilterBinding jobDistance;

  @NonNull
  public final IncludeFilterBinding jobMore;

  @NonNull
  public final IncludeFilterBinding jobSalary;

  @NonNull
  public final IncludeFilterBinding jobSubarea;

  /**
   * Kept as direct views rather than bindings; bind requires both ids to resolve to LinearLayouts.
   */
  @NonNull
  public final LinearLayout llJobFilter;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * tagList and tagMap wrap two different included layouts, each through its own binding class.
   */
  @NonNull
  public final LayoutJobTagListBinding tagList;

  @NonNull
  public final LayoutJobTagMapBinding tagMap;

  /**
   * Wraps the included title layout; its views are reached through this binding, not through
   * rootView.
   */
  @NonNull
  public final TitleSearchBinding title;

  /**
   * Private, so instances come only from bind; arguments follow the field declaration order, and
   * fifteen child references are stored.
   */
  private FragmentJobBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivList, @NonNull IncludeFilterBinding jobArea,
      @NonNull IncludeFilterBinding jobDistance, @NonNull IncludeFilterBinding jobMore,
      @NonNull IncludeFilterBinding jobSalary, @NonNull IncludeFilterBinding jobSubarea,
      @NonNull LinearLayout llJobFilter, @NonNull LinearLayout llMap, @NonNull RecyclerView rl,
      @NonNull SwipeRefreshLayout srl, @NonNull LayoutJobTagListBinding tagList,
      @NonNull LayoutJobTagMapBinding tagMap, @NonNull TitleSearchBinding title) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivList = ivList;
    this.jobArea = jobArea;
    this.jobDistance = jobDistance;
    this.jobMore = jobMore;
    this.jobSalary = jobSalary;
    this.jobSubarea = jobSubarea;
    this.llJobFilter = llJobFilter;
    this.llMap = llMap;
    this.rl = rl;
    this.srl = srl;
    this.tagList = tagList;
    this.tagMap = tagMap;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's declared layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added manually below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // Lookups search the entire tree under rootView, so a matching id inside a nested container,
      // including an included layout, satisfies the check.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = rootView.findViewById(id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.job_area;
      // Kept as a plain View because only its IncludeFilterBinding is stored.
      View jobArea = rootView.findViewById(id);
      if (jobArea == null) {
        break missingId;
      }
      // This nested bind completes before the remaining ten lookups run, so its work is already
      // done if one of them later fails.
      IncludeFilterBinding binding_jobArea = IncludeFilterBinding.bind(jobArea);

      id = R.id.job_distance;
      View jobDistance = rootView.findViewById(id);
      if (jobDistance == null) {
        break missingId;
      }
      IncludeFilterBinding binding_jobDistance = IncludeFilterBinding.bind(jobDistance);

      id = R.id.job_more;
      View jobMore = rootView.findViewById(id);
      if (jobMore == null) {
        break missingId;
      }
      IncludeFilterBinding binding_jobMore = IncludeFilterBinding.bind(jobMore);

      id = R.id.job_salary;
      View jobSalary = rootView.findViewById(id);
      if (jobSalary == null) {
        break missingId;
      }
      IncludeFilterBinding binding_jobSalary = IncludeFilterBinding.bind(jobSalary);

      id = R.id.job_subarea;
      View jobSubarea = rootView.findViewById(id);
      if (jobSubarea == null) {
        break missingId;
      }
      IncludeFilterBinding binding_jobSubarea = IncludeFilterBinding.bind(jobSubarea);

      id = R.id.ll_job_filter;
      LinearLayout llJobFilter = rootView.findViewById(id);
      if (llJobFilter == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.rl;
      // R.id.rl is shared with other layouts' bindings; in this root it must be a RecyclerView.
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tag_list;
      // Retrieved as a plain View and handed to LayoutJobTagListBinding.bind; the same pattern
      // follows for tag_map and title.
      View tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }
      LayoutJobTagListBinding binding_tagList = LayoutJobTagListBinding.bind(tagList);

      id = R.id.tag_map;
      View tagMap = rootView.findViewById(id);
      if (tagMap == null) {
        break missingId;
      }
      LayoutJobTagMapBinding binding_tagMap = LayoutJobTagMapBinding.bind(tagMap);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleSearchBinding binding_title = TitleSearchBinding.bind(title);

      // Reached only after all fifteen ids resolved; argument order matches the private
      // constructor's parameters, which differ in type at most positions.
      return new FragmentJobBinding((LinearLayout) rootView, banner, ivBack, ivList,
          binding_jobArea, binding_jobDistance, binding_jobMore, binding_jobSalary,
          binding_jobSubarea, llJobFilter, llMap, rl, srl, binding_tagList, binding_tagMap,
          binding_title);
    }
    // Example: if every view up to srl is found but tag_list is absent, id holds R.id.tag_list,
    // the five filter bindings already built are discarded, and the message names tag_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
