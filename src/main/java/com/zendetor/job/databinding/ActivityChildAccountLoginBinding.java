/*
 * Resolves the twelve required views of the activity_child_account_login layout into one holder of
 * final fields, two of which are nested bindings for included layouts. The single-argument inflate
 * passes no parent. The three-argument form inflates and then calls bind, which checks the IDs in
 * field order and returns only when all are present. The holder keeps no other state, and each
 * call to bind creates a new one from the given root.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityChildAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChildAccountLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etMainAccountId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPicverify;

  @NonNull
  public final ImageView ivPicverify;

  @NonNull
  public final LinearLayout llNumberVerify;

  @NonNull
  public final EtVerifyCodeBinding sms;

  @NonNull
  public final TitleLoginBinding titleLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChangeOtherAccount;

  @NonNull
  public final TextView tvNoSms;

  /**
   * The constructor is private, so instances come only from bind, which supplies views already
   * checked for null; nested layouts arrive already wrapped as their own bindings.
   */
  private ActivityChildAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChildAccountLogin, @NonNull CheckBox cbAgreement,
      @NonNull EditText etMainAccountId, @NonNull EditText etPhone, @NonNull EditText etPicverify,
      @NonNull ImageView ivPicverify, @NonNull LinearLayout llNumberVerify,
      @NonNull EtVerifyCodeBinding sms, @NonNull TitleLoginBinding titleLogin,
      @NonNull TextView tvAgreement, @NonNull TextView tvChangeOtherAccount,
      @NonNull TextView tvNoSms) {
    this.rootView = rootView;
    this.btChildAccountLogin = btChildAccountLogin;
    this.cbAgreement = cbAgreement;
    this.etMainAccountId = etMainAccountId;
    this.etPhone = etPhone;
    this.etPicverify = etPicverify;
    this.ivPicverify = ivPicverify;
    this.llNumberVerify = llNumberVerify;
    this.sms = sms;
    this.titleLogin = titleLogin;
    this.tvAgreement = tvAgreement;
    this.tvChangeOtherAccount = tvChangeOtherAccount;
    this.tvNoSms = tvNoSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means the returned view is always the layout's own
    // root rather than the parent, which is what bind expects to receive and cast.
    View root = inflater.inflate(R.layout.activity_child_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for a nested if chain: any failed lookup jumps past the
    // constructor call with id still set to that view. For example, if et_phone is absent after
    // the first three succeed, id is R.id.et_phone.
    missingId: {
      id = R.id.bt_child_account_login;
      Button btChildAccountLogin = rootView.findViewById(id);
      if (btChildAccountLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_main_account_id;
      EditText etMainAccountId = rootView.findViewById(id);
      if (etMainAccountId == null) {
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

      id = R.id.iv_picverify;
      ImageView ivPicverify = rootView.findViewById(id);
      if (ivPicverify == null) {
        break missingId;
      }

      id = R.id.ll_number_verify;
      LinearLayout llNumberVerify = rootView.findViewById(id);
      if (llNumberVerify == null) {
        break missingId;
      }

      id = R.id.sms;
      // Included layouts are found as plain Views and then wrapped by the nested binding's bind,
      // so the null check here covers only the include's root, not the views inside it.
      View sms = rootView.findViewById(id);
      if (sms == null) {
        break missingId;
      }
      EtVerifyCodeBinding binding_sms = EtVerifyCodeBinding.bind(sms);

      id = R.id.title_login;
      View titleLogin = rootView.findViewById(id);
      if (titleLogin == null) {
        break missingId;
      }
      TitleLoginBinding binding_titleLogin = TitleLoginBinding.bind(titleLogin);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_change_other_account;
      TextView tvChangeOtherAccount = rootView.findViewById(id);
      if (tvChangeOtherAccount == null) {
        break missingId;
      }

      id = R.id.tv_no_sms;
      TextView tvNoSms = rootView.findViewById(id);
      if (tvNoSms == null) {
        break missingId;
      }

      return new ActivityChildAccountLoginBinding((LinearLayout) rootView, btChildAccountLogin,
          cbAgreement, etMainAccountId, etPhone, etPicverify, ivPicverify, llNumberVerify,
          binding_sms, binding_titleLogin, tvAgreement, tvChangeOtherAccount, tvNoSms);
    }
    // Reached only through a break. The NullPointerException message carries the entry name from
    // getResourceName, such as id/tv_no_sms, so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
