/*
 * Exposes the views of the activity_main layout as typed fields: a FrameLayout root, an ImageView,
 * a nested FrameLayout, an AVLoadingIndicatorView and a ListView. Both inflate overloads end in
 * bind, and a caller holding an already-inflated view can call bind directly. bind finds each
 * required child by ID in a fixed order and throws on the first one that is absent, so any binding
 * it returns has every field set.
 */
package com.jalravex.rugaolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalravex.rugaolib.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDisconnected;

  @NonNull
  public final FrameLayout layoutConnecting;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final ListView lv;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDisconnected,
      @NonNull FrameLayout layoutConnecting, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull ListView lv) {
    this.rootView = rootView;
    this.ivDisconnected = ivDisconnected;
    this.layoutConnecting = layoutConnecting;
    this.loadingIndicator = loadingIndicator;
    this.lv = lv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached, and its XML layout params have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so bind
    // receives the layout's own root rather than the parent; passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDisconnected;
      ImageView ivDisconnected = rootView.findViewById(id);
      if (ivDisconnected == null) {
        break missingId;
      }

      id = R.id.layoutConnecting;
      FrameLayout layoutConnecting = rootView.findViewById(id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      AVLoadingIndicatorView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a FrameLayout,
      // even when all four children were found.
      return new ActivityMainBinding((FrameLayout) rootView, ivDisconnected, layoutConnecting,
          loadingIndicator, lv);
    }
    // id still holds the ID whose lookup returned null, so the message names that view; if only lv
    // is absent, for example, the text ends with the resource name of R.id.lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
