/*
 * Binds the home image layout, handing out the LinearLayout root (also as flHomeImage), a TextView
 * divider and a RecyclerView. inflate produces the tree, and bind looks up the two children once,
 * in order. The resulting binding only returns stored references.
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

public final class LayoutHomeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flHomeImage;

  @NonNull
  public final TextView linearViewDivider;

  @NonNull
  public final RecyclerView rlImage;

  private LayoutHomeImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flHomeImage,
      @NonNull TextView linearViewDivider, @NonNull RecyclerView rlImage) {
    this.rootView = rootView;
    this.flHomeImage = flHomeImage;
    this.linearViewDivider = linearViewDivider;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root manually when requested, so an attachToParent
    // of true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root-backed field needs no lookup, and a root of another type throws
      // ClassCastException before any id check.
      LinearLayout flHomeImage = (LinearLayout) rootView;

      // If both children are missing, the divider id is the one named, since it is checked first.
      id = R.id.linear_view_divider;
      TextView linearViewDivider = rootView.findViewById(id);
      if (linearViewDivider == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RecyclerView rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      return new LayoutHomeImageBinding((LinearLayout) rootView, flHomeImage, linearViewDivider,
          rlImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
