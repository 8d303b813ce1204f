/*
 * Binds a layout with a LinearLayout root that holds two buttons, a container, an image and four
 * text views. inflate creates the tree and passes it to bind. bind searches for each child in a
 * set order and returns an instance only when all eight are present; otherwise it throws, naming
 * the first id it did not find. Callers then use the final fields directly and get the root from
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_resume_detail_bottom; bind throws rather than leave any field null.
 */
public final class IncludeResumeDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btCall and tvCall have separate ids, bt_call and tv_call, and are two distinct views even
   * though their names are close.
   */
  @NonNull
  public final Button btCall;

  @NonNull
  public final Button btChat;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ImageView ivMenuLabel;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMenuLabel;

  /**
   * findViewById finds views whatever their visibility, so both phone text views must exist in the
   * layout even if only one is shown at a time.
   */
  @NonNull
  public final TextView tvPhoneHide;

  @NonNull
  public final TextView tvPhoneView;

  private IncludeResumeDetailBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btCall,
      @NonNull Button btChat, @NonNull ConstraintLayout csl, @NonNull ImageView ivMenuLabel,
      @NonNull TextView tvCall, @NonNull TextView tvMenuLabel, @NonNull TextView tvPhoneHide,
      @NonNull TextView tvPhoneView) {
    this.rootView = rootView;
    this.btCall = btCall;
    this.btChat = btChat;
    this.csl = csl;
    this.ivMenuLabel = ivMenuLabel;
    this.tvCall = tvCall;
    this.tvMenuLabel = tvMenuLabel;
    this.tvPhoneHide = tvPhoneHide;
    this.tvPhoneView = tvPhoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeResumeDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeResumeDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the inflated root and not the parent.
    // The manual addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.include_resume_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeResumeDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups run in sequence and each searches the whole tree again. bt_call comes first,
      // so if both buttons are missing, bt_call is named.
      id = R.id.bt_call;
      Button btCall = rootView.findViewById(id);
      if (btCall == null) {
        break missingId;
      }

      id = R.id.bt_chat;
      Button btChat = rootView.findViewById(id);
      if (btChat == null) {
        break missingId;
      }

      // The csl id is only searched for below this root, so layouts that reuse the name do not
      // interfere.
      id = R.id.csl;
      ConstraintLayout csl = rootView.findViewById(id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.iv_menu_label;
      ImageView ivMenuLabel = rootView.findViewById(id);
      if (ivMenuLabel == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_menu_label;
      TextView tvMenuLabel = rootView.findViewById(id);
      if (tvMenuLabel == null) {
        break missingId;
      }

      // If tv_phone_hide and tv_phone_view are both missing, the message names tv_phone_hide,
      // because its check runs first.
      id = R.id.tv_phone_hide;
      TextView tvPhoneHide = rootView.findViewById(id);
      if (tvPhoneHide == null) {
        break missingId;
      }

      id = R.id.tv_phone_view;
      TextView tvPhoneView = rootView.findViewById(id);
      if (tvPhoneView == null) {
        break missingId;
      }

      // Several arguments share types, Button and TextView, so a swapped pair would compile but
      // bind the wrong views. The order must follow the constructor's parameters.
      return new IncludeResumeDetailBottomBinding((LinearLayout) rootView, btCall, btChat, csl,
          ivMenuLabel, tvCall, tvMenuLabel, tvPhoneHide, tvPhoneView);
    }
    // The id of the failed lookup becomes a "package:id/name" string in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
