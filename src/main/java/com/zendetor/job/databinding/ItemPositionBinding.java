/*
 * Resolves the item_position layout: a ConstraintLayout root with an inner ConstraintLayout, a
 * delete icon, an info LabelsView, five text views, and four included layouts, each exposed
 * through its own binding. inflate forwards to bind, which walks the ids in a fixed order. It
 * builds each nested binding as soon as its view is found and throws with the resource name of the
 * first id that is absent. Only when all of that succeeds does the private constructor run, so
 * every field of a returned instance is set.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Binding for item_position. cslPosition is the ConstraintLayout root itself. Included layouts are
 * bound through their own bindings: auth (ItemLabelAuthBinding), company
 * (ItemLabelCompanyBinding), label (ItemPositionTopLabelBinding), service
 * (ItemLabelServiceBinding).
 */
public final class ItemPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final ItemLabelCompanyBinding company;

  @NonNull
  public final ConstraintLayout cslPosition;

  /**
   * Found by id inside the root, so unlike cslPosition it is a separate view from getRoot().
   */
  @NonNull
  public final ConstraintLayout cslPositionInner;

  @NonNull
  public final ImageView ivPositionDelete;

  @NonNull
  public final ItemPositionTopLabelBinding label;

  @NonNull
  public final LabelsView lvInfo;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewState;

  private ItemPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemLabelAuthBinding auth, @NonNull ItemLabelCompanyBinding company,
      @NonNull ConstraintLayout cslPosition, @NonNull ConstraintLayout cslPositionInner,
      @NonNull ImageView ivPositionDelete, @NonNull ItemPositionTopLabelBinding label,
      @NonNull LabelsView lvInfo, @NonNull ItemLabelServiceBinding service,
      @NonNull TextView tvCompany, @NonNull TextView tvRecommend, @NonNull TextView tvSalary,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewState) {
    this.rootView = rootView;
    this.auth = auth;
    this.company = company;
    this.cslPosition = cslPosition;
    this.cslPositionInner = cslPositionInner;
    this.ivPositionDelete = ivPositionDelete;
    this.label = label;
    this.lvInfo = lvInfo;
    this.service = service;
    this.tvCompany = tvCompany;
    this.tvRecommend = tvRecommend;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewState = tvViewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without the inflater attaching it.
    // attachToParent true then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // Nested binds run inline, in lookup order, so one that fails inside ItemLabelAuthBinding
      // leaves before company is checked.
      ItemLabelAuthBinding authBinding = ItemLabelAuthBinding.bind(auth);

      id = R.id.company;
      View company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }
      ItemLabelCompanyBinding companyBinding = ItemLabelCompanyBinding.bind(company);

      // The root cast comes after the auth and company lookups. When those are missing, the
      // missing-view exception is thrown before a root of the wrong type can raise
      // ClassCastException.
      ConstraintLayout cslPosition = (ConstraintLayout) rootView;

      id = R.id.csl_position_inner;
      ConstraintLayout cslPositionInner = rootView.findViewById(id);
      if (cslPositionInner == null) {
        break missingId;
      }

      id = R.id.iv_position_delete;
      ImageView ivPositionDelete = rootView.findViewById(id);
      if (ivPositionDelete == null) {
        break missingId;
      }

      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // ItemPositionTopLabelBinding.bind casts this view to ConstraintLayout and needs label_new
      // and label_part_time inside it. Its exception names those inner ids, not label.
      ItemPositionTopLabelBinding labelBinding = ItemPositionTopLabelBinding.bind(label);

      id = R.id.lv_info;
      LabelsView lvInfo = rootView.findViewById(id);
      if (lvInfo == null) {
        break missingId;
      }

      id = R.id.service;
      View service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }
      // This is the last of the four nested binds; the text views below are checked only once all
      // four have succeeded.
      ItemLabelServiceBinding serviceBinding = ItemLabelServiceBinding.bind(service);

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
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

      id = R.id.tv_view_state;
      TextView tvViewState = rootView.findViewById(id);
      if (tvViewState == null) {
        break missingId;
      }

      // rootView and cslPosition are the same object, both cast from the view passed in.
      return new ItemPositionBinding((ConstraintLayout) rootView, authBinding, companyBinding,
          cslPosition, cslPositionInner, ivPositionDelete, labelBinding, lvInfo, serviceBinding,
          tvCompany, tvRecommend, tvSalary, tvTime, tvTitle, tvViewState);
    }
    // Example: if tv_recommend is missing, the four nested binds and the eight lookups before it
    // have already succeeded. The message names tv_recommend, and tv_salary through tv_view_state
    // go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
