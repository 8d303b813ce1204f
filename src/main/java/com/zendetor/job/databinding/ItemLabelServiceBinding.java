/*
 * Inflates the item_label_service layout and binds only its ConstraintLayout root, reachable
 * through getRoot and cslService. With no children to look up, bind fails only on a null root or
 * one that is not a ConstraintLayout.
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
 * Binding for item_label_service. cslService is the ConstraintLayout root itself.
 */
public final class ItemLabelServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout instance as rootView.
   */
  @NonNull
  public final ConstraintLayout cslService;

  private ItemLabelServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslService) {
    this.rootView = rootView;
    this.cslService = cslService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView, not the inflater, attaches the root; a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_label_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelServiceBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout cslService = (ConstraintLayout) rootView;

    return new ItemLabelServiceBinding((ConstraintLayout) rootView, cslService);
  }
}
