/*
 * Binds the name and value text views of the item_search_category layout under a LinearLayout
 * root. Both inflate overloads end in bind, which resolves the two ids in order and either
 * constructs the binding or throws naming the first missing id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_search_category. getRoot() returns the LinearLayout root.
 */
public final class ItemSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryValue;

  private ItemSearchCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryName, @NonNull TextView tvCategoryValue) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryValue = tvCategoryValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_width and layout_height without effect until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies only layout parameters; the addView below attaches
    // and throws NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_value;
      TextView tvCategoryValue = rootView.findViewById(id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ItemSearchCategoryBinding((LinearLayout) rootView, tvCategoryName, tvCategoryValue);
    }
    // If tv_category_name is missing, id is already R.id.tv_category_name at the first break, so
    // that name is reported and tv_category_value is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
