/*
 * Wraps the activity_company_authentication layout, giving typed access to its button, license
 * image, upload RelativeLayout, tips text and three included layouts held as their own bindings.
 * bind looks up each of the seven IDs in turn and wraps include roots with their binding classes.
 * It builds the holder only after every lookup succeeds; otherwise it throws with the name of the
 * first missing ID. inflate always routes through bind, so both entry points enforce the same
 * checks.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityCompanyAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ItemBasicInfoBinding companyAllName;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final ImageView ivCompanyLicense;

  @NonNull
  public final RelativeLayout rlUploadLicense;

  @NonNull
  public final TitleBinding titleInfo;

  @NonNull
  public final TextView tvCenterTips;

  /**
   * Fields map to the layout one to one. Included layouts are stored as their binding objects, so
   * callers reach, for example, the company name row through companyAllName rather than through a
   * raw View.
   */
  private ActivityCompanyAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button button, @NonNull ItemBasicInfoBinding companyAllName,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull ImageView ivCompanyLicense,
      @NonNull RelativeLayout rlUploadLicense, @NonNull TitleBinding titleInfo,
      @NonNull TextView tvCenterTips) {
    this.rootView = rootView;
    this.button = button;
    this.companyAllName = companyAllName;
    this.includeTitle = includeTitle;
    this.ivCompanyLicense = ivCompanyLicense;
    this.rlUploadLicense = rlUploadLicense;
    this.titleInfo = titleInfo;
    this.tvCenterTips = tvCenterTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Inflating detached ensures the returned view is
    // the layout root that bind casts to LinearLayout; with attachment, the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_company_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.company_all_name;
      // Found as a View, not a typed widget, because it is the root of an included layout that
      // ItemBasicInfoBinding.bind wraps on the next line.
      View companyAllName = rootView.findViewById(id);
      if (companyAllName == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_companyAllName = ItemBasicInfoBinding.bind(companyAllName);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.iv_company_license;
      ImageView ivCompanyLicense = rootView.findViewById(id);
      if (ivCompanyLicense == null) {
        break missingId;
      }

      id = R.id.rl_upload_license;
      RelativeLayout rlUploadLicense = rootView.findViewById(id);
      if (rlUploadLicense == null) {
        break missingId;
      }

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      id = R.id.tv_center_tips;
      TextView tvCenterTips = rootView.findViewById(id);
      if (tvCenterTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityCompanyAuthenticationBinding((LinearLayout) rootView, button,
          binding_companyAllName, binding_includeTitle, ivCompanyLicense, rlUploadLicense,
          binding_titleInfo, tvCenterTips);
    }
    // id still holds the failed lookup, so getResourceName yields, for example,
    // id/rl_upload_license when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
