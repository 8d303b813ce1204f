/*
 * Collects typed references to the views of one inflated layout: buttons, two ConstraintLayout
 * panels, EditTexts, an ImageView, several TextViews and three included layouts held as their own
 * bindings. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves seventeen ids in alphabetical order and wraps each include in its binding as soon as
 * its container is found. The private constructor runs only after every lookup has succeeded. A
 * missing id stops the lookups and is named in the exception.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_login_bind_wechat; 3 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityLoginBindWechatBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to LinearLayout, so another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPhoneLogin;

  @NonNull
  public final Button btPswLogin;

  @NonNull
  public final ConstraintLayout cslPhoneLogin;

  @NonNull
  public final ConstraintLayout cslPswLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPicverify;

  @NonNull
  public final IncludeLoginWechatHeaderBinding header;

  @NonNull
  public final ImageView ivPicverify;

  @NonNull
  public final IncludeEtPswBinding psw;

  @NonNull
  public final EtVerifyCodeBinding sms;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNoSms;

  @NonNull
  public final TextView tvPswForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterBind;

  @NonNull
  public final TextView tvText2;

  /**
   * Parameter order matches the alphabetical-by-id order bind uses; swapping neighbours of the
   * same type, such as etAccount and etPhone, would still compile yet bind the wrong views.
   */
  private ActivityLoginBindWechatBinding(@NonNull LinearLayout rootView,
      @NonNull Button btPhoneLogin, @NonNull Button btPswLogin,
      @NonNull ConstraintLayout cslPhoneLogin, @NonNull ConstraintLayout cslPswLogin,
      @NonNull EditText etAccount, @NonNull EditText etPhone, @NonNull EditText etPicverify,
      @NonNull IncludeLoginWechatHeaderBinding header, @NonNull ImageView ivPicverify,
      @NonNull IncludeEtPswBinding psw, @NonNull EtVerifyCodeBinding sms,
      @NonNull TextView tvChange, @NonNull TextView tvNoSms, @NonNull TextView tvPswForget,
      @NonNull TextView tvRegister, @NonNull TextView tvRegisterBind, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btPhoneLogin = btPhoneLogin;
    this.btPswLogin = btPswLogin;
    this.cslPhoneLogin = cslPhoneLogin;
    this.cslPswLogin = cslPswLogin;
    this.etAccount = etAccount;
    this.etPhone = etPhone;
    this.etPicverify = etPicverify;
    this.header = header;
    this.ivPicverify = ivPicverify;
    this.psw = psw;
    this.sms = sms;
    this.tvChange = tvChange;
    this.tvNoSms = tvNoSms;
    this.tvPswForget = tvPswForget;
    this.tvRegister = tvRegister;
    this.tvRegisterBind = tvRegisterBind;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login_bind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindWechatBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in order; if only sms is missing, ten succeed, the header and psw
    // bindings already exist, and id equals R.id.sms at the break; the views gathered so far are
    // dropped when the exception is thrown.
    missingId: {
      id = R.id.bt_phone_login;
      Button btPhoneLogin = rootView.findViewById(id);
      if (btPhoneLogin == null) {
        break missingId;
      }

      id = R.id.bt_psw_login;
      Button btPswLogin = rootView.findViewById(id);
      if (btPswLogin == null) {
        break missingId;
      }

      id = R.id.csl_phone_login;
      // Both panels are assigned as ConstraintLayout; another view class at csl_phone_login or
      // csl_psw_login throws ClassCastException rather than the missing-id exception.
      ConstraintLayout cslPhoneLogin = rootView.findViewById(id);
      if (cslPhoneLogin == null) {
        break missingId;
      }

      id = R.id.csl_psw_login;
      ConstraintLayout cslPswLogin = rootView.findViewById(id);
      if (cslPswLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_picverify;
      EditText etPicverify = rootView.findViewById(id);
      if (etPicverify == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, so an exception from
      // IncludeLoginWechatHeaderBinding.bind aborts before iv_picverify and the later views are
      // looked up.
      IncludeLoginWechatHeaderBinding binding_header = IncludeLoginWechatHeaderBinding.bind(header);

      id = R.id.iv_picverify;
      ImageView ivPicverify = rootView.findViewById(id);
      if (ivPicverify == null) {
        break missingId;
      }

      id = R.id.psw;
      View psw = rootView.findViewById(id);
      if (psw == null) {
        break missingId;
      }
      IncludeEtPswBinding binding_psw = IncludeEtPswBinding.bind(psw);

      id = R.id.sms;
      View sms = rootView.findViewById(id);
      if (sms == null) {
        break missingId;
      }
      EtVerifyCodeBinding binding_sms = EtVerifyCodeBinding.bind(sms);

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_no_sms;
      TextView tvNoSms = rootView.findViewById(id);
      if (tvNoSms == null) {
        break missingId;
      }

      id = R.id.tv_psw_forget;
      TextView tvPswForget = rootView.findViewById(id);
      if (tvPswForget == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_bind;
      TextView tvRegisterBind = rootView.findViewById(id);
      if (tvRegisterBind == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // Seventeen references go to the constructor in lookup order; three are nested bindings
      // (header, psw, sms) and the other fourteen are plain views.
      return new ActivityLoginBindWechatBinding((LinearLayout) rootView, btPhoneLogin, btPswLogin,
          cslPhoneLogin, cslPswLogin, etAccount, etPhone, etPicverify, binding_header, ivPicverify,
          binding_psw, binding_sms, tvChange, tvNoSms, tvPswForget, tvRegister, tvRegisterBind,
          tvText2);
    }
    // Only reachable by break; getResourceName turns the last assigned id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
