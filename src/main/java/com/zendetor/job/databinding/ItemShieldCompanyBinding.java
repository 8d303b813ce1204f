/*
 * Wraps the item_shield_company layout in typed fields. Either inflate overload expands the
 * layout, adds it to a parent only when asked, and passes the root to bind. bind finds each
 * required child by id and builds the instance. If a child is absent, bind stops with a
 * NullPointerException naming the first id it could not find, so a layout edit that drops or
 * renames one of these views fails when bound, not on later use.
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
 * Binding for item_shield_company. getRoot() returns the LinearLayout root.
 */
public final class ItemShieldCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShieldCompanyEdit;

  @NonNull
  public final TextView tvShieldCompanyName;

  private ItemShieldCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShieldCompanyEdit, @NonNull TextView tvShieldCompanyName) {
    this.rootView = rootView;
    this.tvShieldCompanyEdit = tvShieldCompanyEdit;
    this.tvShieldCompanyName = tvShieldCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShieldCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and layout params from the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShieldCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the root layout params built for parent
    // while still returning the inflated view. Passing true to inflate would return parent
    // instead. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_shield_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShieldCompanyBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.tv_shield_company_edit;
      TextView tvShieldCompanyEdit = rootView.findViewById(id);
      if (tvShieldCompanyEdit == null) {
        break missingId;
      }

      id = R.id.tv_shield_company_name;
      TextView tvShieldCompanyName = rootView.findViewById(id);
      if (tvShieldCompanyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view whose type is not
      // LinearLayout.
      return new ItemShieldCompanyBinding((LinearLayout) rootView, tvShieldCompanyEdit,
          tvShieldCompanyName);
    }
    // id still holds the last id tried before the break. For example, it is
    // R.id.tv_shield_company_name when only the edit view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
