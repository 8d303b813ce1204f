/*
 * Binds the company contact screen's layout to typed fields. inflate builds
 * R.layout.activity_company_contract and passes the root to bind. bind finds a button, four
 * ItemBasicInfoBinding rows, a sub-title include and a title include by ID. Instances exist only
 * when every lookup succeeds, because the private constructor is called from bind alone; a missing
 * ID ends in a NullPointerException that names it.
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

public final class ActivityCompanyContractBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so any other root type throws
   * ClassCastException once the lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * All four rows, includeContractName, includeEmail, includeLandline and includePhone, have the
   * same binding type. Each one wraps a different included view.
   */
  @NonNull
  public final ItemBasicInfoBinding includeContractName;

  @NonNull
  public final ItemBasicInfoBinding includeEmail;

  @NonNull
  public final ItemBasicInfoBinding includeLandline;

  @NonNull
  public final ItemBasicInfoBinding includePhone;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final TitleBinding titleInfo;

  /**
   * Only bind calls this, so every field here is non-null.
   */
  private ActivityCompanyContractBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemBasicInfoBinding includeContractName,
      @NonNull ItemBasicInfoBinding includeEmail,
      @NonNull ItemBasicInfoBinding includeLandline, @NonNull ItemBasicInfoBinding includePhone,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull TitleBinding titleInfo) {
    this.rootView = rootView;
    this.button = button;
    this.includeContractName = includeContractName;
    this.includeEmail = includeEmail;
    this.includeLandline = includeLandline;
    this.includePhone = includePhone;
    this.includeTitle = includeTitle;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only supplies layout parameters. The explicit addView
    // does the attaching, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_company_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, from button through title_info, and stop at the first miss.
   * Example: if include_email and include_phone are both absent, only include_email is reported,
   * because the search stops there.
   */
  @NonNull
  public static ActivityCompanyContractBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.include_contract_name;
      View includeContractName = rootView.findViewById(id);
      if (includeContractName == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeContractName = ItemBasicInfoBinding.bind(includeContractName);

      id = R.id.include_email;
      View includeEmail = rootView.findViewById(id);
      if (includeEmail == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeEmail = ItemBasicInfoBinding.bind(includeEmail);

      id = R.id.include_landline;
      View includeLandline = rootView.findViewById(id);
      if (includeLandline == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeLandline = ItemBasicInfoBinding.bind(includeLandline);

      id = R.id.include_phone;
      View includePhone = rootView.findViewById(id);
      if (includePhone == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includePhone = ItemBasicInfoBinding.bind(includePhone);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      // Reached only when all seven views were found.
      return new ActivityCompanyContractBinding((LinearLayout) rootView, button,
          binding_includeContractName, binding_includeEmail, binding_includeLandline,
          binding_includePhone, binding_includeTitle, binding_titleInfo);
    }
    // Reached only after a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
