/*
 * Binds include_et_psw, an EditText and an ImageView under a LinearLayout root. Inflating goes
 * through inflate, which always ends in bind, and bind can also wrap a tree inflated elsewhere.
 * bind finds et_psw, then iv_psw, and returns a binding only when both exist. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_et_psw; bind throws rather than leave any field null.
 */
public final class IncludeEtPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivPsw;

  private IncludeEtPswBinding(@NonNull LinearLayout rootView, @NonNull EditText etPsw,
      @NonNull ImageView ivPsw) {
    this.rootView = rootView;
    this.etPsw = etPsw;
    this.ivPsw = ivPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEtPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEtPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. addView is called only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.include_et_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEtPswBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters for error reporting: if both children are missing, only et_psw is named.
      id = R.id.et_psw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.iv_psw;
      ImageView ivPsw = rootView.findViewById(id);
      if (ivPsw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups. Any other root type throws
      // ClassCastException here.
      return new IncludeEtPswBinding((LinearLayout) rootView, etPsw, ivPsw);
    }
    // Example: with et_psw found and iv_psw missing, id still holds R.id.iv_psw, so the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
