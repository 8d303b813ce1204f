/*
 * Binds header_resume: bind finds each required child of the LinearLayout root by id, in a fixed
 * order, and passes the results to the private constructor, which stores them in public final
 * fields. The views with ids custom_field and real_name_auth are not kept directly. Each is handed
 * to ItemCslCustomFieldBinding.bind or ItemLabelAuthBinding.bind, and the returned binding is
 * stored. Both inflate overloads end in bind, so a missing id surfaces as a NullPointerException
 * naming it, whichever entry point is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for header_resume. getRoot() returns the LinearLayout root. Included layouts are bound
 * through their own bindings: customField (ItemCslCustomFieldBinding), realNameAuth
 * (ItemLabelAuthBinding).
 */
public final class HeaderResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslBasic;

  @NonNull
  public final ConstraintLayout cslPosition;

  /**
   * Holds the binding built from the custom_field view rather than the view itself; bind creates
   * it as soon as that view is found.
   */
  @NonNull
  public final ItemCslCustomFieldBinding customField;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivResumeAvatar;

  @NonNull
  public final ImageView ivResumeGender;

  @NonNull
  public final ImageView ivState;

  /**
   * Same pattern as customField, built from the view with id real_name_auth by
   * ItemLabelAuthBinding.bind.
   */
  @NonNull
  public final ItemLabelAuthBinding realNameAuth;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvEditBaseInfo;

  @NonNull
  public final TextView tvPositionContent;

  @NonNull
  public final TextView tvPositionEmpty;

  @NonNull
  public final TextView tvPositionOther;

  @NonNull
  public final TextView tvResumeName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so every instance has passed bind's null checks; fields are final and keep these
   * references for the binding's life.
   */
  private HeaderResumeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cslBasic,
      @NonNull ConstraintLayout cslPosition, @NonNull ItemCslCustomFieldBinding customField,
      @NonNull ImageView ivMore, @NonNull ImageView ivResumeAvatar,
      @NonNull ImageView ivResumeGender, @NonNull ImageView ivState,
      @NonNull ItemLabelAuthBinding realNameAuth, @NonNull TextView tvBasic,
      @NonNull TextView tvEditBaseInfo, @NonNull TextView tvPositionContent,
      @NonNull TextView tvPositionEmpty, @NonNull TextView tvPositionOther,
      @NonNull TextView tvResumeName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cslBasic = cslBasic;
    this.cslPosition = cslPosition;
    this.customField = customField;
    this.ivMore = ivMore;
    this.ivResumeAvatar = ivResumeAvatar;
    this.ivResumeGender = ivResumeGender;
    this.ivState = ivState;
    this.realNameAuth = realNameAuth;
    this.tvBasic = tvBasic;
    this.tvEditBaseInfo = tvEditBaseInfo;
    this.tvPositionContent = tvPositionContent;
    this.tvPositionEmpty = tvPositionEmpty;
    this.tvPositionOther = tvPositionOther;
    this.tvResumeName = tvResumeName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a container until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static HeaderResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not parent, and bind
    // needs that root as the place to search.
    View root = inflater.inflate(R.layout.header_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderResumeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    // Only the final return leaves this block normally; every break falls through to the throw
    // below with id still set to the lookup that failed.
    missingId: {
      id = R.id.csl_basic;
      ConstraintLayout cslBasic = rootView.findViewById(id);
      if (cslBasic == null) {
        break missingId;
      }

      id = R.id.csl_position;
      ConstraintLayout cslPosition = rootView.findViewById(id);
      if (cslPosition == null) {
        break missingId;
      }

      id = R.id.custom_field;
      // custom_field is found as a plain View, so only its presence is checked here.
      View customField = rootView.findViewById(id);
      if (customField == null) {
        break missingId;
      }
      // The nested binding is made before the remaining lookups; an exception from
      // ItemCslCustomFieldBinding.bind is not caught and leaves this method.
      ItemCslCustomFieldBinding customFieldBinding = ItemCslCustomFieldBinding.bind(customField);

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_resume_avatar;
      ImageView ivResumeAvatar = rootView.findViewById(id);
      if (ivResumeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_resume_gender;
      ImageView ivResumeGender = rootView.findViewById(id);
      if (ivResumeGender == null) {
        break missingId;
      }

      // Example: if iv_state is the only missing id, the lookups for csl_basic through
      // iv_resume_gender pass, id becomes R.id.iv_state, and the break skips everything from
      // real_name_auth on.
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.real_name_auth;
      View realNameAuth = rootView.findViewById(id);
      if (realNameAuth == null) {
        break missingId;
      }
      ItemLabelAuthBinding realNameAuthBinding = ItemLabelAuthBinding.bind(realNameAuth);

      id = R.id.tv_basic;
      TextView tvBasic = rootView.findViewById(id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_edit_base_info;
      TextView tvEditBaseInfo = rootView.findViewById(id);
      if (tvEditBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_position_content;
      TextView tvPositionContent = rootView.findViewById(id);
      if (tvPositionContent == null) {
        break missingId;
      }

      id = R.id.tv_position_empty;
      TextView tvPositionEmpty = rootView.findViewById(id);
      if (tvPositionEmpty == null) {
        break missingId;
      }

      id = R.id.tv_position_other;
      TextView tvPositionOther = rootView.findViewById(id);
      if (tvPositionOther == null) {
        break missingId;
      }

      id = R.id.tv_resume_name;
      TextView tvResumeName = rootView.findViewById(id);
      if (tvResumeName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast happens only here, after every lookup, so a non-LinearLayout root with all ids
      // present fails with ClassCastException rather than the missing-view error.
      return new HeaderResumeBinding((LinearLayout) rootView, cslBasic, cslPosition,
          customFieldBinding, ivMore, ivResumeAvatar, ivResumeGender, ivState, realNameAuthBinding,
          tvBasic, tvEditBaseInfo, tvPositionContent, tvPositionEmpty, tvPositionOther,
          tvResumeName, tvState);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
