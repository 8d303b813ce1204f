/*
 * Gives typed access to the views that the activity_map_address_info layout exposes by id, along
 * the same path: inflate creates the tree, and bind checks each id in turn and either builds the
 * binding or throws with the name of the first absent one. The two address inputs reuse one
 * included layout type, so each gets its own LayoutMapAddressInfoInputBinding built from a
 * different included root.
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

public final class ActivityMapAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addressDetails and addressName share one binding class, so which is which depends only on the
   * id each was bound from in bind; swapping those ids would silently swap the fields.
   */
  @NonNull
  public final LayoutMapAddressInfoInputBinding addressDetails;

  @NonNull
  public final LayoutMapAddressInfoInputBinding addressName;

  @NonNull
  public final Button btnMapSave;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final TextView tvMapSearch;

  private ActivityMapAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMapAddressInfoInputBinding addressDetails,
      @NonNull LayoutMapAddressInfoInputBinding addressName, @NonNull Button btnMapSave,
      @NonNull ImageView ivMapBack, @NonNull ImageView ivMapCenter,
      @NonNull TextView tvMapSearch) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.addressName = addressName;
    this.btnMapSave = btnMapSave;
    this.ivMapBack = ivMapBack;
    this.ivMapCenter = ivMapCenter;
    this.tvMapSearch = tvMapSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the root is inflated unattached and added by hand, so the returned
    // view is the layout's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapAddressInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_details;
      View addressDetails = rootView.findViewById(R.id.address_details);
      if (addressDetails == null) {
        break missingId;
      }
      // Built right after the null check, before address_name is searched, so this nested binding
      // exists even if a later lookup fails; it is simply dropped when the exception is thrown.
      LayoutMapAddressInfoInputBinding binding_addressDetails = LayoutMapAddressInfoInputBinding.bind(addressDetails);

      id = R.id.address_name;
      View addressName = rootView.findViewById(R.id.address_name);
      if (addressName == null) {
        break missingId;
      }
      LayoutMapAddressInfoInputBinding binding_addressName = LayoutMapAddressInfoInputBinding.bind(addressName);

      id = R.id.btn_map_save;
      Button btnMapSave = rootView.findViewById(R.id.btn_map_save);
      if (btnMapSave == null) {
        break missingId;
      }

      id = R.id.iv_map_back;
      ImageView ivMapBack = rootView.findViewById(R.id.iv_map_back);
      if (ivMapBack == null) {
        break missingId;
      }

      id = R.id.iv_map_center;
      ImageView ivMapCenter = rootView.findViewById(R.id.iv_map_center);
      if (ivMapCenter == null) {
        break missingId;
      }

      id = R.id.tv_map_search;
      TextView tvMapSearch = rootView.findViewById(R.id.tv_map_search);
      if (tvMapSearch == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed, so a root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityMapAddressInfoBinding((LinearLayout) rootView,
          binding_addressDetails, binding_addressName, btnMapSave, ivMapBack, ivMapCenter,
          tvMapSearch);
    }
    // Worked case: if only iv_map_back is absent, id equals R.id.iv_map_back at the break, so the
    // message names it, and iv_map_center and tv_map_search are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
