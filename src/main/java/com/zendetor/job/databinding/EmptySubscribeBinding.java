/*
 * Binds empty_subscribe, a LinearLayout whose one bound child is a Button. inflate produces the
 * tree, and bind resolves bt_empty_subscribe, throwing when it is absent, so btEmptySubscribe is
 * never null on a returned binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for empty_subscribe. getRoot() returns the LinearLayout root.
 */
public final class EmptySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEmptySubscribe;

  private EmptySubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button btEmptySubscribe) {
    this.rootView = rootView;
    this.btEmptySubscribe = btEmptySubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root takes no layout params from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.empty_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySubscribeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.bt_empty_subscribe;
      Button btEmptySubscribe = rootView.findViewById(id);
      if (btEmptySubscribe == null) {
        break missingId;
      }

      return new EmptySubscribeBinding((LinearLayout) rootView, btEmptySubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
