/*
 * Binds include_setting_menu, whose LinearLayout root holds a ConstraintLayout, an ImageView and
 * two TextViews for a setting's name and value. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks csl_menu, iv_setting, tv_setting_name and tv_setting_value in that
 * order and builds the binding only when all four exist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_setting_menu; bind throws rather than leave any field null.
 */
public final class IncludeSettingMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvSettingValue;

  /**
   * Called only from bind, once all four views are non-null.
   */
  private IncludeSettingMenuBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching happens below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingMenuBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits the block with id still set to that view's id. For example, a
    // missing tv_setting_name leaves tv_setting_value unchecked.
    missingId: {
      id = R.id.csl_menu;
      ConstraintLayout cslMenu = rootView.findViewById(id);
      if (cslMenu == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new IncludeSettingMenuBinding((LinearLayout) rootView, cslMenu, ivSetting,
          tvSettingName, tvSettingValue);
    }
    // getResourceName throws Resources.NotFoundException if the id is not found in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
