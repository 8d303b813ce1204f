/*
 * Binds activity_company_info: an included bottom button layout, a RecyclerView and an included
 * title, each looked up by bind in that order. A missing id stops bind with a NullPointerException
 * naming it. Otherwise the root, cast to LinearLayout, and the three views go to the private
 * constructor.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_company_info; 2 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of an included layout; its inner views are reached through this object, not as fields
   * here.
   */
  @NonNull
  public final IncludeBottomButtonBinding bottomBt;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final IncludeCompanyInfoTitleBinding titleCompanyInfo;

  private ActivityCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomButtonBinding bottomBt, @NonNull RecyclerView rl,
      @NonNull IncludeCompanyInfoTitleBinding titleCompanyInfo) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.rl = rl;
    this.titleCompanyInfo = titleCompanyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned root is the layout's own; adding to parent,
    // when asked, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      IncludeBottomButtonBinding binding_bottomBt = IncludeBottomButtonBinding.bind(bottomBt);

      // R.id.rl is one app-wide id also used by the activity_chat_phrase binding, but the search
      // is confined to the subtree of rootView, so only this layout's rl can match.
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_company_info;
      View titleCompanyInfo = rootView.findViewById(id);
      if (titleCompanyInfo == null) {
        break missingId;
      }
      IncludeCompanyInfoTitleBinding binding_titleCompanyInfo = IncludeCompanyInfoTitleBinding.bind(titleCompanyInfo);

      return new ActivityCompanyInfoBinding((LinearLayout) rootView, binding_bottomBt, rl,
          binding_titleCompanyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
