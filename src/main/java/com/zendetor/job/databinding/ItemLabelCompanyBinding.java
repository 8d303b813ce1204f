/*
 * Inflates the item_label_company layout and binds its ConstraintLayout root, exposed through
 * getRoot and cslCompany, plus one text view. bind casts the root, looks up tv_label and throws
 * naming it if absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_label_company. cslCompany is the ConstraintLayout root itself.
 */
public final class ItemLabelCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout cslCompany;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslCompany, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.cslCompany = cslCompany;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only generates layout params here; addView attaches, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_label_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelCompanyBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // Cast before the lookup: a wrong root type throws ClassCastException whether or not
      // tv_label exists.
      ConstraintLayout cslCompany = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemLabelCompanyBinding((ConstraintLayout) rootView, cslCompany, tvLabel);
    }
    // Only one lookup, so the name reported is always that of tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
