/*
 * Wraps a ConstraintLayout-rooted layout that holds one image and two text views. The root is
 * stored both privately and as cslMenu, so a caller can treat the root as a menu container without
 * a separate lookup. Inflation always ends in bind, which makes one findViewById pass per child
 * and builds the instance only when every child is present.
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
 * Binding for include_my_service. cslMenu is the ConstraintLayout root itself.
 */
public final class IncludeMyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvServiceTips;

  @NonNull
  public final TextView tvServiceTitle;

  private IncludeMyServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMenu, @NonNull ImageView ivService,
      @NonNull TextView tvServiceTips, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.ivService = ivService;
    this.tvServiceTips = tvServiceTips;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into LayoutParams at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching by hand keeps the inflated root, not
    // the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.include_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyServiceBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // The root needs no lookup, because it is itself the menu container, and casting here fails
      // fast if the root is some other ViewGroup.
      ConstraintLayout cslMenu = (ConstraintLayout) rootView;

      // The order of lookups decides which id is reported: if tv_service_tips and tv_service_title
      // are both missing, only tv_service_tips appears in the message.
      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tv_service_tips;
      TextView tvServiceTips = rootView.findViewById(id);
      if (tvServiceTips == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so cslMenu and getRoot() return the
      // same instance.
      return new IncludeMyServiceBinding((ConstraintLayout) rootView, cslMenu, ivService,
          tvServiceTips, tvServiceTitle);
    }
    // The id still holds the value of the lookup that failed, so the message names exactly that
    // view, as "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
