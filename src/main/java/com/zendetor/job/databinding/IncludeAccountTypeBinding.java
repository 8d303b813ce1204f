/*
 * Holds the LinearLayout root of include_account_type and its four required children: a
 * ConstraintLayout, an ImageView and two TextViews. inflate creates the tree and passes its root
 * to bind. bind resolves each child by id, csl_type first and tv_type_desc last, and builds the
 * holder only when every lookup returned a view.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_account_type; bind throws rather than leave any field null.
 */
public final class IncludeAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslType;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeDesc;

  private IncludeAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslType, @NonNull ImageView ivType, @NonNull TextView tvType,
      @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.cslType = cslType;
    this.ivType = ivType;
    this.tvType = tvType;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, if given, only supplies layout params. Attaching is left to the
    // addView call, so the root handed to bind is always the inflated layout.
    View root = inflater.inflate(R.layout.include_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAccountTypeBinding bind(@NonNull View rootView) {
    int id;
    // On any break, control skips the constructor call and falls through to the exception below,
    // with id still holding the last id tried.
    missingId: {
      id = R.id.csl_type;
      ConstraintLayout cslType = rootView.findViewById(id);
      if (cslType == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = rootView.findViewById(id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      // Reached only if all four views exist; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new IncludeAccountTypeBinding((LinearLayout) rootView, cslType, ivType, tvType,
          tvTypeDesc);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_type_desc gives a
    // message ending in id/tv_type_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
