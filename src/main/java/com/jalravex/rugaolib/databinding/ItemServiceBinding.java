/*
 * Exposes an ImageView and a TextView from the item_service layout under a RelativeLayout root.
 * inflate creates the view and bind resolves ivIcon and then tvUuid by ID. A missing view raises
 * an exception carrying its resource name instead of returning a partial binding.
 */
package com.jalravex.rugaolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalravex.rugaolib.R;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvUuid;

  private ItemServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvUuid) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvUuid = tvUuid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the XML layout params be resolved
    // against the parent, and the explicit addView is the only way the flag takes effect.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only when ivIcon exists; if both views are absent, ivIcon is the one reported.
      id = R.id.tvUuid;
      TextView tvUuid = rootView.findViewById(id);
      if (tvUuid == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new ItemServiceBinding((RelativeLayout) rootView, ivIcon, tvUuid);
    }
    // id holds whichever lookup failed, so the message names it precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
