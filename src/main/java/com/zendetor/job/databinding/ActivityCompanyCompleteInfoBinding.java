/*
 * Binds the company info screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_company_complete_info and hands the root to bind. bind looks up one button and
 * eight included sub-layouts by ID, and wraps each include in its own binding object. The
 * constructor is private, so bind is the only way to get an instance, and any instance has every
 * field set. If a required ID is absent, bind throws and names the first absent ID in its lookup
 * order.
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

public final class ActivityCompanyCompleteInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a layout
   * whose root is another type fails with ClassCastException, and that happens only after every ID
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ItemCompanyInfoPicBinding companyAlbum;

  /**
   * companyLogo, includeCompanyNickname and includeCompanyZoom share the ItemBasicInfoBinding
   * type. Each comes from a separate ItemBasicInfoBinding.bind call on a different included view.
   */
  @NonNull
  public final ItemBasicInfoBinding companyLogo;

  @NonNull
  public final LayoutMapBinding includeCompanyMap;

  @NonNull
  public final ItemBasicInfoBinding includeCompanyNickname;

  @NonNull
  public final ItemCompanyInfoWelfareBinding includeCompanyWelfare;

  @NonNull
  public final ItemBasicInfoBinding includeCompanyZoom;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final TitleBinding titleInfo;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityCompanyCompleteInfoBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemCompanyInfoPicBinding companyAlbum, @NonNull ItemBasicInfoBinding companyLogo,
      @NonNull LayoutMapBinding includeCompanyMap,
      @NonNull ItemBasicInfoBinding includeCompanyNickname,
      @NonNull ItemCompanyInfoWelfareBinding includeCompanyWelfare,
      @NonNull ItemBasicInfoBinding includeCompanyZoom,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull TitleBinding titleInfo) {
    this.rootView = rootView;
    this.button = button;
    this.companyAlbum = companyAlbum;
    this.companyLogo = companyLogo;
    this.includeCompanyMap = includeCompanyMap;
    this.includeCompanyNickname = includeCompanyNickname;
    this.includeCompanyWelfare = includeCompanyWelfare;
    this.includeCompanyZoom = includeCompanyZoom;
    this.includeTitle = includeTitle;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout parameters and the root is left
    // unattached; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so parent only supplies layout parameters. Attaching
    // is done by the addView below, which leaves root as the inflated layout's own root. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_company_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is stored in id before its lookup, so a break leaves id pointing at the view that
   * failed. Each include is wrapped as soon as it is found, before later IDs are checked. Example:
   * if include_company_map and title_info are both absent, the search stops at include_company_map
   * and the message names only that one.
   */
  @NonNull
  public static ActivityCompanyCompleteInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.button;
      // findViewById is generic here, so a view with this ID that is not a Button fails with
      // ClassCastException on assignment rather than taking the missing-view path.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.company_album;
      View companyAlbum = rootView.findViewById(id);
      if (companyAlbum == null) {
        break missingId;
      }
      ItemCompanyInfoPicBinding binding_companyAlbum = ItemCompanyInfoPicBinding.bind(companyAlbum);

      id = R.id.company_logo;
      View companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_companyLogo = ItemBasicInfoBinding.bind(companyLogo);

      id = R.id.include_company_map;
      View includeCompanyMap = rootView.findViewById(id);
      if (includeCompanyMap == null) {
        break missingId;
      }
      LayoutMapBinding binding_includeCompanyMap = LayoutMapBinding.bind(includeCompanyMap);

      id = R.id.include_company_nickname;
      View includeCompanyNickname = rootView.findViewById(id);
      if (includeCompanyNickname == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanyNickname = ItemBasicInfoBinding.bind(includeCompanyNickname);

      id = R.id.include_company_welfare;
      View includeCompanyWelfare = rootView.findViewById(id);
      if (includeCompanyWelfare == null) {
        break missingId;
      }
      ItemCompanyInfoWelfareBinding binding_includeCompanyWelfare = ItemCompanyInfoWelfareBinding.bind(includeCompanyWelfare);

      id = R.id.include_company_zoom;
      View includeCompanyZoom = rootView.findViewById(id);
      if (includeCompanyZoom == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanyZoom = ItemBasicInfoBinding.bind(includeCompanyZoom);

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

      // Reached only when all nine lookups found a view.
      return new ActivityCompanyCompleteInfoBinding((LinearLayout) rootView, button,
          binding_companyAlbum, binding_companyLogo, binding_includeCompanyMap,
          binding_includeCompanyNickname, binding_includeCompanyWelfare, binding_includeCompanyZoom,
          binding_includeTitle, binding_titleInfo);
    }
    // Reached only through a break. The labeled block lets every miss share this one throw, and
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
