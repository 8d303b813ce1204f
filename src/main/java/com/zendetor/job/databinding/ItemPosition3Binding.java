/*
 * Resolves the eleven child views of the item_position_3 layout, among them an info LabelsView and
 * an included top-label layout bound through ItemPositionTopLabelBinding. inflate forwards to
 * bind, which checks ids in a fixed order and throws with the resource name of the first absent
 * one. The private constructor runs only after every lookup and the nested bind succeed. Here
 * tv_service is a plain TextView, unlike ItemPositionBinding, where the service id is bound as a
 * nested layout.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Binding for item_position_3. getRoot() returns the LinearLayout root. Included layouts are bound
 * through their own bindings: label (ItemPositionTopLabelBinding).
 */
public final class ItemPosition3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  /**
   * Built from the view with id label. Since ItemPositionTopLabelBinding.bind uses that view as
   * its root, label.getRoot() is the included view itself.
   */
  @NonNull
  public final ItemPositionTopLabelBinding label;

  @NonNull
  public final LabelsView lvInfo;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPosition3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompany,
      @NonNull ItemPositionTopLabelBinding label, @NonNull LabelsView lvInfo,
      @NonNull TextView tvAuth, @NonNull TextView tvCompany, @NonNull TextView tvLabel,
      @NonNull TextView tvRecommend, @NonNull TextView tvSalary, @NonNull TextView tvService,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.label = label;
    this.lvInfo = lvInfo;
    this.tvAuth = tvAuth;
    this.tvCompany = tvCompany;
    this.tvLabel = tvLabel;
    this.tvRecommend = tvRecommend;
    this.tvSalary = tvSalary;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosition3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosition3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root layout params from it without
    // attaching it. A true attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_position_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosition3Binding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_company;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // Runs right after label is found. A failed ConstraintLayout cast, or a missing label_new or
      // label_part_time inside the included view, aborts this bind before lv_info is looked up,
      // and the message carries the inner id.
      ItemPositionTopLabelBinding labelBinding = ItemPositionTopLabelBinding.bind(label);

      id = R.id.lv_info;
      // The LabelsView type is enforced by the cast at this assignment, so a view of another class
      // throws ClassCastException here.
      LabelsView lvInfo = rootView.findViewById(id);
      if (lvInfo == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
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

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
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

      return new ItemPosition3Binding((LinearLayout) rootView, ivCompany, labelBinding, lvInfo,
          tvAuth, tvCompany, tvLabel, tvRecommend, tvSalary, tvService, tvTime, tvTitle);
    }
    // Example: if tv_recommend and tv_time are both absent, the block breaks at tv_recommend after
    // six successful lookups. Only tv_recommend is named, and tv_time is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
