/*
 * Binds the home banner layout, exposing a Banner, a TextView divider and the LinearLayout root,
 * which also appears as frameHomeBanner. Both inflate overloads end in bind. bind resolves the
 * children by id once, in declaration order, so later access is plain field reads.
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
import com.youth.banner.Banner;

public final class LayoutHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout frameHomeBanner;

  @NonNull
  public final TextView linearViewDivider;

  private LayoutHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout frameHomeBanner, @NonNull TextView linearViewDivider) {
    this.rootView = rootView;
    this.banner = banner;
    this.frameHomeBanner = frameHomeBanner;
    this.linearViewDivider = linearViewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unused until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Banner is looked up first, so if it and the divider are both absent the message names
      // banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // frameHomeBanner and rootView are one object, and a root that is not a LinearLayout fails
      // with ClassCastException here.
      LinearLayout frameHomeBanner = (LinearLayout) rootView;

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      return new LayoutHomeBannerBinding((LinearLayout) rootView, banner, frameHomeBanner,
          linearViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
