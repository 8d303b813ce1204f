/*
 * Connects the about-us layout to typed view fields. inflate builds the view tree and passes its
 * root to bind, which finds each required view by id and calls the private constructor. bind stops
 * at the first id it cannot find and throws a NullPointerException naming it, so a binding only
 * exists with every field set. The title is found as a plain view and wrapped in its own
 * TitleBinding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_about_us; titleAboutUs is bound through the binding of its included layout.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAboutUsLogo;

  /**
   * Holds the binding of the included title layout, not the included root view itself.
   */
  @NonNull
  public final TitleBinding titleAboutUs;

  @NonNull
  public final TextView tvAboutUsPrivacy;

  @NonNull
  public final TextView tvAboutUsTerms;

  @NonNull
  public final TextView tvAboutUsVer;

  @NonNull
  public final TextView tvAuthManager;

  @NonNull
  public final TextView tvPersonalInfoList;

  @NonNull
  public final TextView tvThirdShareList;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAboutUsLogo,
      @NonNull TitleBinding titleAboutUs, @NonNull TextView tvAboutUsPrivacy,
      @NonNull TextView tvAboutUsTerms, @NonNull TextView tvAboutUsVer,
      @NonNull TextView tvAuthManager, @NonNull TextView tvPersonalInfoList,
      @NonNull TextView tvThirdShareList) {
    this.rootView = rootView;
    this.ivAboutUsLogo = ivAboutUsLogo;
    this.titleAboutUs = titleAboutUs;
    this.tvAboutUsPrivacy = tvAboutUsPrivacy;
    this.tvAboutUsTerms = tvAboutUsTerms;
    this.tvAboutUsVer = tvAboutUsVer;
    this.tvAuthManager = tvAuthManager;
    this.tvPersonalInfoList = tvPersonalInfoList;
    this.tvThirdShareList = tvThirdShareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below. This way bind receives
    // the layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a break leaves this block it still names the
    // missing view for the code after the block.
    missingId: {
      id = R.id.iv_about_us_logo;
      ImageView ivAboutUsLogo = rootView.findViewById(id);
      if (ivAboutUsLogo == null) {
        break missingId;
      }

      id = R.id.title_about_us;
      View titleAboutUs = rootView.findViewById(id);
      if (titleAboutUs == null) {
        break missingId;
      }
      // The title's binding is built only after its root view was found, and it is stored in place
      // of that view.
      TitleBinding binding_titleAboutUs = TitleBinding.bind(titleAboutUs);

      id = R.id.tv_about_us_privacy;
      TextView tvAboutUsPrivacy = rootView.findViewById(id);
      if (tvAboutUsPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_about_us_terms;
      TextView tvAboutUsTerms = rootView.findViewById(id);
      if (tvAboutUsTerms == null) {
        break missingId;
      }

      id = R.id.tv_about_us_ver;
      TextView tvAboutUsVer = rootView.findViewById(id);
      if (tvAboutUsVer == null) {
        break missingId;
      }

      id = R.id.tv_auth_manager;
      TextView tvAuthManager = rootView.findViewById(id);
      if (tvAuthManager == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_list;
      TextView tvPersonalInfoList = rootView.findViewById(id);
      if (tvPersonalInfoList == null) {
        break missingId;
      }

      id = R.id.tv_third_share_list;
      TextView tvThirdShareList = rootView.findViewById(id);
      if (tvThirdShareList == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is cast to LinearLayout, so a layout
      // with another root type fails here with a ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivAboutUsLogo,
          binding_titleAboutUs, tvAboutUsPrivacy, tvAboutUsTerms, tvAboutUsVer, tvAuthManager,
          tvPersonalInfoList, tvThirdShareList);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing version
    // text gives a name ending in id/tv_about_us_ver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
