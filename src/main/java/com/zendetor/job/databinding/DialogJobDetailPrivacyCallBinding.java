/*
 * Exposes the views of dialog_job_detail_privacy_call as typed fields: one Button, two ImageViews
 * besides the close image counted among them, and eight TextViews. inflate creates the tree from
 * the layout resource and passes its root to bind. bind resolves the eleven child views one id at
 * a time and builds the binding only when all are present. The binding holds no other state; each
 * field is assigned once and points to a view inside the same root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for dialog_job_detail_privacy_call. getRoot() returns the ConstraintLayout root.
 */
public final class DialogJobDetailPrivacyCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDialogCall;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPrivacyExtension;

  @NonNull
  public final TextView tvPrivacyExpire;

  @NonNull
  public final TextView tvPrivacyExtension;

  @NonNull
  public final TextView tvPrivacyPhone;

  @NonNull
  public final TextView tvPrivacyPhoneExtension;

  @NonNull
  public final TextView tvPrivacyTips1;

  @NonNull
  public final TextView tvPrivacyTips2;

  @NonNull
  public final TextView tvPrivacyTipsPhone;

  @NonNull
  public final TextView tvPrivacyTitleExtension;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogJobDetailPrivacyCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDialogCall, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivPrivacyExtension, @NonNull TextView tvPrivacyExpire,
      @NonNull TextView tvPrivacyExtension, @NonNull TextView tvPrivacyPhone,
      @NonNull TextView tvPrivacyPhoneExtension, @NonNull TextView tvPrivacyTips1,
      @NonNull TextView tvPrivacyTips2, @NonNull TextView tvPrivacyTipsPhone,
      @NonNull TextView tvPrivacyTitleExtension) {
    this.rootView = rootView;
    this.btDialogCall = btDialogCall;
    this.ivDialogClose = ivDialogClose;
    this.ivPrivacyExtension = ivPrivacyExtension;
    this.tvPrivacyExpire = tvPrivacyExpire;
    this.tvPrivacyExtension = tvPrivacyExtension;
    this.tvPrivacyPhone = tvPrivacyPhone;
    this.tvPrivacyPhoneExtension = tvPrivacyPhoneExtension;
    this.tvPrivacyTips1 = tvPrivacyTips1;
    this.tvPrivacyTips2 = tvPrivacyTips2;
    this.tvPrivacyTipsPhone = tvPrivacyTipsPhone;
    this.tvPrivacyTitleExtension = tvPrivacyTitleExtension;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobDetailPrivacyCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobDetailPrivacyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_job_detail_privacy_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobDetailPrivacyCallBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    // Assigning id before each findViewById, rather than after it, keeps id pointing at the failed
    // lookup when break jumps out; that lets one throw statement serve all eleven lookups.
    missingId: {
      id = R.id.bt_dialog_call;
      Button btDialogCall = rootView.findViewById(id);
      if (btDialogCall == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_privacy_extension;
      ImageView ivPrivacyExtension = rootView.findViewById(id);
      if (ivPrivacyExtension == null) {
        break missingId;
      }

      id = R.id.tv_privacy_expire;
      TextView tvPrivacyExpire = rootView.findViewById(id);
      if (tvPrivacyExpire == null) {
        break missingId;
      }

      id = R.id.tv_privacy_extension;
      TextView tvPrivacyExtension = rootView.findViewById(id);
      if (tvPrivacyExtension == null) {
        break missingId;
      }

      id = R.id.tv_privacy_phone;
      TextView tvPrivacyPhone = rootView.findViewById(id);
      if (tvPrivacyPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy_phone_extension;
      TextView tvPrivacyPhoneExtension = rootView.findViewById(id);
      if (tvPrivacyPhoneExtension == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips1;
      TextView tvPrivacyTips1 = rootView.findViewById(id);
      if (tvPrivacyTips1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips2;
      TextView tvPrivacyTips2 = rootView.findViewById(id);
      if (tvPrivacyTips2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips_phone;
      TextView tvPrivacyTipsPhone = rootView.findViewById(id);
      if (tvPrivacyTipsPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title_extension;
      TextView tvPrivacyTitleExtension = rootView.findViewById(id);
      if (tvPrivacyTitleExtension == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Each child is typed by its local
      // variable, so a view with a matching id but another class fails with a ClassCastException
      // in the lookups above.
      return new DialogJobDetailPrivacyCallBinding((ConstraintLayout) rootView, btDialogCall,
          ivDialogClose, ivPrivacyExtension, tvPrivacyExpire, tvPrivacyExtension, tvPrivacyPhone,
          tvPrivacyPhoneExtension, tvPrivacyTips1, tvPrivacyTips2, tvPrivacyTipsPhone,
          tvPrivacyTitleExtension);
    }
    // Example: with bt_dialog_call through tv_privacy_tips2 all present and tv_privacy_tips_phone
    // absent, control breaks out at that lookup and the message ends in id/tv_privacy_tips_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
