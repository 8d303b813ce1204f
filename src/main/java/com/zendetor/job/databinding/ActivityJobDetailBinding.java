/*
 * Holds typed references to the views of one inflated layout, most of them included layouts kept
 * as their own binding objects beside a single RecyclerView. inflate builds the view tree and
 * hands its root to bind. bind checks ids in a fixed order and binds each include as soon as its
 * container is found. A missing id ends the lookups with an exception that names it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_job_detail; 4 fields are bound through the bindings of their included layouts.
 */
public final class ActivityJobDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutJobDetailBottomBinding bottom;

  @NonNull
  public final RecyclerView rvJobInterest;

  @NonNull
  public final ActivityJobDetailStyle1Binding style1;

  @NonNull
  public final ActivityJobDetailStyle3Binding style3;

  @NonNull
  public final TitleNoTopBinding title;

  private ActivityJobDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutJobDetailBottomBinding bottom, @NonNull RecyclerView rvJobInterest,
      @NonNull ActivityJobDetailStyle1Binding style1,
      @NonNull ActivityJobDetailStyle3Binding style3, @NonNull TitleNoTopBinding title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.rvJobInterest = rvJobInterest;
    this.style1 = style1;
    this.style3 = style3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params; the root is added to
    // parent afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailBinding bind(@NonNull View rootView) {
    int id;
    // The order is bottom, rv_job_interest, style1, style3, title. An include is bound right after
    // its container is found, so an exception from ActivityJobDetailStyle1Binding.bind surfaces
    // before style3 or title is looked up.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      LayoutJobDetailBottomBinding binding_bottom = LayoutJobDetailBottomBinding.bind(bottom);

      id = R.id.rv_job_interest;
      RecyclerView rvJobInterest = rootView.findViewById(id);
      if (rvJobInterest == null) {
        break missingId;
      }

      id = R.id.style1;
      View style1 = rootView.findViewById(id);
      if (style1 == null) {
        break missingId;
      }
      ActivityJobDetailStyle1Binding binding_style1 = ActivityJobDetailStyle1Binding.bind(style1);

      id = R.id.style3;
      View style3 = rootView.findViewById(id);
      if (style3 == null) {
        break missingId;
      }
      ActivityJobDetailStyle3Binding binding_style3 = ActivityJobDetailStyle3Binding.bind(style3);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleNoTopBinding binding_title = TitleNoTopBinding.bind(title);

      // The root is cast to LinearLayout, so the layout's top-level view must be one or a
      // ClassCastException is thrown here.
      return new ActivityJobDetailBinding((LinearLayout) rootView, binding_bottom, rvJobInterest,
          binding_style1, binding_style3, binding_title);
    }
    // id still names the step that broke out, for example R.id.style3 when only style3 is missing;
    // its resource name, in the form package:id/style3, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
