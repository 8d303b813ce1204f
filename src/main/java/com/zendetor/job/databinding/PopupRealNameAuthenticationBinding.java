/*
 * Binds a real-name authentication popup made of a close icon and an authenticate text in a
 * LinearLayout root. inflate builds the layout and calls bind, which resolves both children and
 * throws naming the first one absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class PopupRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInstantlyAuthentication;

  private PopupRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvInstantlyAuthentication) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvInstantlyAuthentication = tvInstantlyAuthentication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the popup root; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // iv_close is checked first; if both views are absent, the message names iv_close and
      // tv_instantly_authentication is never searched.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_instantly_authentication;
      TextView tvInstantlyAuthentication = rootView.findViewById(id);
      if (tvInstantlyAuthentication == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout.
      return new PopupRealNameAuthenticationBinding((LinearLayout) rootView, ivClose,
          tvInstantlyAuthentication);
    }
    // Converts the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
