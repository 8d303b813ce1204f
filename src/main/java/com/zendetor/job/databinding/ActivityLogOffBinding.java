/*
 * Holds typed references to a button, an EditText, a TextView and included layouts from one
 * inflated layout, with each include kept as its own binding. inflate builds the view tree and
 * passes its root to bind. bind resolves six ids in a fixed order, binding every include as soon
 * as its container is found, and calls the private constructor only at the end. A missing id is
 * reported by name in the exception.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_log_off; 3 fields are bound through the bindings of their included layouts.
 */
public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogOff;

  @NonNull
  public final EditText etLogOff;

  @NonNull
  public final IncludePicVerifyBinding etPic;

  @NonNull
  public final EtVerifyCodeBinding etSms;

  @NonNull
  public final TitleBinding titleLogOff;

  @NonNull
  public final TextView tvTips;

  private ActivityLogOffBinding(@NonNull LinearLayout rootView, @NonNull Button btLogOff,
      @NonNull EditText etLogOff, @NonNull IncludePicVerifyBinding etPic,
      @NonNull EtVerifyCodeBinding etSms, @NonNull TitleBinding titleLogOff,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btLogOff = btLogOff;
    this.etLogOff = etLogOff;
    this.etPic = etPic;
    this.etSms = etSms;
    this.titleLogOff = titleLogOff;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only contributes layout params; the root is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the code after the block always reports the step that
    // failed; if only et_sms is absent, bt_log_off, et_log_off and et_pic are resolved, the
    // IncludePicVerifyBinding is already built, and the message names et_sms.
    missingId: {
      id = R.id.bt_log_off;
      Button btLogOff = rootView.findViewById(id);
      if (btLogOff == null) {
        break missingId;
      }

      id = R.id.et_log_off;
      EditText etLogOff = rootView.findViewById(id);
      if (etLogOff == null) {
        break missingId;
      }

      id = R.id.et_pic;
      // et_pic and et_sms are fetched as plain Views and handed to the bind of their include
      // bindings, so their children are resolved there and any exception from those calls
      // propagates out of this method.
      View etPic = rootView.findViewById(id);
      if (etPic == null) {
        break missingId;
      }
      IncludePicVerifyBinding binding_etPic = IncludePicVerifyBinding.bind(etPic);

      id = R.id.et_sms;
      View etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }
      EtVerifyCodeBinding binding_etSms = EtVerifyCodeBinding.bind(etSms);

      id = R.id.title_log_off;
      View titleLogOff = rootView.findViewById(id);
      if (titleLogOff == null) {
        break missingId;
      }
      TitleBinding binding_titleLogOff = TitleBinding.bind(titleLogOff);

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityLogOffBinding((LinearLayout) rootView, btLogOff, etLogOff, binding_etPic,
          binding_etSms, binding_titleLogOff, tvTips);
    }
    // Reached only by break; the id becomes a name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
