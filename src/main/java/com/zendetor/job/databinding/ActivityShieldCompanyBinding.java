/*
 * Gives typed access to the activity_shield_company layout: a Button, a RecyclerView, a
 * SwipeRefreshLayout and a title typed as TitleBinding. inflate builds the layout and passes its
 * root to bind, which resolves the views in a fixed order and throws on the first that is absent,
 * so a returned instance has every field set.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_shield_company; shieldCompanyTitle is bound through the binding of its included
 * layout.
 */
public final class ActivityShieldCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btShieldCompany;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding shieldCompanyTitle;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ActivityShieldCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btShieldCompany, @NonNull RecyclerView rl,
      @NonNull TitleBinding shieldCompanyTitle, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.btShieldCompany = btShieldCompany;
    this.rl = rl;
    this.shieldCompanyTitle = shieldCompanyTitle;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shield_company, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_shield_company;
      Button btShieldCompany = rootView.findViewById(id);
      if (btShieldCompany == null) {
        break missingId;
      }

      // The id rl is also used by other layouts here; findViewById searches only inside rootView,
      // so those lookups do not interfere.
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.shield_company_title;
      View shieldCompanyTitle = rootView.findViewById(id);
      if (shieldCompanyTitle == null) {
        break missingId;
      }
      // TitleBinding.bind runs before srl is checked, so a fault inside the title is reported
      // ahead of a missing srl.
      TitleBinding binding_shieldCompanyTitle = TitleBinding.bind(shieldCompanyTitle);

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      return new ActivityShieldCompanyBinding((LinearLayout) rootView, btShieldCompany, rl,
          binding_shieldCompanyTitle, srl);
    }
    // Only reached through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
