/*
 * Binds the company detail header layout, holding a logo ImageView, two TextViews, a LabelsView, a
 * LinearLayout and four tag sub-layouts. bind resolves the plain views directly. For each of the
 * four tag include roots it hands the found view to IncludeCompanyTagBinding.bind, so the nested
 * holders exist before this one is built. A failure in any step, here or in a nested bind, stops
 * construction with an exception instead of returning a partly filled holder.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Views of include_company_detail_header; 4 fields are bound through the bindings of their included
 * layouts.
 */
public final class IncludeCompanyDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LabelsView lvTags;

  @NonNull
  public final IncludeCompanyTagBinding tagAuth;

  @NonNull
  public final IncludeCompanyTagBinding tagChecking;

  @NonNull
  public final IncludeCompanyTagBinding tagService;

  @NonNull
  public final IncludeCompanyTagBinding tagVerified;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyScale;

  private IncludeCompanyDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull LinearLayout llTags, @NonNull LabelsView lvTags,
      @NonNull IncludeCompanyTagBinding tagAuth, @NonNull IncludeCompanyTagBinding tagChecking,
      @NonNull IncludeCompanyTagBinding tagService, @NonNull IncludeCompanyTagBinding tagVerified,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyScale) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llTags = llTags;
    this.lvTags = lvTags;
    this.tagAuth = tagAuth;
    this.tagChecking = tagChecking;
    this.tagService = tagService;
    this.tagVerified = tagVerified;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyScale = tvCompanyScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root to a container themselves; equivalent to
    // inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the layout's root take its layout parameters from that container
    // even though it is not attached here.
    View root = inflater.inflate(R.layout.include_company_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on any break, it holds the identifier that
    // failed. For example, with the logo and ll_tags present but lv_tags absent, the message names
    // lv_tags.
    missingId: {
      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.lv_tags;
      LabelsView lvTags = rootView.findViewById(id);
      if (lvTags == null) {
        break missingId;
      }

      id = R.id.tag_auth;
      // Found as a plain View because only its subtree is needed. The same tag binding class binds
      // all four includes, so their children share ids; searching inside each include root keeps
      // the four copies apart.
      View tagAuth = rootView.findViewById(id);
      if (tagAuth == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method uncaught, bypassing the
      // missing-id message below.
      IncludeCompanyTagBinding binding_tagAuth = IncludeCompanyTagBinding.bind(tagAuth);

      id = R.id.tag_checking;
      View tagChecking = rootView.findViewById(id);
      if (tagChecking == null) {
        break missingId;
      }
      IncludeCompanyTagBinding binding_tagChecking = IncludeCompanyTagBinding.bind(tagChecking);

      id = R.id.tag_service;
      View tagService = rootView.findViewById(id);
      if (tagService == null) {
        break missingId;
      }
      IncludeCompanyTagBinding binding_tagService = IncludeCompanyTagBinding.bind(tagService);

      id = R.id.tag_verified;
      View tagVerified = rootView.findViewById(id);
      if (tagVerified == null) {
        break missingId;
      }
      IncludeCompanyTagBinding binding_tagVerified = IncludeCompanyTagBinding.bind(tagVerified);

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_scale;
      TextView tvCompanyScale = rootView.findViewById(id);
      if (tvCompanyScale == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping two same-typed
      // arguments, such as two of the four tag bindings or the two TextViews, would compile yet
      // bind the wrong views.
      return new IncludeCompanyDetailHeaderBinding((LinearLayout) rootView, ivCompanyLogo, llTags,
          lvTags, binding_tagAuth, binding_tagChecking, binding_tagService, binding_tagVerified,
          tvCompanyName, tvCompanyScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
