/*
 * Binds include_unlogin, giving typed access to a Button, a ConstraintLayout, an ImageView and a
 * TextView under a LinearLayout root. Both inflate overloads inflate the layout and route its root
 * through bind. bind checks bt_login, csl_unlogin, iv_login and tv_login in that order and builds
 * the binding only when all four exist.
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
 * Views of include_unlogin; bind throws rather than leave any field null.
 */
public final class IncludeUnloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ConstraintLayout cslUnlogin;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only bind calls this, with every view already checked non-null.
   */
  private IncludeUnloginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull ConstraintLayout cslUnlogin, @NonNull ImageView ivLogin, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cslUnlogin = cslUnlogin;
    this.ivLogin = ivLogin;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent supplies only layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUnloginBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited at the first missing view, with id still naming it. A missing
    // csl_unlogin, for instance, is reported even if iv_login and tv_login are also absent.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.csl_unlogin;
      ConstraintLayout cslUnlogin = rootView.findViewById(id);
      if (cslUnlogin == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new IncludeUnloginBinding((LinearLayout) rootView, btLogin, cslUnlogin, ivLogin,
          tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
