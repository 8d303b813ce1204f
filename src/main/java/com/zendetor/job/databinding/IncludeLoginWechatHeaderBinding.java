/*
 * Binds include_login_wechat_header: an icon, an included title layout and a name text view under
 * a LinearLayout root. The title child is wrapped in its own TitleBinding built from the view
 * found by id, so callers reach its contents through the title field. bind checks iv_icon, title
 * and tv_name in that order, and the first one missing ends it with a NullPointerException naming
 * its id.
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

/**
 * Views of include_login_wechat_header; title is bound through the binding of its included layout.
 */
public final class IncludeLoginWechatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvName;

  private IncludeLoginWechatHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TitleBinding title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginWechatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginWechatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.include_login_wechat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginWechatHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // TitleBinding.bind receives just the included layout's root. Any exception it raises
      // propagates from here unchanged, and a later missing tv_name discards the nested binding.
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups and the nested bind. A wrong root type
      // throws ClassCastException here.
      return new IncludeLoginWechatHeaderBinding((LinearLayout) rootView, ivIcon, binding_title,
          tvName);
    }
    // Example: if iv_icon and title are found but tv_name is not, id equals R.id.tv_name, so the
    // message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
