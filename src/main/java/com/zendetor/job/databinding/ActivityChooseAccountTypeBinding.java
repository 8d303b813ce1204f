/*
 * Binds activity_choose_account_type, whose required views are all included layouts: two copies of
 * one account-type layout and a login title. bind finds each include's root by id, hands it to
 * that layout's own bind, and throws a NullPointerException naming the first id it cannot find.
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

/**
 * Views of activity_choose_account_type; 3 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityChooseAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * company and person share IncludeAccountTypeBinding: each copy of the included layout gets its
   * own binding from its own root, so views with the same id inside the two copies stay apart.
   */
  @NonNull
  public final IncludeAccountTypeBinding company;

  @NonNull
  public final IncludeAccountTypeBinding person;

  @NonNull
  public final TitleLoginBinding titleChoose;

  private ActivityChooseAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAccountTypeBinding company, @NonNull IncludeAccountTypeBinding person,
      @NonNull TitleLoginBinding titleChoose) {
    this.rootView = rootView;
    this.company = company;
    this.person = person;
    this.titleChoose = titleChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAccountTypeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming the missing view, so execution
    // continues at the error path instead of the return.
    missingId: {
      id = R.id.company;
      View company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }
      IncludeAccountTypeBinding binding_company = IncludeAccountTypeBinding.bind(company);

      id = R.id.person;
      View person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }
      IncludeAccountTypeBinding binding_person = IncludeAccountTypeBinding.bind(person);

      id = R.id.title_choose;
      View titleChoose = rootView.findViewById(id);
      if (titleChoose == null) {
        break missingId;
      }
      // The included title is bound last, so an absent title_choose is reported only after company
      // and person were found and bound.
      TitleLoginBinding binding_titleChoose = TitleLoginBinding.bind(titleChoose);

      return new ActivityChooseAccountTypeBinding((LinearLayout) rootView, binding_company,
          binding_person, binding_titleChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
