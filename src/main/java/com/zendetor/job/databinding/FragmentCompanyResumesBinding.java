/*
 * Exposes the views of fragment_company_resumes under a LinearLayout root. There are four filter
 * includes, each wrapped in an IncludeFilterBinding, and a title include wrapped in
 * LayoutHomeSearchBinding. A RecyclerView and a SwipeRefreshLayout are kept directly. Every entry
 * point ends in bind, which resolves the seven ids in alphabetical order of their names, so the
 * title include is checked last. Each nested binding is created right after its root is found. A
 * later failure therefore throws away bindings that were already built, and no partial instance is
 * returned.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of fragment_company_resumes; 5 fields are bound through the bindings of their included
 * layouts.
 */
public final class FragmentCompanyResumesBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four filter fields wraps its own included root, so their child views are separate
   * even though they share one binding class.
   */
  @NonNull
  public final IncludeFilterBinding resumeArea;

  @NonNull
  public final IncludeFilterBinding resumeExp;

  @NonNull
  public final IncludeFilterBinding resumeIntent;

  @NonNull
  public final IncludeFilterBinding resumeMore;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Wraps the included title layout through LayoutHomeSearchBinding, so callers reach the title's
   * views via this field rather than through rootView.
   */
  @NonNull
  public final LayoutHomeSearchBinding titleCompanyResumes;

  private FragmentCompanyResumesBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeFilterBinding resumeArea, @NonNull IncludeFilterBinding resumeExp,
      @NonNull IncludeFilterBinding resumeIntent, @NonNull IncludeFilterBinding resumeMore,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl,
      @NonNull LayoutHomeSearchBinding titleCompanyResumes) {
    this.rootView = rootView;
    this.resumeArea = resumeArea;
    this.resumeExp = resumeExp;
    this.resumeIntent = resumeIntent;
    this.resumeMore = resumeMore;
    this.rl = rl;
    this.srl = srl;
    this.titleCompanyResumes = titleCompanyResumes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyResumesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's declared layout params unapplied, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyResumesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent does not reach the inflater; the view is attached by hand below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_resumes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyResumesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resume_area;
      View resumeArea = rootView.findViewById(id);
      if (resumeArea == null) {
        break missingId;
      }
      // Built before the next lookup runs, so this nested bind has already completed even if a
      // sibling later proves missing.
      IncludeFilterBinding binding_resumeArea = IncludeFilterBinding.bind(resumeArea);

      id = R.id.resume_exp;
      View resumeExp = rootView.findViewById(id);
      if (resumeExp == null) {
        break missingId;
      }
      IncludeFilterBinding binding_resumeExp = IncludeFilterBinding.bind(resumeExp);

      id = R.id.resume_intent;
      View resumeIntent = rootView.findViewById(id);
      if (resumeIntent == null) {
        break missingId;
      }
      IncludeFilterBinding binding_resumeIntent = IncludeFilterBinding.bind(resumeIntent);

      id = R.id.resume_more;
      View resumeMore = rootView.findViewById(id);
      if (resumeMore == null) {
        break missingId;
      }
      IncludeFilterBinding binding_resumeMore = IncludeFilterBinding.bind(resumeMore);

      id = R.id.rl;
      // Here R.id.rl must resolve to a RecyclerView, because the generic findViewById result is
      // assigned to that type.
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_company_resumes;
      // Taken as a plain View because only its LayoutHomeSearchBinding is kept.
      View titleCompanyResumes = rootView.findViewById(id);
      if (titleCompanyResumes == null) {
        break missingId;
      }
      LayoutHomeSearchBinding binding_titleCompanyResumes = LayoutHomeSearchBinding.bind(titleCompanyResumes);

      // Reached only when all seven lookups succeed; the four filter bindings are passed in the
      // same order as the fields are declared.
      return new FragmentCompanyResumesBinding((LinearLayout) rootView, binding_resumeArea,
          binding_resumeExp, binding_resumeIntent, binding_resumeMore, rl, srl,
          binding_titleCompanyResumes);
    }
    // Example: if the four filters and rl are found but srl is absent, id holds R.id.srl and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
