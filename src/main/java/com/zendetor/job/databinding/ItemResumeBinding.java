/*
 * Maps the item_resume layout onto sixteen final view fields, one of them a nested
 * ItemLabelAuthBinding for the included label block. Callers either inflate through one of the two
 * overloads or wrap an existing view with bind. Both paths end in bind, which checks each id in
 * the fixed order shown and passes every reference to the private constructor. A missing id ends
 * binding with an exception, so no instance exists with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_resume. getRoot() returns the LinearLayout root. Included layouts are bound
 * through their own bindings: realNameAuth (ItemLabelAuthBinding).
 */
public final class ItemResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJobIntent;

  @NonNull
  public final ImageView ivResumeAvatar;

  @NonNull
  public final ImageView ivResumeGender;

  @NonNull
  public final ImageView ivUnreadTips;

  /**
   * Typed as LinearLayout, so bind's lookup casts whatever view carries ll_look_other_resume; a
   * view of another class under that id raises ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout llLookOtherResume;

  /**
   * Nested binding created in bind from the view found under real_name_auth; its fields cover that
   * included subtree.
   */
  @NonNull
  public final ItemLabelAuthBinding realNameAuth;

  @NonNull
  public final RecyclerView rlLabel;

  @NonNull
  public final TextView tvAuditState;

  @NonNull
  public final TextView tvBlackState;

  @NonNull
  public final TextView tvJobIntent;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvResumeInfo;

  @NonNull
  public final TextView tvResumeName;

  @NonNull
  public final TextView tvResumeState;

  @NonNull
  public final TextView tvResumeTime;

  @NonNull
  public final TextView tvResumeTimeSec;

  /**
   * Private; only bind calls it, and only after all sixteen lookups have succeeded.
   */
  private ItemResumeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJobIntent,
      @NonNull ImageView ivResumeAvatar, @NonNull ImageView ivResumeGender,
      @NonNull ImageView ivUnreadTips, @NonNull LinearLayout llLookOtherResume,
      @NonNull ItemLabelAuthBinding realNameAuth, @NonNull RecyclerView rlLabel,
      @NonNull TextView tvAuditState, @NonNull TextView tvBlackState, @NonNull TextView tvJobIntent,
      @NonNull TextView tvJobTitle, @NonNull TextView tvResumeInfo, @NonNull TextView tvResumeName,
      @NonNull TextView tvResumeState, @NonNull TextView tvResumeTime,
      @NonNull TextView tvResumeTimeSec) {
    this.rootView = rootView;
    this.ivJobIntent = ivJobIntent;
    this.ivResumeAvatar = ivResumeAvatar;
    this.ivResumeGender = ivResumeGender;
    this.ivUnreadTips = ivUnreadTips;
    this.llLookOtherResume = llLookOtherResume;
    this.realNameAuth = realNameAuth;
    this.rlLabel = rlLabel;
    this.tvAuditState = tvAuditState;
    this.tvBlackState = tvBlackState;
    this.tvJobIntent = tvJobIntent;
    this.tvJobTitle = tvJobTitle;
    this.tvResumeInfo = tvResumeInfo;
    this.tvResumeName = tvResumeName;
    this.tvResumeState = tvResumeState;
    this.tvResumeTime = tvResumeTime;
    this.tvResumeTimeSec = tvResumeTimeSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared to return LinearLayout rather than plain View, so callers get the root's layout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // layout parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach false so its layout parameters are generated but attachment is
    // left to the addView below; attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_job_intent;
      // findViewById searches rootView itself and then its descendants and returns the first
      // match, so an id repeated deeper in the tree resolves to the first one found.
      ImageView ivJobIntent = rootView.findViewById(id);
      if (ivJobIntent == null) {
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

      id = R.id.iv_unread_tips;
      ImageView ivUnreadTips = rootView.findViewById(id);
      if (ivUnreadTips == null) {
        break missingId;
      }

      id = R.id.ll_look_other_resume;
      LinearLayout llLookOtherResume = rootView.findViewById(id);
      if (llLookOtherResume == null) {
        break missingId;
      }

      id = R.id.real_name_auth;
      View realNameAuth = rootView.findViewById(id);
      if (realNameAuth == null) {
        break missingId;
      }
      // Binds the included layout before rl_label and the later ids are looked up, so any
      // exception from that nested bind comes before checks on those ids.
      ItemLabelAuthBinding realNameAuthBinding = ItemLabelAuthBinding.bind(realNameAuth);

      id = R.id.rl_label;
      RecyclerView rlLabel = rootView.findViewById(id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tv_audit_state;
      TextView tvAuditState = rootView.findViewById(id);
      if (tvAuditState == null) {
        break missingId;
      }

      id = R.id.tv_black_state;
      TextView tvBlackState = rootView.findViewById(id);
      if (tvBlackState == null) {
        break missingId;
      }

      id = R.id.tv_job_intent;
      TextView tvJobIntent = rootView.findViewById(id);
      if (tvJobIntent == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_resume_info;
      TextView tvResumeInfo = rootView.findViewById(id);
      if (tvResumeInfo == null) {
        break missingId;
      }

      id = R.id.tv_resume_name;
      TextView tvResumeName = rootView.findViewById(id);
      if (tvResumeName == null) {
        break missingId;
      }

      id = R.id.tv_resume_state;
      TextView tvResumeState = rootView.findViewById(id);
      if (tvResumeState == null) {
        break missingId;
      }

      id = R.id.tv_resume_time;
      TextView tvResumeTime = rootView.findViewById(id);
      if (tvResumeTime == null) {
        break missingId;
      }

      id = R.id.tv_resume_time_sec;
      TextView tvResumeTimeSec = rootView.findViewById(id);
      if (tvResumeTimeSec == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of another type ends here
      // with ClassCastException.
      return new ItemResumeBinding((LinearLayout) rootView, ivJobIntent, ivResumeAvatar,
          ivResumeGender, ivUnreadTips, llLookOtherResume, realNameAuthBinding, rlLabel,
          tvAuditState, tvBlackState, tvJobIntent, tvJobTitle, tvResumeInfo, tvResumeName,
          tvResumeState, tvResumeTime, tvResumeTimeSec);
    }
    // If every view through rl_label exists but tv_audit_state does not, id was last set to
    // R.id.tv_audit_state before the break, so the message names that entry and the eight ids
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
