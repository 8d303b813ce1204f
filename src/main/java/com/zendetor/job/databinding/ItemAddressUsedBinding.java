/*
 * Binds item_address_used, giving typed access to its save button, location icon, two address
 * TextViews, the ll_opt LinearLayout and the line_opt include. inflate inflates the layout and
 * hands its root to bind. bind looks up six ids in a fixed order, handing line_opt's view to
 * LineBinding.bind, and builds the binding only when every step succeeds.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_address_used. getRoot() returns the LinearLayout root. Included layouts are
 * bound through their own bindings: lineOpt (LineBinding).
 */
public final class ItemAddressUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivAddressUsedLoc;

  /**
   * Holds the include's binding rather than a View, so its views are reached through this field's
   * own members.
   */
  @NonNull
  public final LineBinding lineOpt;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  private ItemAddressUsedBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivAddressUsedLoc, @NonNull LineBinding lineOpt,
      @NonNull LinearLayout llOpt, @NonNull TextView tvAddress, @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivAddressUsedLoc = ivAddressUsedLoc;
    this.lineOpt = lineOpt;
    this.llOpt = llOpt;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_address_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressUsedBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_address_used_loc;
      ImageView ivAddressUsedLoc = rootView.findViewById(id);
      if (ivAddressUsedLoc == null) {
        break missingId;
      }

      id = R.id.line_opt;
      // Under an include, this id finds the included layout's root view, which is then bound by
      // LineBinding.
      View lineOpt = rootView.findViewById(id);
      if (lineOpt == null) {
        break missingId;
      }
      // Any exception from LineBinding.bind leaves this method at once, so ll_opt, tv_address and
      // tv_address_name are then never looked up.
      LineBinding lineOptBinding = LineBinding.bind(lineOpt);

      id = R.id.ll_opt;
      LinearLayout llOpt = rootView.findViewById(id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemAddressUsedBinding((LinearLayout) rootView, btnSave, ivAddressUsedLoc,
          lineOptBinding, llOpt, tvAddress, tvAddressName);
    }
    // id holds the first absent outer id, e.g. R.id.ll_opt when btn_save, the icon and line_opt
    // were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
