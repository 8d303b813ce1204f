/*
 * Builds typed access to header_company_info, a LinearLayout header made of eight included
 * sub-layouts plus one ConstraintLayout and one TextView. inflate produces the tree and hands its
 * root to bind. bind walks the ten ids in a fixed order and wraps each included view in its own
 * binding the moment it is found. The private constructor is called only when every lookup
 * succeeds, so an instance always has all ten fields set; otherwise a NullPointerException names
 * the first absent id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for header_company_info. getRoot() returns the LinearLayout root. Included layouts are
 * bound through their own bindings: companyLicense (ItemCompanyInfoPicBinding), companyLogo
 * (ItemBasicInfoBinding), companyName (ItemBasicInfoBinding), companyScale (ItemBasicInfoBinding),
 * companyShortName (ItemBasicInfoBinding), companyType (ItemBasicInfoBinding), companyWelfare
 * (ItemCompanyInfoWelfareBinding), titelContact (IncludeTitleTipsBinding).
 */
public final class HeaderCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCompanyInfoPicBinding companyLicense;

  /**
   * companyLogo, companyName, companyScale, companyShortName and companyType share
   * ItemBasicInfoBinding. Each is bound from a different included view found under its own id.
   */
  @NonNull
  public final ItemBasicInfoBinding companyLogo;

  @NonNull
  public final ItemBasicInfoBinding companyName;

  @NonNull
  public final ItemBasicInfoBinding companyScale;

  @NonNull
  public final ItemBasicInfoBinding companyShortName;

  @NonNull
  public final ItemBasicInfoBinding companyType;

  @NonNull
  public final ItemCompanyInfoWelfareBinding companyWelfare;

  /**
   * cslCompanyInfoOption and tvCompanyInfoOption are looked up directly under the root rather than
   * through an included binding.
   */
  @NonNull
  public final ConstraintLayout cslCompanyInfoOption;

  @NonNull
  public final IncludeTitleTipsBinding titelContact;

  @NonNull
  public final TextView tvCompanyInfoOption;

  private HeaderCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCompanyInfoPicBinding companyLicense, @NonNull ItemBasicInfoBinding companyLogo,
      @NonNull ItemBasicInfoBinding companyName, @NonNull ItemBasicInfoBinding companyScale,
      @NonNull ItemBasicInfoBinding companyShortName, @NonNull ItemBasicInfoBinding companyType,
      @NonNull ItemCompanyInfoWelfareBinding companyWelfare,
      @NonNull ConstraintLayout cslCompanyInfoOption, @NonNull IncludeTitleTipsBinding titelContact,
      @NonNull TextView tvCompanyInfoOption) {
    this.rootView = rootView;
    this.companyLicense = companyLicense;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.companyScale = companyScale;
    this.companyShortName = companyShortName;
    this.companyType = companyType;
    this.companyWelfare = companyWelfare;
    this.cslCompanyInfoOption = cslCompanyInfoOption;
    this.titelContact = titelContact;
    this.tvCompanyInfoOption = tvCompanyInfoOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. The root is added by hand
    // afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.header_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCompanyInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.company_license;
      View companyLicense = rootView.findViewById(id);
      if (companyLicense == null) {
        break missingId;
      }
      // Each included binding is created before the next id is tried, so anything its bind throws
      // ends this method first. In that case the outer message below never appears.
      ItemCompanyInfoPicBinding companyLicenseBinding = ItemCompanyInfoPicBinding.bind(companyLicense);

      id = R.id.company_logo;
      View companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }
      // company_logo, company_name, company_scale, company_short_name and company_type all go
      // through ItemBasicInfoBinding.bind. Their distinct ids keep the five views apart even
      // though they share one binding type.
      ItemBasicInfoBinding companyLogoBinding = ItemBasicInfoBinding.bind(companyLogo);

      id = R.id.company_name;
      View companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }
      ItemBasicInfoBinding companyNameBinding = ItemBasicInfoBinding.bind(companyName);

      id = R.id.company_scale;
      View companyScale = rootView.findViewById(id);
      if (companyScale == null) {
        break missingId;
      }
      ItemBasicInfoBinding companyScaleBinding = ItemBasicInfoBinding.bind(companyScale);

      id = R.id.company_short_name;
      View companyShortName = rootView.findViewById(id);
      if (companyShortName == null) {
        break missingId;
      }
      ItemBasicInfoBinding companyShortNameBinding = ItemBasicInfoBinding.bind(companyShortName);

      id = R.id.company_type;
      View companyType = rootView.findViewById(id);
      if (companyType == null) {
        break missingId;
      }
      ItemBasicInfoBinding companyTypeBinding = ItemBasicInfoBinding.bind(companyType);

      id = R.id.company_welfare;
      View companyWelfare = rootView.findViewById(id);
      if (companyWelfare == null) {
        break missingId;
      }
      ItemCompanyInfoWelfareBinding companyWelfareBinding = ItemCompanyInfoWelfareBinding.bind(companyWelfare);

      // Unlike the included views, this lookup is typed. If the view under this id is not a
      // ConstraintLayout, the implicit cast fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.csl_company_info_option;
      ConstraintLayout cslCompanyInfoOption = rootView.findViewById(id);
      if (cslCompanyInfoOption == null) {
        break missingId;
      }

      id = R.id.titel_contact;
      View titelContact = rootView.findViewById(id);
      if (titelContact == null) {
        break missingId;
      }
      IncludeTitleTipsBinding titelContactBinding = IncludeTitleTipsBinding.bind(titelContact);

      id = R.id.tv_company_info_option;
      TextView tvCompanyInfoOption = rootView.findViewById(id);
      if (tvCompanyInfoOption == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed. A wrong root type is
      // therefore reported after, not instead of, any missing id.
      return new HeaderCompanyInfoBinding((LinearLayout) rootView, companyLicenseBinding,
          companyLogoBinding, companyNameBinding, companyScaleBinding, companyShortNameBinding,
          companyTypeBinding, companyWelfareBinding, cslCompanyInfoOption, titelContactBinding,
          tvCompanyInfoOption);
    }
    // id still holds the value set before the failed lookup. For example, if only titel_contact is
    // missing, the message ends with id/titel_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
