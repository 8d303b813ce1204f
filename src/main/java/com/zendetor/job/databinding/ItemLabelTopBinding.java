/*
 * Inflates the item_label_top layout and binds only its ConstraintLayout root, returned by getRoot
 * and by cslLabel. bind does no child lookups; it rejects a null root and casts.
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
 * Binding for item_label_top. cslLabel is the ConstraintLayout root itself.
 */
public final class ItemLabelTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView; both name one object.
   */
  @NonNull
  public final ConstraintLayout cslLabel;

  private ItemLabelTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslLabel) {
    this.rootView = rootView;
    this.cslLabel = cslLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_label_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the root is not a ConstraintLayout.
    ConstraintLayout cslLabel = (ConstraintLayout) rootView;

    return new ItemLabelTopBinding((ConstraintLayout) rootView, cslLabel);
  }
}
