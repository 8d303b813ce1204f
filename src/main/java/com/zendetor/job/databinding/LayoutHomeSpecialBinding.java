/*
 * Binds the home special section to typed fields: a LinearLayout root with a divider text and a
 * RecyclerView. inflate builds the tree from R.layout.layout_home_special, and bind resolves the
 * two children by ID, throwing on the first one absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutHomeSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flHomeSpecial is the root itself, so it and getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout flHomeSpecial;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final RecyclerView rlSpecial;

  private LayoutHomeSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flHomeSpecial, @NonNull TextView linearViewDivider,
      @NonNull RecyclerView rlSpecial) {
    this.rootView = rootView;
    this.flHomeSpecial = flHomeSpecial;
    this.linearViewDivider = linearViewDivider;
    this.rlSpecial = rlSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root proper layout params. The addView below then
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSpecialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast comes before every lookup, so a wrong root type fails first, with
      // ClassCastException, before any missing child is reported.
      LinearLayout flHomeSpecial = (LinearLayout) rootView;

      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      id = R.id.rl_special;
      RecyclerView rlSpecial = rootView.findViewById(id);
      if (rlSpecial == null) {
        break missingId;
      }

      return new LayoutHomeSpecialBinding((LinearLayout) rootView, flHomeSpecial, linearViewDivider,
          rlSpecial);
    }
    // id is the last ID tried: R.id.linear_view_divider if the divider is absent, otherwise
    // R.id.rl_special.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
