/*
 * Gives typed access to the activity_shield_company_search layout: an EditText, an ImageView, a
 * RecyclerView and a title typed as TitleResumeBinding. inflate builds the layout and passes its
 * root to bind. bind checks the views in a fixed order, breaking out of the labelled block at the
 * first missing one and turning its id into a readable name for the exception.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_shield_company_search; titleShieldCompamySearch is bound through the binding of
 * its included layout.
 */
public final class ActivityShieldCompanySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShieldCompanySearch;

  @NonNull
  public final ImageView ivShieldCompanySearchClose;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleResumeBinding titleShieldCompamySearch;

  private ActivityShieldCompanySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShieldCompanySearch, @NonNull ImageView ivShieldCompanySearchClose,
      @NonNull RecyclerView rl, @NonNull TitleResumeBinding titleShieldCompamySearch) {
    // All fields are final and set only here, so a binding always refers to the one view tree it
    // was built from.
    this.rootView = rootView;
    this.etShieldCompanySearch = etShieldCompanySearch;
    this.ivShieldCompanySearchClose = ivShieldCompanySearchClose;
    this.rl = rl;
    this.titleShieldCompamySearch = titleShieldCompamySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so the view returned is this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_shield_company_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldCompanySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_shield_company_search;
      EditText etShieldCompanySearch = rootView.findViewById(id);
      if (etShieldCompanySearch == null) {
        break missingId;
      }

      id = R.id.iv_shield_company_search_close;
      ImageView ivShieldCompanySearchClose = rootView.findViewById(id);
      if (ivShieldCompanySearchClose == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_shield_compamy_search;
      View titleShieldCompamySearch = rootView.findViewById(id);
      if (titleShieldCompamySearch == null) {
        break missingId;
      }
      // The included view is found by the id given on the include, and TitleResumeBinding.bind
      // then checks the views inside it.
      TitleResumeBinding binding_titleShieldCompamySearch = TitleResumeBinding.bind(titleShieldCompamySearch);

      return new ActivityShieldCompanySearchBinding((LinearLayout) rootView, etShieldCompanySearch,
          ivShieldCompanySearchClose, rl, binding_titleShieldCompamySearch);
    }
    // For example, if the close image is absent, id still holds
    // R.id.iv_shield_company_search_close and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
