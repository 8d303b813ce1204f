/*
 * Gives typed access to the account setting screen's views. inflate builds the layout and hands
 * its root to bind. bind finds 21 required views by id in a fixed order, wraps each included menu
 * row in an IncludeSettingMenuBinding and the title in a TitleBinding, then calls the private
 * constructor. If any lookup fails, no binding is returned; bind instead throws a
 * NullPointerException naming the first missing id, so when several are missing only the earliest
 * in that order is reported. All fields are final and set once, tying the binding to the view tree
 * it was built from.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_account_setting; 14 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each IncludeSettingMenuBinding field stands for one included settings row. It holds that row's
   * binding rather than its root view, so the row's own views are reached through it.
   */
  @NonNull
  public final IncludeSettingMenuBinding autoReply;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final IncludeSettingMenuBinding cardVerify;

  @NonNull
  public final IncludeSettingMenuBinding changePhone;

  @NonNull
  public final IncludeSettingMenuBinding changePsw;

  @NonNull
  public final IncludeSettingMenuBinding changeUserName;

  @NonNull
  public final IncludeSettingMenuBinding changeWechatNum;

  @NonNull
  public final ImageView ivAccountSettingLine;

  @NonNull
  public final ImageView ivAccountSettingLine2;

  @NonNull
  public final ImageView ivWechatTips;

  @NonNull
  public final IncludeSettingMenuBinding platformVerification;

  /**
   * The push row is a plain ConstraintLayout rather than an included menu row. That is why its
   * switch, swPush, is a separate field found by its own id in the same root.
   */
  @NonNull
  public final ConstraintLayout push;

  @NonNull
  public final IncludeSettingMenuBinding resumeLabel;

  @NonNull
  public final IncludeSettingMenuBinding resumePrivacyStatus;

  @NonNull
  public final SwitchCompat swPush;

  /**
   * Binding of the included title bar, built with TitleBinding rather than
   * IncludeSettingMenuBinding.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvWechatTips;

  @NonNull
  public final IncludeSettingMenuBinding userDelete;

  @NonNull
  public final IncludeSettingMenuBinding userFeedback;

  @NonNull
  public final IncludeSettingMenuBinding wechatBind;

  @NonNull
  public final IncludeSettingMenuBinding zhaohu;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * parameter order matches the call in bind and must be kept in step with it.
   */
  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSettingMenuBinding autoReply, @NonNull Button btLogout,
      @NonNull IncludeSettingMenuBinding cardVerify, @NonNull IncludeSettingMenuBinding changePhone,
      @NonNull IncludeSettingMenuBinding changePsw,
      @NonNull IncludeSettingMenuBinding changeUserName,
      @NonNull IncludeSettingMenuBinding changeWechatNum, @NonNull ImageView ivAccountSettingLine,
      @NonNull ImageView ivAccountSettingLine2, @NonNull ImageView ivWechatTips,
      @NonNull IncludeSettingMenuBinding platformVerification, @NonNull ConstraintLayout push,
      @NonNull IncludeSettingMenuBinding resumeLabel,
      @NonNull IncludeSettingMenuBinding resumePrivacyStatus, @NonNull SwitchCompat swPush,
      @NonNull TitleBinding title, @NonNull TextView tvWechatTips,
      @NonNull IncludeSettingMenuBinding userDelete,
      @NonNull IncludeSettingMenuBinding userFeedback,
      @NonNull IncludeSettingMenuBinding wechatBind, @NonNull IncludeSettingMenuBinding zhaohu) {
    this.rootView = rootView;
    this.autoReply = autoReply;
    this.btLogout = btLogout;
    this.cardVerify = cardVerify;
    this.changePhone = changePhone;
    this.changePsw = changePsw;
    this.changeUserName = changeUserName;
    this.changeWechatNum = changeWechatNum;
    this.ivAccountSettingLine = ivAccountSettingLine;
    this.ivAccountSettingLine2 = ivAccountSettingLine2;
    this.ivWechatTips = ivWechatTips;
    this.platformVerification = platformVerification;
    this.push = push;
    this.resumeLabel = resumeLabel;
    this.resumePrivacyStatus = resumePrivacyStatus;
    this.swPush = swPush;
    this.title = title;
    this.tvWechatTips = tvWechatTips;
    this.userDelete = userDelete;
    this.userFeedback = userFeedback;
    this.wechatBind = wechatBind;
    this.zhaohu = zhaohu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach, then adds the root itself.
    // This way bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return with break. id is set before
    // each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.auto_reply;
      View autoReply = rootView.findViewById(id);
      if (autoReply == null) {
        break missingId;
      }
      // An included row is bound right after it is found. A missing row therefore stops bind
      // before any later lookup runs.
      IncludeSettingMenuBinding binding_autoReply = IncludeSettingMenuBinding.bind(autoReply);

      id = R.id.bt_logout;
      Button btLogout = rootView.findViewById(id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.card_verify;
      View cardVerify = rootView.findViewById(id);
      if (cardVerify == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_cardVerify = IncludeSettingMenuBinding.bind(cardVerify);

      id = R.id.change_phone;
      View changePhone = rootView.findViewById(id);
      if (changePhone == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_changePhone = IncludeSettingMenuBinding.bind(changePhone);

      id = R.id.change_psw;
      View changePsw = rootView.findViewById(id);
      if (changePsw == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_changePsw = IncludeSettingMenuBinding.bind(changePsw);

      id = R.id.change_user_name;
      View changeUserName = rootView.findViewById(id);
      if (changeUserName == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_changeUserName = IncludeSettingMenuBinding.bind(changeUserName);

      id = R.id.change_wechat_num;
      View changeWechatNum = rootView.findViewById(id);
      if (changeWechatNum == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_changeWechatNum = IncludeSettingMenuBinding.bind(changeWechatNum);

      id = R.id.iv_account_setting_line;
      ImageView ivAccountSettingLine = rootView.findViewById(id);
      if (ivAccountSettingLine == null) {
        break missingId;
      }

      id = R.id.iv_account_setting_line2;
      ImageView ivAccountSettingLine2 = rootView.findViewById(id);
      if (ivAccountSettingLine2 == null) {
        break missingId;
      }

      id = R.id.iv_wechat_tips;
      ImageView ivWechatTips = rootView.findViewById(id);
      if (ivWechatTips == null) {
        break missingId;
      }

      id = R.id.platform_verification;
      View platformVerification = rootView.findViewById(id);
      if (platformVerification == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_platformVerification = IncludeSettingMenuBinding.bind(platformVerification);

      id = R.id.push;
      // findViewById casts to the declared type, so a view with this id that is not a
      // ConstraintLayout throws a ClassCastException here instead of reaching the null check.
      ConstraintLayout push = rootView.findViewById(id);
      if (push == null) {
        break missingId;
      }

      id = R.id.resume_label;
      View resumeLabel = rootView.findViewById(id);
      if (resumeLabel == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_resumeLabel = IncludeSettingMenuBinding.bind(resumeLabel);

      id = R.id.resume_privacy_status;
      View resumePrivacyStatus = rootView.findViewById(id);
      if (resumePrivacyStatus == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_resumePrivacyStatus = IncludeSettingMenuBinding.bind(resumePrivacyStatus);

      id = R.id.sw_push;
      SwitchCompat swPush = rootView.findViewById(id);
      if (swPush == null) {
        break missingId;
      }

      // The id named title is looked up like any other view and then wrapped in a TitleBinding.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_wechat_tips;
      TextView tvWechatTips = rootView.findViewById(id);
      if (tvWechatTips == null) {
        break missingId;
      }

      id = R.id.user_delete;
      View userDelete = rootView.findViewById(id);
      if (userDelete == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_userDelete = IncludeSettingMenuBinding.bind(userDelete);

      id = R.id.user_feedback;
      View userFeedback = rootView.findViewById(id);
      if (userFeedback == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_userFeedback = IncludeSettingMenuBinding.bind(userFeedback);

      id = R.id.wechat_bind;
      View wechatBind = rootView.findViewById(id);
      if (wechatBind == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_wechatBind = IncludeSettingMenuBinding.bind(wechatBind);

      id = R.id.zhaohu;
      View zhaohu = rootView.findViewById(id);
      if (zhaohu == null) {
        break missingId;
      }
      IncludeSettingMenuBinding binding_zhaohu = IncludeSettingMenuBinding.bind(zhaohu);

      // Reached only after all 21 lookups succeed. rootView is cast to LinearLayout, so the
      // layout's root must be a LinearLayout or this throws a ClassCastException.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, binding_autoReply, btLogout,
          binding_cardVerify, binding_changePhone, binding_changePsw, binding_changeUserName,
          binding_changeWechatNum, ivAccountSettingLine, ivAccountSettingLine2, ivWechatTips,
          binding_platformVerification, push, binding_resumeLabel, binding_resumePrivacyStatus,
          swPush, binding_title, tvWechatTips, binding_userDelete, binding_userFeedback,
          binding_wechatBind, binding_zhaohu);
    }
    // getResourceName gives the full name of the missing id, for example one ending in id/sw_push
    // when the switch is absent, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
