/*
 * Binds include_company_positions_title, a ConstraintLayout root holding an included search layout
 * and a text view. The search child is not exposed as a raw view: bind finds its root by id and
 * wraps it in a TitleSearchBinding, which becomes the search field. Lookups run search first, then
 * tv_title_release. The first one missing ends bind with a NullPointerException naming its id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_company_positions_title; search is bound through the binding of its included
 * layout.
 */
public final class IncludeCompanyPositionsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleSearchBinding search;

  @NonNull
  public final TextView tvTitleRelease;

  private IncludeCompanyPositionsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleSearchBinding search, @NonNull TextView tvTitleRelease) {
    this.rootView = rootView;
    this.search = search;
    this.tvTitleRelease = tvTitleRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyPositionsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyPositionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_company_positions_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyPositionsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // The search id only locates the included layout's root. TitleSearchBinding.bind then binds
      // that subtree, and nothing here catches an exception it throws. If tv_title_release turns
      // out to be missing, the nested binding already built is dropped with the throw.
      TitleSearchBinding binding_search = TitleSearchBinding.bind(search);

      id = R.id.tv_title_release;
      TextView tvTitleRelease = rootView.findViewById(id);
      if (tvTitleRelease == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type throws
      // ClassCastException once both lookups have passed.
      return new IncludeCompanyPositionsTitleBinding((ConstraintLayout) rootView, binding_search,
          tvTitleRelease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
