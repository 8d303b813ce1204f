/*
 * Binds include_company_positions_login: a button, a ConstraintLayout and a text view inside a
 * LinearLayout root. inflate creates the tree and hands it to bind, and bind also accepts a tree
 * inflated elsewhere. The lookups run in a fixed order: button, csl, then the phone text. The
 * first id that yields no view stops bind with a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_company_positions_login; bind throws rather than leave any field null.
 */
public final class IncludeCompanyPositionsLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLoginCompany;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final TextView tvLoginCompanyKefuPhone;

  private IncludeCompanyPositionsLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btLoginCompany, @NonNull ConstraintLayout csl,
      @NonNull TextView tvLoginCompanyKefuPhone) {
    this.rootView = rootView;
    this.btLoginCompany = btLoginCompany;
    this.csl = csl;
    this.tvLoginCompanyKefuPhone = tvLoginCompanyKefuPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyPositionsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyPositionsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_company_positions_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyPositionsLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_login_company;
      Button btLoginCompany = rootView.findViewById(id);
      if (btLoginCompany == null) {
        break missingId;
      }

      // csl here is a descendant found by id, not the root. The layout must contain a view with id
      // csl below its LinearLayout root.
      id = R.id.csl;
      ConstraintLayout csl = rootView.findViewById(id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.tv_login_company_kefu_phone;
      TextView tvLoginCompanyKefuPhone = rootView.findViewById(id);
      if (tvLoginCompanyKefuPhone == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three children are found. A root of another type
      // throws ClassCastException at this point.
      return new IncludeCompanyPositionsLoginBinding((LinearLayout) rootView, btLoginCompany, csl,
          tvLoginCompanyKefuPhone);
    }
    // Example: if bt_login_company is present but csl is missing, id equals R.id.csl here and the
    // message names csl. The phone text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
