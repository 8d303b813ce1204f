/*
 * Binds item_record_my_following to five TextViews and four included layouts at auth, company,
 * label and service. Each included layout is wrapped in the binding class its field declares, by
 * calling that class's bind on the found view. inflate builds the tree and delegates to bind,
 * which checks nine ids in a fixed order. It stops at the first absent one with a
 * NullPointerException naming its resource. Fields are final and non-null once construction
 * succeeds.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_record_my_following. getRoot() returns the LinearLayout root. Included layouts
 * are bound through their own bindings: auth (ItemLabelAuthBinding), company
 * (ItemLabelCompanyBinding), label (ItemPositionTopLabelBinding), service
 * (ItemLabelServiceBinding).
 */
public final class ItemRecordMyFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final ItemLabelCompanyBinding company;

  /**
   * Typed as ItemPositionTopLabelBinding, whereas ItemRecordFollowMeBinding wraps its own label id
   * in ItemLabelCompanyBinding; the same id maps to different binding types in the two rows.
   */
  @NonNull
  public final ItemPositionTopLabelBinding label;

  @NonNull
  public final TextView region;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the arguments arrive in the order bind passes them, so a reordering must change both
   * places.
   */
  private ItemRecordMyFollowingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLabelAuthBinding auth, @NonNull ItemLabelCompanyBinding company,
      @NonNull ItemPositionTopLabelBinding label, @NonNull TextView region,
      @NonNull ItemLabelServiceBinding service, @NonNull TextView tvCompany,
      @NonNull TextView tvSalary, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.auth = auth;
    this.company = company;
    this.label = label;
    this.region = region;
    this.service = service;
    this.tvCompany = tvCompany;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordMyFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent, since addView is called on it directly when
   * attachToParent is true.
   */
  @NonNull
  public static ItemRecordMyFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_my_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordMyFollowingBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // Each include is bound right after its lookup, so a failure inside a nested bind surfaces
      // before region or any later id is checked.
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      ItemLabelAuthBinding authBinding = ItemLabelAuthBinding.bind(auth);

      id = R.id.company;
      View company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }
      ItemLabelCompanyBinding companyBinding = ItemLabelCompanyBinding.bind(company);

      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      ItemPositionTopLabelBinding labelBinding = ItemPositionTopLabelBinding.bind(label);

      id = R.id.region;
      TextView region = rootView.findViewById(id);
      if (region == null) {
        break missingId;
      }

      id = R.id.service;
      View service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }
      ItemLabelServiceBinding serviceBinding = ItemLabelServiceBinding.bind(service);

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for anything but a LinearLayout.
      return new ItemRecordMyFollowingBinding((LinearLayout) rootView, authBinding, companyBinding,
          labelBinding, region, serviceBinding, tvCompany, tvSalary, tvTime, tvTitle);
    }
    // Only a break lands here, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
