/*
 * Binds the required views of activity_company_category: a search field with a close icon, three
 * RecyclerViews and an included title wrapped in a TitleBinding. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or from bind directly with a
 * root they already hold. bind checks the ids in the order the fields are listed and throws a
 * NullPointerException naming the first missing one. Only when all six are found does it call the
 * private constructor.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_company_category; titleCategory is bound through the binding of its included
 * layout.
 */
public final class ActivityCompanyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClose;

  /**
   * rlCategoryLeft, rlCategoryRight and rlCategorySearch are three distinct views under distinct
   * ids; this class sets nothing on them, leaving adapters and layout managers to the caller.
   */
  @NonNull
  public final RecyclerView rlCategoryLeft;

  @NonNull
  public final RecyclerView rlCategoryRight;

  @NonNull
  public final RecyclerView rlCategorySearch;

  @NonNull
  public final TitleBinding titleCategory;

  private ActivityCompanyCategoryBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchClose, @NonNull RecyclerView rlCategoryLeft,
      @NonNull RecyclerView rlCategoryRight, @NonNull RecyclerView rlCategorySearch,
      @NonNull TitleBinding titleCategory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchClose = ivSearchClose;
    this.rlCategoryLeft = rlCategoryLeft;
    this.rlCategoryRight = rlCategoryRight;
    this.rlCategorySearch = rlCategorySearch;
    this.titleCategory = titleCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; when attachToParent is true
    // the view is added to parent separately, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_company_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.rl_category_left;
      RecyclerView rlCategoryLeft = rootView.findViewById(id);
      if (rlCategoryLeft == null) {
        break missingId;
      }

      id = R.id.rl_category_right;
      RecyclerView rlCategoryRight = rootView.findViewById(id);
      if (rlCategoryRight == null) {
        break missingId;
      }

      id = R.id.rl_category_search;
      RecyclerView rlCategorySearch = rootView.findViewById(id);
      if (rlCategorySearch == null) {
        break missingId;
      }

      id = R.id.title_category;
      View titleCategory = rootView.findViewById(id);
      if (titleCategory == null) {
        break missingId;
      }
      TitleBinding binding_titleCategory = TitleBinding.bind(titleCategory);

      // rootView is cast to LinearLayout only here, after all six lookups have passed.
      return new ActivityCompanyCategoryBinding((LinearLayout) rootView, etSearch, ivSearchClose,
          rlCategoryLeft, rlCategoryRight, rlCategorySearch, binding_titleCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
