/*
 * Binds the registration screen's views to typed fields, including two included layouts that each
 * get their own binding object. inflate creates the tree without attaching it, optionally adds it
 * to the parent, and always ends in bind. bind checks each required ID in a fixed order and either
 * returns a fully populated instance or throws. No field can be null afterwards, and none can be
 * reassigned.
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

/**
 * Views of activity_register; 2 fields are bound through the bindings of their included layouts.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it through a cast, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPicVerify;

  @NonNull
  public final ImageView ivPicVerify;

  @NonNull
  public final LinearLayout llRegisterVerify;

  /**
   * A nested binding over the included layout, not the include's root view itself.
   */
  @NonNull
  public final EtVerifyCodeBinding msgVerify;

  /**
   * Also a nested binding; its type differs from the other screens' title fields because a
   * different included layout is bound here.
   */
  @NonNull
  public final TitleLoginBinding titelRegister;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMsgNo;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btRegister,
      @NonNull CheckBox cbAgreement, @NonNull EditText etCompany, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etPicVerify, @NonNull ImageView ivPicVerify,
      @NonNull LinearLayout llRegisterVerify, @NonNull EtVerifyCodeBinding msgVerify,
      @NonNull TitleLoginBinding titelRegister, @NonNull TextView tvAgreement,
      @NonNull TextView tvMsgNo) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.cbAgreement = cbAgreement;
    this.etCompany = etCompany;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPicVerify = etPicVerify;
    this.ivPicVerify = ivPicVerify;
    this.llRegisterVerify = llRegisterVerify;
    this.msgVerify = msgVerify;
    this.titelRegister = titelRegister;
    this.tvAgreement = tvAgreement;
    this.tvMsgNo = tvMsgNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. This suits callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root. Passing the
    // parent still lets the root's layout params match that container.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, which is what lets the code after the block report
    // the missing ID.
    int id;
    // Any null lookup breaks out of this block, so the return statement is reached only when all
    // twelve views were found.
    missingId: {
      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pic_verify;
      EditText etPicVerify = rootView.findViewById(id);
      if (etPicVerify == null) {
        break missingId;
      }

      id = R.id.iv_pic_verify;
      ImageView ivPicVerify = rootView.findViewById(id);
      if (ivPicVerify == null) {
        break missingId;
      }

      id = R.id.ll_register_verify;
      LinearLayout llRegisterVerify = rootView.findViewById(id);
      if (llRegisterVerify == null) {
        break missingId;
      }

      id = R.id.msg_verify;
      View msgVerify = rootView.findViewById(id);
      if (msgVerify == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found. An exception from it stops the
      // search before tv_agreement and tv_msg_no are checked.
      EtVerifyCodeBinding binding_msgVerify = EtVerifyCodeBinding.bind(msgVerify);

      id = R.id.titel_register;
      View titelRegister = rootView.findViewById(id);
      if (titelRegister == null) {
        break missingId;
      }
      TitleLoginBinding binding_titelRegister = TitleLoginBinding.bind(titelRegister);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_msg_no;
      TextView tvMsgNo = rootView.findViewById(id);
      if (tvMsgNo == null) {
        break missingId;
      }

      // Raises ClassCastException if the root is not a LinearLayout, even after every lookup
      // succeeded.
      return new ActivityRegisterBinding((LinearLayout) rootView, btRegister, cbAgreement,
          etCompany, etName, etPhone, etPicVerify, ivPicVerify, llRegisterVerify, binding_msgVerify,
          binding_titelRegister, tvAgreement, tvMsgNo);
    }
    // Still holds the ID of the first lookup that returned null, since no later assignment ran
    // after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
