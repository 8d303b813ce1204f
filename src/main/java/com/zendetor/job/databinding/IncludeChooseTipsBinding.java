/*
 * Wraps an inflated include_choose_tips view tree and holds direct references to its two child
 * views, so callers reach them without repeated lookups. Both inflate overloads funnel into bind.
 * bind looks each view up once and throws if any is absent; otherwise it builds the immutable
 * holder.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_choose_tips; bind throws rather than leave any field null.
 */
public final class IncludeChooseTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final TextView tvChooseTips;

  private IncludeChooseTipsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout csl,
      @NonNull TextView tvChooseTips) {
    this.rootView = rootView;
    this.csl = csl;
    this.tvChooseTips = tvChooseTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChooseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root are not resolved against any
    // container, and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChooseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters, and attachment is done by hand
    // below. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.include_choose_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChooseTipsBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block early, leaving id on that view's identifier;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.csl;
      ConstraintLayout csl = rootView.findViewById(id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.tv_choose_tips;
      TextView tvChooseTips = rootView.findViewById(id);
      if (tvChooseTips == null) {
        break missingId;
      }

      return new IncludeChooseTipsBinding((LinearLayout) rootView, csl, tvChooseTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
