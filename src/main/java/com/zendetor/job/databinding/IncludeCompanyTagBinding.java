/*
 * Wraps include_company_tag, whose root is a single TextView. The binding therefore has no child
 * fields, bind does no id lookups, and getRoot returns that TextView.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_company_tag; bind throws rather than leave any field null.
 */
public final class IncludeCompanyTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IncludeCompanyTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_company_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyTagBinding bind(@NonNull View rootView) {
    // A null root is the only case bind checks. It is rejected with a NullPointerException whose
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a TextView fails this cast with ClassCastException.
    return new IncludeCompanyTagBinding((TextView) rootView);
  }
}
