/*
 * Binds the home ad layout: a LinearLayout root holding an AdView and a TextView divider, with
 * flHomeAd being the root itself. inflate builds the view tree and passes it to bind. bind looks
 * up each child by id and throws with the id's resource name if any is absent.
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
import com.zendetor.job.widget.ad.AdView;

public final class LayoutHomeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView ad;

  @NonNull
  public final LinearLayout flHomeAd;

  @NonNull
  public final TextView linearViewDivider;

  private LayoutHomeAdBinding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull LinearLayout flHomeAd, @NonNull TextView linearViewDivider) {
    this.rootView = rootView;
    this.ad = ad;
    this.flHomeAd = flHomeAd;
    this.linearViewDivider = linearViewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the view is added by hand below, so an attachToParent of
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked before the divider, so when both are missing the error names ad.
      id = R.id.ad;
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      // No lookup is needed here because the root is cast directly, and a root of another type
      // throws ClassCastException instead of the missing-view error.
      LinearLayout flHomeAd = (LinearLayout) rootView;

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      return new LayoutHomeAdBinding((LinearLayout) rootView, ad, flHomeAd, linearViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
