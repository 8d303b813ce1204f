/*
 * Binds activity_company_detail, whose root is a FrameLayout holding three included layouts, two
 * of which share one layout type. bind fetches each include's root by id, builds its binding, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_company_detail; 3 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityCompanyDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeCompanyDetailStyle1Binding style1;

  /**
   * style2 uses the same binding type as style1, so the same layout is included twice; each copy
   * is bound from its own root, so its inner views do not collide with those of style1.
   */
  @NonNull
  public final IncludeCompanyDetailStyle1Binding style2;

  @NonNull
  public final IncludeCompanyDetailStyle3Binding style3;

  private ActivityCompanyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeCompanyDetailStyle1Binding style1,
      @NonNull IncludeCompanyDetailStyle1Binding style2,
      @NonNull IncludeCompanyDetailStyle3Binding style3) {
    this.rootView = rootView;
    this.style1 = style1;
    this.style2 = style2;
    this.style3 = style3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.style1;
      View style1 = rootView.findViewById(id);
      if (style1 == null) {
        break missingId;
      }
      // An exception from this nested bind ends the method before style2 and style3 are looked up.
      IncludeCompanyDetailStyle1Binding binding_style1 = IncludeCompanyDetailStyle1Binding.bind(style1);

      id = R.id.style2;
      View style2 = rootView.findViewById(id);
      if (style2 == null) {
        break missingId;
      }
      IncludeCompanyDetailStyle1Binding binding_style2 = IncludeCompanyDetailStyle1Binding.bind(style2);

      id = R.id.style3;
      View style3 = rootView.findViewById(id);
      if (style3 == null) {
        break missingId;
      }
      IncludeCompanyDetailStyle3Binding binding_style3 = IncludeCompanyDetailStyle3Binding.bind(style3);

      // rootView must be a FrameLayout here; any other root type throws ClassCastException after
      // all lookups succeed.
      return new ActivityCompanyDetailBinding((FrameLayout) rootView, binding_style1,
          binding_style2, binding_style3);
    }
    // Only reached through a break; the id is turned into its resource name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
