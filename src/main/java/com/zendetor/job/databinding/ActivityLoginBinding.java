/*
 * Holds typed references to the views of the login screen's layout so that callers need no lookups
 * of their own. inflate builds the tree from R.layout.activity_login and hands its root to bind.
 * bind finds twenty-one views by ID, turns the three include roots psw, sms and titleLogin into
 * their own binding objects, and passes everything to the private constructor. The references stay
 * fixed once bind returns, and a view that cannot be found stops construction with an exception
 * naming its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_login; 3 fields are bound through the bindings of their included layouts.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so a layout whose top element is
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPhoneLogin;

  @NonNull
  public final Button btPswLogin;

  @NonNull
  public final CheckBox cbAgreement;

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
  public final ImageView ivPicverify;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Binding for the include with ID psw; its own fields are found inside that include's subtree,
   * not searched from the root of this layout.
   */
  @NonNull
  public final IncludeEtPswBinding psw;

  @NonNull
  public final EtVerifyCodeBinding sms;

  @NonNull
  public final TitleLoginBinding titleLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChildAccount;

  @NonNull
  public final TextView tvContractService;

  @NonNull
  public final TextView tvNoSms;

  @NonNull
  public final TextView tvPswForget;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSplitView;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * references is null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btPhoneLogin,
      @NonNull Button btPswLogin, @NonNull CheckBox cbAgreement,
      @NonNull ConstraintLayout cslPhoneLogin, @NonNull ConstraintLayout cslPswLogin,
      @NonNull EditText etAccount, @NonNull EditText etPhone, @NonNull EditText etPicverify,
      @NonNull ImageView ivPicverify, @NonNull ImageView ivWechat, @NonNull IncludeEtPswBinding psw,
      @NonNull EtVerifyCodeBinding sms, @NonNull TitleLoginBinding titleLogin,
      @NonNull TextView tvAgreement, @NonNull TextView tvChange, @NonNull TextView tvChildAccount,
      @NonNull TextView tvContractService, @NonNull TextView tvNoSms, @NonNull TextView tvPswForget,
      @NonNull TextView tvRegister, @NonNull TextView tvSplitView) {
    this.rootView = rootView;
    this.btPhoneLogin = btPhoneLogin;
    this.btPswLogin = btPswLogin;
    this.cbAgreement = cbAgreement;
    this.cslPhoneLogin = cslPhoneLogin;
    this.cslPswLogin = cslPswLogin;
    this.etAccount = etAccount;
    this.etPhone = etPhone;
    this.etPicverify = etPicverify;
    this.ivPicverify = ivPicverify;
    this.ivWechat = ivWechat;
    this.psw = psw;
    this.sms = sms;
    this.titleLogin = titleLogin;
    this.tvAgreement = tvAgreement;
    this.tvChange = tvChange;
    this.tvChildAccount = tvChildAccount;
    this.tvContractService = tvContractService;
    this.tvNoSms = tvNoSms;
    this.tvPswForget = tvPswForget;
    this.tvRegister = tvRegister;
    this.tvSplitView = tvSplitView;
  }

  /**
   * Returns the view bind received, the top of the tree that holds every bound field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so layout_ attributes
   * on the layout's top element are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent build LayoutParams for the root
    // without adding it yet; adding happens below only on request.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding refers to the same views that are now
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup below breaks out of this block on the first null and skips the rest; only a full
    // pass reaches the return. Example: if et_phone is absent, the checks from bt_phone_login
    // through et_account pass, id is left as R.id.et_phone and control jumps past the block.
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

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.csl_phone_login;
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

      id = R.id.iv_picverify;
      ImageView ivPicverify = rootView.findViewById(id);
      if (ivPicverify == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      // For an include the ID names the include's root, so the result is taken as a plain View and
      // handed to the included layout's own bind.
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

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_child_account;
      TextView tvChildAccount = rootView.findViewById(id);
      if (tvChildAccount == null) {
        break missingId;
      }

      id = R.id.tv_contract_service;
      TextView tvContractService = rootView.findViewById(id);
      if (tvContractService == null) {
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

      id = R.id.tv_split_view;
      TextView tvSplitView = rootView.findViewById(id);
      if (tvSplitView == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded here; the arguments follow the constructor's
      // parameter order, which matches the lookup order above.
      return new ActivityLoginBinding((LinearLayout) rootView, btPhoneLogin, btPswLogin,
          cbAgreement, cslPhoneLogin, cslPswLogin, etAccount, etPhone, etPicverify, ivPicverify,
          ivWechat, binding_psw, binding_sms, binding_titleLogin, tvAgreement, tvChange,
          tvChildAccount, tvContractService, tvNoSms, tvPswForget, tvRegister, tvSplitView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into the
    // package:type/entry form, such as com.zendetor.job:id/et_phone for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of yielding a binding with null
    // fields, so the @NonNull marks on the fields hold for every instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
