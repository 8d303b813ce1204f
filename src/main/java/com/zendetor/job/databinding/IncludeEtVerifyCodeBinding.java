/*
 * Binds include_et_verify_code: a ConstraintLayout, an EditText and a text view inside a
 * LinearLayout root. Both inflate overloads produce the tree and pass it to bind. bind looks up
 * csl_verify_code, et_code and tv_send in that order and returns a binding only if all three are
 * present. The first absent one is reported by resource name in a NullPointerException.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_et_verify_code; bind throws rather than leave any field null.
 */
public final class IncludeEtVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslVerifyCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvSend;

  private IncludeEtVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslVerifyCode, @NonNull EditText etCode, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cslVerifyCode = cslVerifyCode;
    this.etCode = etCode;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEtVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEtVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params, and the view is added afterwards when attachToParent
    // is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.include_et_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEtVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup comes first, so a layout missing both csl_verify_code and et_code reports only
      // csl_verify_code.
      id = R.id.csl_verify_code;
      ConstraintLayout cslVerifyCode = rootView.findViewById(id);
      if (cslVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three children are found. A differently typed
      // root throws ClassCastException here instead of the missing-view error.
      return new IncludeEtVerifyCodeBinding((LinearLayout) rootView, cslVerifyCode, etCode, tvSend);
    }
    // Example: if tv_send alone is missing, the first two checks pass, id is R.id.tv_send, and the
    // message names tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
