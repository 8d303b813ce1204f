/*
 * Binds header_subscribe, whose only required child is the TextView tv_subscribe_edit under a
 * LinearLayout root. inflate builds the tree and calls bind, which returns the binding or throws a
 * NullPointerException naming tv_subscribe_edit when that view is absent.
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
 * Binding for header_subscribe. getRoot() returns the LinearLayout root.
 */
public final class HeaderSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubscribeEdit;

  private HeaderSubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubscribeEdit) {
    this.rootView = rootView;
    this.tvSubscribeEdit = tvSubscribeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if asked, is done by addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSubscribeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.tv_subscribe_edit;
      // A view with this id that is not a TextView makes this assignment throw ClassCastException.
      TextView tvSubscribeEdit = rootView.findViewById(id);
      if (tvSubscribeEdit == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderSubscribeBinding((LinearLayout) rootView, tvSubscribeEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
