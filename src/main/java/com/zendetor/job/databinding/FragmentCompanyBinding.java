/*
 * Exposes the views of the fragment_company layout under a LinearLayout root: a search EditText, a
 * RecyclerView inside a SwipeRefreshLayout, a TabLayout and three filter slots. Each filter slot
 * is an included layout. bind finds its root view by the include's id and wraps it in an
 * IncludeFilterBinding through that class's bind. Lookups run in alphabetical order of id names.
 * Each nested binding is built as soon as its root is found, so all three filter bindings already
 * exist when a later lookup such as edt_search fails and the exception discards them.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zendetor.job.R;

/**
 * Views of fragment_company; 3 fields are bound through the bindings of their included layouts.
 */
public final class FragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three filter fields are separate IncludeFilterBinding instances over different included
   * roots, so their child views are distinct even though the nested binding class is the same.
   */
  @NonNull
  public final IncludeFilterBinding companyArea;

  @NonNull
  public final IncludeFilterBinding companySubarea;

  @NonNull
  public final IncludeFilterBinding companyWelfare;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TabLayout tabBar;

  private FragmentCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeFilterBinding companyArea, @NonNull IncludeFilterBinding companySubarea,
      @NonNull IncludeFilterBinding companyWelfare, @NonNull EditText edtSearch,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl, @NonNull TabLayout tabBar) {
    this.rootView = rootView;
    this.companyArea = companyArea;
    this.companySubarea = companySubarea;
    this.companyWelfare = companyWelfare;
    this.edtSearch = edtSearch;
    this.rl = rl;
    this.srl = srl;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root's declared layout params unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the view is attached manually below, and that needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company_area;
      // Kept as a plain View because bind wraps it in IncludeFilterBinding rather than storing it
      // directly.
      View companyArea = rootView.findViewById(id);
      if (companyArea == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so whatever it does to the included root
      // happens even if a later sibling turns out to be missing.
      IncludeFilterBinding binding_companyArea = IncludeFilterBinding.bind(companyArea);

      id = R.id.company_subarea;
      View companySubarea = rootView.findViewById(id);
      if (companySubarea == null) {
        break missingId;
      }
      IncludeFilterBinding binding_companySubarea = IncludeFilterBinding.bind(companySubarea);

      id = R.id.company_welfare;
      View companyWelfare = rootView.findViewById(id);
      if (companyWelfare == null) {
        break missingId;
      }
      IncludeFilterBinding binding_companyWelfare = IncludeFilterBinding.bind(companyWelfare);

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      // R.id.rl is one app-wide id constant that other layouts' bindings also use; here it is only
      // searched within this root and must be a RecyclerView.
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; it stores the three nested bindings rather
      // than their root views.
      return new FragmentCompanyBinding((LinearLayout) rootView, binding_companyArea,
          binding_companySubarea, binding_companyWelfare, edtSearch, rl, srl, tabBar);
    }
    // Example: if the three filter includes are found but edt_search is not, id holds
    // R.id.edt_search and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
