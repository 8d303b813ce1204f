/*
 * Gives typed access to footer_person_my, a LinearLayout holding three included setting rows and
 * one AdView. bind checks about_us, account_setting, ad and clear_cache in that order. It wraps
 * each include's root in a new binding, keeps the AdView as found, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.ad.AdView;

/**
 * Binding for footer_person_my. getRoot() returns the LinearLayout root. Included layouts are
 * bound through their own bindings: aboutUs (ItemMySettingBinding), accountSetting
 * (ItemMySettingBinding), clearCache (ItemMySettingBinding).
 */
public final class FooterPersonMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMySettingBinding aboutUs;

  @NonNull
  public final ItemMySettingBinding accountSetting;

  /**
   * ad is looked up directly as an AdView, not through a nested binding, so the view under id ad
   * must be of that class or its assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AdView ad;

  @NonNull
  public final ItemMySettingBinding clearCache;

  private FooterPersonMyBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMySettingBinding aboutUs, @NonNull ItemMySettingBinding accountSetting,
      @NonNull AdView ad, @NonNull ItemMySettingBinding clearCache) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountSetting = accountSetting;
    this.ad = ad;
    this.clearCache = clearCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPersonMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPersonMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.footer_person_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPersonMyBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.about_us;
      View aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }
      // The three setting rows share ItemMySettingBinding, so each bind call here produces a
      // separate instance tied to its own include root.
      ItemMySettingBinding aboutUsBinding = ItemMySettingBinding.bind(aboutUs);

      id = R.id.account_setting;
      View accountSetting = rootView.findViewById(id);
      if (accountSetting == null) {
        break missingId;
      }
      ItemMySettingBinding accountSettingBinding = ItemMySettingBinding.bind(accountSetting);

      id = R.id.ad;
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      View clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }
      ItemMySettingBinding clearCacheBinding = ItemMySettingBinding.bind(clearCache);

      // A missing clear_cache is detected only after the other three lookups succeed and their
      // bindings are created; those objects are simply dropped when the exception is thrown.
      return new FooterPersonMyBinding((LinearLayout) rootView, aboutUsBinding,
          accountSettingBinding, ad, clearCacheBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
