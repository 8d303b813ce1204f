/*
 * Inflates the item_label_auth layout and binds only its ConstraintLayout root, which getRoot and
 * cslAuth both return. bind has no child lookups, so it fails only on a null or wrongly typed
 * root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_label_auth. cslAuth is the ConstraintLayout root itself.
 */
public final class ItemLabelAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cslAuth;

  private ItemLabelAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslAuth) {
    this.rootView = rootView;
    this.cslAuth = cslAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: root layout params are not derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_label_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelAuthBinding bind(@NonNull View rootView) {
    // Explicit check whose message is the parameter name, made before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout cslAuth = (ConstraintLayout) rootView;

    return new ItemLabelAuthBinding((ConstraintLayout) rootView, cslAuth);
  }
}
