/*
 * Binds include_basic_info_exp: a LinearLayout root, a ConstraintLayout and five included
 * sections. Each section is exposed as its own ItemBasicInfoBinding rather than as a raw view.
 * bind finds each section's root by id and binds it at once with ItemBasicInfoBinding.bind, so the
 * nested holders are built one by one in lookup order. A missing section id ends the block and is
 * reported by name, and anything thrown inside a nested bind leaves this method unchanged.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_basic_info_exp; 5 fields are bound through the bindings of their included
 * layouts.
 */
public final class IncludeBasicInfoExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslExp;

  /**
   * Views inside the exp_company section are reached through this nested binding; this class keeps
   * no field for the section's root view itself.
   */
  @NonNull
  public final ItemBasicInfoBinding expCompany;

  @NonNull
  public final ItemBasicInfoBinding expContent;

  @NonNull
  public final ItemBasicInfoBinding expEnd;

  @NonNull
  public final ItemBasicInfoBinding expPosition;

  @NonNull
  public final ItemBasicInfoBinding expStart;

  private IncludeBasicInfoExpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslExp, @NonNull ItemBasicInfoBinding expCompany,
      @NonNull ItemBasicInfoBinding expContent, @NonNull ItemBasicInfoBinding expEnd,
      @NonNull ItemBasicInfoBinding expPosition, @NonNull ItemBasicInfoBinding expStart) {
    this.rootView = rootView;
    this.cslExp = cslExp;
    this.expCompany = expCompany;
    this.expContent = expContent;
    this.expEnd = expEnd;
    this.expPosition = expPosition;
    this.expStart = expStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBasicInfoExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBasicInfoExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_basic_info_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBasicInfoExpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csl_exp;
      ConstraintLayout cslExp = rootView.findViewById(id);
      if (cslExp == null) {
        break missingId;
      }

      id = R.id.exp_company;
      // Looked up as a plain View because only its presence is tested here; the nested bind then
      // deals with its children.
      View expCompany = rootView.findViewById(id);
      if (expCompany == null) {
        break missingId;
      }
      // Built before exp_content is looked up, so if this nested bind throws, no later section is
      // examined.
      ItemBasicInfoBinding binding_expCompany = ItemBasicInfoBinding.bind(expCompany);

      id = R.id.exp_content;
      View expContent = rootView.findViewById(id);
      if (expContent == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expContent = ItemBasicInfoBinding.bind(expContent);

      id = R.id.exp_end;
      View expEnd = rootView.findViewById(id);
      if (expEnd == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expEnd = ItemBasicInfoBinding.bind(expEnd);

      id = R.id.exp_position;
      View expPosition = rootView.findViewById(id);
      if (expPosition == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expPosition = ItemBasicInfoBinding.bind(expPosition);

      // Lookups run company, content, end, position, start. For example, if exp_end and exp_start
      // are both absent, the message names exp_end.
      id = R.id.exp_start;
      View expStart = rootView.findViewById(id);
      if (expStart == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expStart = ItemBasicInfoBinding.bind(expStart);

      // Every nested binding already exists at this point; the root cast throws ClassCastException
      // if the given view is not a LinearLayout.
      return new IncludeBasicInfoExpBinding((LinearLayout) rootView, cslExp, binding_expCompany,
          binding_expContent, binding_expEnd, binding_expPosition, binding_expStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
