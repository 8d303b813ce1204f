/*
 * Gives typed access to the item_choose_left layout. It exposes the ConstraintLayout root under a
 * second field name along with a single TextView. Inflation goes through bind, which needs only
 * tv_left_name to be found under the root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_choose_left. csl is the ConstraintLayout root itself.
 */
public final class ItemChooseLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final TextView tvLeftName;

  private ItemChooseLeftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout csl,
      @NonNull TextView tvLeftName) {
    this.rootView = rootView;
    this.csl = csl;
    this.tvLeftName = tvLeftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLeftBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // No lookup is needed for this field. A root that is not a ConstraintLayout fails here with
      // ClassCastException before tv_left_name is searched.
      ConstraintLayout csl = (ConstraintLayout) rootView;

      id = R.id.tv_left_name;
      TextView tvLeftName = rootView.findViewById(id);
      if (tvLeftName == null) {
        break missingId;
      }

      return new ItemChooseLeftBinding((ConstraintLayout) rootView, csl, tvLeftName);
    }
    // Only tv_left_name can lead here, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
