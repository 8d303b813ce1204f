/*
 * Exposes the fragment_company_positions layout under a LinearLayout root. Each of its four
 * children is an included layout, kept as the binding of that layout. bind finds each include's
 * root by id, in alphabetical order of the id names, and passes it to the matching class's bind
 * before moving on. The binding is built only after all four are resolved. A missing root stops it
 * with an exception naming that id.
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
 * Views of fragment_company_positions; 4 fields are bound through the bindings of their included
 * layouts.
 */
public final class FragmentCompanyPositionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeCompanyPositionsLoginBinding loginCompany;

  /**
   * Despite the name, this field holds an IncludeCompanyPositionsListBinding, not a RecyclerView;
   * R.id.rl marks the include's root in this layout.
   */
  @NonNull
  public final IncludeCompanyPositionsListBinding rl;

  @NonNull
  public final IncludeCompanyPositionsTitleBinding title;

  @NonNull
  public final IncludeUnloginBinding unlogin;

  private FragmentCompanyPositionsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCompanyPositionsLoginBinding loginCompany,
      @NonNull IncludeCompanyPositionsListBinding rl,
      @NonNull IncludeCompanyPositionsTitleBinding title, @NonNull IncludeUnloginBinding unlogin) {
    this.rootView = rootView;
    this.loginCompany = loginCompany;
    this.rl = rl;
    this.title = title;
    this.unlogin = unlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's declared layout params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyPositionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_company;
      // Found as a plain View because only the included layout's binding is kept, not this root.
      View loginCompany = rootView.findViewById(id);
      if (loginCompany == null) {
        break missingId;
      }
      IncludeCompanyPositionsLoginBinding binding_loginCompany = IncludeCompanyPositionsLoginBinding.bind(loginCompany);

      id = R.id.rl;
      // The lookup accepts any View class, since its result is passed straight to
      // IncludeCompanyPositionsListBinding.bind.
      View rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }
      IncludeCompanyPositionsListBinding binding_rl = IncludeCompanyPositionsListBinding.bind(rl);

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      IncludeCompanyPositionsTitleBinding binding_title = IncludeCompanyPositionsTitleBinding.bind(title);

      id = R.id.unlogin;
      View unlogin = rootView.findViewById(id);
      if (unlogin == null) {
        break missingId;
      }
      IncludeUnloginBinding binding_unlogin = IncludeUnloginBinding.bind(unlogin);

      // Only reached when all four included roots were found and each nested binding was created.
      return new FragmentCompanyPositionsBinding((LinearLayout) rootView, binding_loginCompany,
          binding_rl, binding_title, binding_unlogin);
    }
    // Example: if login_company, rl and title are found but unlogin is not, id holds R.id.unlogin,
    // and the three nested bindings already built are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
