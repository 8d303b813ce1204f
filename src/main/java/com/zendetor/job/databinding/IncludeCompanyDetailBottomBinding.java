/*
 * Binds the include_company_detail_bottom tree: a Button and a nested LinearLayout, each found by
 * id under a LinearLayout root. Either inflate overload inflates without attaching, optionally
 * adds the root to the parent and then runs bind. bind also serves trees that were inflated
 * elsewhere.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_company_detail_bottom; bind throws rather than leave any field null.
 */
public final class IncludeCompanyDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCompanyBottom;

  @NonNull
  public final LinearLayout llCompanyChat;

  private IncludeCompanyDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCompanyBottom, @NonNull LinearLayout llCompanyChat) {
    this.rootView = rootView;
    this.btCompanyBottom = btCompanyBottom;
    this.llCompanyChat = llCompanyChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs as its rootView.
    View root = inflater.inflate(R.layout.include_company_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are absent the exception names
    // bt_company_bottom, the first one checked.
    missingId: {
      id = R.id.bt_company_bottom;
      Button btCompanyBottom = rootView.findViewById(id);
      if (btCompanyBottom == null) {
        break missingId;
      }

      id = R.id.ll_company_chat;
      LinearLayout llCompanyChat = rootView.findViewById(id);
      if (llCompanyChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, for example a root
      // of another type that still contains both ids.
      return new IncludeCompanyDetailBottomBinding((LinearLayout) rootView, btCompanyBottom,
          llCompanyChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
