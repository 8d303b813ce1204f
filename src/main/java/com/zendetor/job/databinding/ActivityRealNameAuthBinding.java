/*
 * Gives typed access to the views of the real-name verification screen, so callers read fields
 * instead of repeating ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each required ID once, wraps the title include in its own binding, and only
 * then constructs the instance. bind can also be called on a tree inflated elsewhere. Because
 * every field is final, an instance reflects the tree exactly as it was at bind time.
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
 * Views of activity_real_name_auth; titleRealNameAuth is bound through the binding of its included
 * layout.
 */
public final class ActivityRealNameAuthBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a tree whose root is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btVerify;

  @NonNull
  public final ConstraintLayout cslPic;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPicCode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivPicCode;

  /**
   * Holds a nested binding rather than a plain view, so the include's children are reached through
   * its own fields.
   */
  @NonNull
  public final TitleBinding titleRealNameAuth;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvCurrentPhoneEdit;

  @NonNull
  public final TextView tvSmsCodeSend;

  /**
   * Private, so instances come only from bind, which passes no null arguments.
   */
  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btVerify,
      @NonNull ConstraintLayout cslPic, @NonNull EditText etCardNo, @NonNull EditText etName,
      @NonNull EditText etPicCode, @NonNull EditText etSmsCode, @NonNull ImageView ivPicCode,
      @NonNull TitleBinding titleRealNameAuth, @NonNull TextView tvCurrentPhone,
      @NonNull TextView tvCurrentPhoneEdit, @NonNull TextView tvSmsCodeSend) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.cslPic = cslPic;
    this.etCardNo = etCardNo;
    this.etName = etName;
    this.etPicCode = etPicCode;
    this.etSmsCode = etSmsCode;
    this.ivPicCode = ivPicCode;
    this.titleRealNameAuth = titleRealNameAuth;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvCurrentPhoneEdit = tvCurrentPhoneEdit;
    this.tvSmsCodeSend = tvSmsCodeSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left
    // false here and done below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the ID that failed.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw.
    // Lookups run top to bottom, so only the first missing view is reported; if both et_name and
    // et_sms_code are absent, the message names et_name.
    missingId: {
      id = R.id.bt_verify;
      Button btVerify = rootView.findViewById(id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.csl_pic;
      ConstraintLayout cslPic = rootView.findViewById(id);
      if (cslPic == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      EditText etCardNo = rootView.findViewById(id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pic_code;
      EditText etPicCode = rootView.findViewById(id);
      if (etPicCode == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_pic_code;
      ImageView ivPicCode = rootView.findViewById(id);
      if (ivPicCode == null) {
        break missingId;
      }

      id = R.id.title_real_name_auth;
      // Fetched as a plain View because the include's root type comes from the included layout.
      // Any failure inside TitleBinding.bind surfaces before the remaining lookups run.
      View titleRealNameAuth = rootView.findViewById(id);
      if (titleRealNameAuth == null) {
        break missingId;
      }
      TitleBinding binding_titleRealNameAuth = TitleBinding.bind(titleRealNameAuth);

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = rootView.findViewById(id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_current_phone_edit;
      TextView tvCurrentPhoneEdit = rootView.findViewById(id);
      if (tvCurrentPhoneEdit == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_send;
      TextView tvSmsCodeSend = rootView.findViewById(id);
      if (tvSmsCodeSend == null) {
        break missingId;
      }

      return new ActivityRealNameAuthBinding((LinearLayout) rootView, btVerify, cslPic, etCardNo,
          etName, etPicCode, etSmsCode, ivPicCode, binding_titleRealNameAuth, tvCurrentPhone,
          tvCurrentPhoneEdit, tvSmsCodeSend);
    }
    // Converts the numeric ID into its resource name, so the message names the view rather than
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
