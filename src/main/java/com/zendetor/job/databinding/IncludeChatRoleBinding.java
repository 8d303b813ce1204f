/*
 * Holds the LinearLayout root of include_chat_role and its two required children, the Button
 * btn_role_call and the TextView tv_role_content. bind checks them in that order. It either
 * returns the holder or throws a NullPointerException naming the first one absent.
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
 * Views of include_chat_role; bind throws rather than leave any field null.
 */
public final class IncludeChatRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRoleCall;

  @NonNull
  public final TextView tvRoleContent;

  private IncludeChatRoleBinding(@NonNull LinearLayout rootView, @NonNull Button btnRoleCall,
      @NonNull TextView tvRoleContent) {
    this.rootView = rootView;
    this.btnRoleCall = btnRoleCall;
    this.tvRoleContent = tvRoleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; the parent, if
    // not null, supplies layout params.
    View root = inflater.inflate(R.layout.include_chat_role, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_role_call is checked first, so it is the one reported when both views are absent.
      id = R.id.btn_role_call;
      Button btnRoleCall = rootView.findViewById(id);
      if (btnRoleCall == null) {
        break missingId;
      }

      id = R.id.tv_role_content;
      TextView tvRoleContent = rootView.findViewById(id);
      if (tvRoleContent == null) {
        break missingId;
      }

      // The given root must be a LinearLayout, or the cast throws ClassCastException.
      return new IncludeChatRoleBinding((LinearLayout) rootView, btnRoleCall, tvRoleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
