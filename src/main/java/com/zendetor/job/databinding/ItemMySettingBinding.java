/*
 * Binds item_my_setting, a ConstraintLayout row holding an icon plus a name and value text pair.
 * inflate forwards to bind, which takes the root itself as cslMenu and then requires iv_setting,
 * tv_setting_name and tv_setting_value in that order. rootView and cslMenu end up as the same
 * object, so changes made through either reach the one view.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_my_setting. cslMenu is the ConstraintLayout root itself.
 */
public final class ItemMySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvSettingValue;

  private ItemMySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMenu, @NonNull ImageView ivSetting,
      @NonNull TextView tvSettingName, @NonNull TextView tvSettingValue) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.ivSetting = ivSetting;
    this.tvSettingName = tvSettingName;
    this.tvSettingValue = tvSettingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySettingBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view exception. No break can occur before
      // the first id assignment, which keeps id definitely assigned for the code after the block.
      ConstraintLayout cslMenu = (ConstraintLayout) rootView;

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = rootView.findViewById(id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_setting_value;
      TextView tvSettingValue = rootView.findViewById(id);
      if (tvSettingValue == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private root and once as the public cslMenu
      // field.
      return new ItemMySettingBinding((ConstraintLayout) rootView, cslMenu, ivSetting,
          tvSettingName, tvSettingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
