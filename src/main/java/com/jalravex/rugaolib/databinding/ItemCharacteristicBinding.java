/*
 * Exposes the two text views of the item_characteristic layout under a LinearLayout root. inflate
 * produces the view and bind resolves both children by ID, throwing with the resource name of the
 * first one missing.
 */
package com.jalravex.rugaolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalravex.rugaolib.R;

public final class ItemCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvUuid;

  private ItemCharacteristicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProperty,
      @NonNull TextView tvUuid) {
    this.rootView = rootView;
    this.tvProperty = tvProperty;
    this.tvUuid = tvUuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false lets the inflater build layout params from that
    // parent without adding the view, the usual pattern for list rows that the list attaches
    // itself.
    View root = inflater.inflate(R.layout.item_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacteristicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvProperty;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      // tvUuid is looked up only after tvProperty is found, so a layout missing both reports
      // tvProperty.
      id = R.id.tvUuid;
      TextView tvUuid = rootView.findViewById(id);
      if (tvUuid == null) {
        break missingId;
      }

      return new ItemCharacteristicBinding((LinearLayout) rootView, tvProperty, tvUuid);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
