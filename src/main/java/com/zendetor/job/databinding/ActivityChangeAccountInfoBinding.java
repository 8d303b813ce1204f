/*
 * Gives typed access to the views of activity_change_account_info: a Button, a CheckBox, three
 * EditTexts and four TextViews, plus four included layouts held as their own bindings. The inflate
 * overloads create the tree and pass its root to bind. bind looks up all thirteen ids in
 * alphabetical order of their field names, wraps each include once it is found, and either builds
 * the instance or throws for the first id absent. The fields are final, so the same view objects
 * are returned for the life of the binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_change_account_info; 4 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityChangeAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the bt field of the album edit binding, this one is a plain Button found directly by
   * id, not an included layout.
   */
  @NonNull
  public final Button bt;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Looked up as a plain View and then wrapped, so the widgets inside this include are reached
   * through the nested binding's fields.
   */
  @NonNull
  public final IncludeEtVerifyCodeBinding etName;

  @NonNull
  public final EditText etNewPsw;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludePicVerifyBinding etPic;

  @NonNull
  public final EditText etPswAgain;

  /**
   * Uses EtVerifyCodeBinding, a different class from the IncludeEtVerifyCodeBinding held by
   * etName, so the two fields are not interchangeable.
   */
  @NonNull
  public final EtVerifyCodeBinding etSms;

  @NonNull
  public final TitleBinding titleAccount;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  private ActivityChangeAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull Button bt,
      @NonNull CheckBox cbAgreement, @NonNull IncludeEtVerifyCodeBinding etName,
      @NonNull EditText etNewPsw, @NonNull EditText etPhone, @NonNull IncludePicVerifyBinding etPic,
      @NonNull EditText etPswAgain, @NonNull EtVerifyCodeBinding etSms,
      @NonNull TitleBinding titleAccount, @NonNull TextView tvAgreement,
      @NonNull TextView tvSubContent, @NonNull TextView tvSubTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bt = bt;
    this.cbAgreement = cbAgreement;
    this.etName = etName;
    this.etNewPsw = etNewPsw;
    this.etPhone = etPhone;
    this.etPic = etPic;
    this.etPswAgain = etPswAgain;
    this.etSms = etSms;
    this.titleAccount = titleAccount;
    this.tvAgreement = tvAgreement;
    this.tvSubContent = tvSubContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns this layout's root, which bind needs
    // in order to cast it; attaching is done separately.
    View root = inflater.inflate(R.layout.activity_change_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves its id and then searches; a break exits with that id still saved, so the
    // reported id is the first absent one in this order.
    missingId: {
      id = R.id.bt;
      Button bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_name;
      View etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }
      IncludeEtVerifyCodeBinding binding_etName = IncludeEtVerifyCodeBinding.bind(etName);

      id = R.id.et_new_psw;
      EditText etNewPsw = rootView.findViewById(id);
      if (etNewPsw == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pic;
      View etPic = rootView.findViewById(id);
      if (etPic == null) {
        break missingId;
      }
      IncludePicVerifyBinding binding_etPic = IncludePicVerifyBinding.bind(etPic);

      id = R.id.et_psw_again;
      EditText etPswAgain = rootView.findViewById(id);
      if (etPswAgain == null) {
        break missingId;
      }

      id = R.id.et_sms;
      View etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives a null root.
      EtVerifyCodeBinding binding_etSms = EtVerifyCodeBinding.bind(etSms);

      id = R.id.title_account;
      View titleAccount = rootView.findViewById(id);
      if (titleAccount == null) {
        break missingId;
      }
      TitleBinding binding_titleAccount = TitleBinding.bind(titleAccount);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast to LinearLayout depends on the
      // type of the layout's root element.
      return new ActivityChangeAccountInfoBinding((LinearLayout) rootView, bt, cbAgreement,
          binding_etName, etNewPsw, etPhone, binding_etPic, etPswAgain, binding_etSms,
          binding_titleAccount, tvAgreement, tvSubContent, tvSubTitle, tvTips);
    }
    // For example, a layout that has bt but lacks cb_agreement stops at the second check and
    // reports a name ending in id/cb_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
