/*
 * Wraps an inflated include_company_my_menu tree and exposes its root, an image and two text views
 * as typed fields. Both inflate overloads end in bind, and bind can also take a tree inflated
 * elsewhere. bind looks up the three children by id in a fixed order and stops at the first one
 * that is absent, so a binding it returns never holds a null view.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for include_company_my_menu. csl is the ConstraintLayout root itself.
 */
public final class IncludeCompanyMyMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ImageView ivCompanyMyMenu;

  @NonNull
  public final TextView tvCompanyMyMenu;

  @NonNull
  public final TextView tvCompanyMyMenuNum;

  private IncludeCompanyMyMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull ImageView ivCompanyMyMenu,
      @NonNull TextView tvCompanyMyMenu, @NonNull TextView tvCompanyMyMenuNum) {
    this.rootView = rootView;
    this.csl = csl;
    this.ivCompanyMyMenu = ivCompanyMyMenu;
    this.tvCompanyMyMenu = tvCompanyMyMenu;
    this.tvCompanyMyMenuNum = tvCompanyMyMenuNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyMyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyMyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // keeps the view detached so that attachToParent alone decides attaching. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.include_company_my_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyMyMenuBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // csl is not looked up by id: the root itself is cast. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before any child is checked.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.iv_company_my_menu;
      ImageView ivCompanyMyMenu = rootView.findViewById(id);
      if (ivCompanyMyMenu == null) {
        break missingId;
      }

      id = R.id.tv_company_my_menu;
      TextView tvCompanyMyMenu = rootView.findViewById(id);
      if (tvCompanyMyMenu == null) {
        break missingId;
      }

      id = R.id.tv_company_my_menu_num;
      TextView tvCompanyMyMenuNum = rootView.findViewById(id);
      if (tvCompanyMyMenuNum == null) {
        break missingId;
      }

      return new IncludeCompanyMyMenuBinding((ConstraintLayout) rootView, csl, ivCompanyMyMenu,
          tvCompanyMyMenu, tvCompanyMyMenuNum);
    }
    // Example: if tv_company_my_menu is absent, id still holds R.id.tv_company_my_menu when the
    // block breaks. getResourceName then gives its package-qualified name for the message, and
    // tv_company_my_menu_num is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
