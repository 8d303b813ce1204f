/*
 * Binds the layout_change_site layout, rooted in a LinearLayout, to two TextViews. inflate builds
 * the tree and bind finds both views by id. The resulting instance keeps them in final fields for
 * the caller, or bind throws a NullPointerException naming the first missing one.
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

public final class LayoutChangeSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeSite;

  @NonNull
  public final TextView tvChangeSiteTips;

  private LayoutChangeSiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeSite, @NonNull TextView tvChangeSiteTips) {
    this.rootView = rootView;
    this.tvChangeSite = tvChangeSite;
    this.tvChangeSiteTips = tvChangeSiteTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_change_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeSiteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // tv_change_site is looked up before tv_change_site_tips. If only the tips view is missing, id
    // holds tv_change_site_tips when the break happens, and that name appears in the exception.
    missingId: {
      id = R.id.tv_change_site;
      TextView tvChangeSite = rootView.findViewById(id);
      if (tvChangeSite == null) {
        break missingId;
      }

      id = R.id.tv_change_site_tips;
      TextView tvChangeSiteTips = rootView.findViewById(id);
      if (tvChangeSiteTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutChangeSiteBinding((LinearLayout) rootView, tvChangeSite, tvChangeSiteTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
