/*
 * Binds a layout with a LinearLayout root that shows one button and four text views. Either
 * inflate overload produces the tree and hands it to bind. bind finds the children by id in a
 * fixed order and either returns a fully filled instance or throws a NullPointerException that
 * names the first missing id. Callers read the final fields afterwards without searching again.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_resume_detail_lock; bind throws rather than leave any field null.
 */
public final class IncludeResumeDetailLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLock;

  @NonNull
  public final TextView tvLockKefuPhone;

  @NonNull
  public final TextView tvLockKefuTips;

  @NonNull
  public final TextView tvLockMsg;

  @NonNull
  public final TextView tvLockTips;

  private IncludeResumeDetailLockBinding(@NonNull LinearLayout rootView, @NonNull Button btLock,
      @NonNull TextView tvLockKefuPhone, @NonNull TextView tvLockKefuTips,
      @NonNull TextView tvLockMsg, @NonNull TextView tvLockTips) {
    this.rootView = rootView;
    this.btLock = btLock;
    this.tvLockKefuPhone = tvLockKefuPhone;
    this.tvLockKefuTips = tvLockKefuTips;
    this.tvLockMsg = tvLockMsg;
    this.tvLockTips = tvLockTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeResumeDetailLockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeResumeDetailLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view passed to bind is the inflated root.
    // Attaching by hand afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_resume_detail_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeResumeDetailLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bt_lock is checked first. If it is missing, none of the text view lookups run and bt_lock
      // is the id reported.
      id = R.id.bt_lock;
      Button btLock = rootView.findViewById(id);
      if (btLock == null) {
        break missingId;
      }

      // The two kefu text views are separate ids; if both are absent, tv_lock_kefu_phone is named,
      // because its check comes first.
      id = R.id.tv_lock_kefu_phone;
      TextView tvLockKefuPhone = rootView.findViewById(id);
      if (tvLockKefuPhone == null) {
        break missingId;
      }

      id = R.id.tv_lock_kefu_tips;
      TextView tvLockKefuTips = rootView.findViewById(id);
      if (tvLockKefuTips == null) {
        break missingId;
      }

      id = R.id.tv_lock_msg;
      TextView tvLockMsg = rootView.findViewById(id);
      if (tvLockMsg == null) {
        break missingId;
      }

      id = R.id.tv_lock_tips;
      TextView tvLockTips = rootView.findViewById(id);
      if (tvLockTips == null) {
        break missingId;
      }

      // Four TextView arguments in a row are matched by position, so their order must follow the
      // constructor's parameter list exactly.
      return new IncludeResumeDetailLockBinding((LinearLayout) rootView, btLock, tvLockKefuPhone,
          tvLockKefuTips, tvLockMsg, tvLockTips);
    }
    // The message reports the failed id as a "package:id/name" string, such as one that ends in
    // ":id/tv_lock_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
