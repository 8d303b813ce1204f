/*
 * Binds footer_company_info, a LinearLayout that mixes plain views with five included sub-layouts.
 * bind walks the ids in a fixed order. For a plain view it keeps the view it found; for an include
 * it passes the found root to the matching binding class and keeps the object that comes back. The
 * first absent id stops the walk with a NullPointerException naming it, so a returned binding has
 * all thirteen fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for footer_company_info. getRoot() returns the LinearLayout root. Included layouts are
 * bound through their own bindings: companyAlbum (ItemCompanyInfoPicBinding), companyDesc
 * (ItemBasicInfoBinding), companyVideo (ItemCompanyInfoPicBinding), titleDelegate
 * (IncludeTitleTipsBinding), titleDesc (IncludeTitleTipsBinding).
 */
public final class FooterCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * companyAlbum and companyVideo share ItemCompanyInfoPicBinding, so two separate instances of
   * that type cover two different include roots.
   */
  @NonNull
  public final ItemCompanyInfoPicBinding companyAlbum;

  @NonNull
  public final ItemBasicInfoBinding companyDesc;

  @NonNull
  public final ItemCompanyInfoPicBinding companyVideo;

  @NonNull
  public final ConstraintLayout cslDelegate;

  @NonNull
  public final ConstraintLayout cslMap;

  @NonNull
  public final ImageView ivMapLine;

  @NonNull
  public final ImageView ivMapMore;

  /**
   * This class only holds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlDelegate;

  @NonNull
  public final IncludeTitleTipsBinding titleDelegate;

  @NonNull
  public final IncludeTitleTipsBinding titleDesc;

  @NonNull
  public final TextView tvMapClear;

  @NonNull
  public final TextView tvMapEdit;

  @NonNull
  public final TextView tvMapTips;

  private FooterCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCompanyInfoPicBinding companyAlbum, @NonNull ItemBasicInfoBinding companyDesc,
      @NonNull ItemCompanyInfoPicBinding companyVideo, @NonNull ConstraintLayout cslDelegate,
      @NonNull ConstraintLayout cslMap, @NonNull ImageView ivMapLine, @NonNull ImageView ivMapMore,
      @NonNull RecyclerView rlDelegate, @NonNull IncludeTitleTipsBinding titleDelegate,
      @NonNull IncludeTitleTipsBinding titleDesc, @NonNull TextView tvMapClear,
      @NonNull TextView tvMapEdit, @NonNull TextView tvMapTips) {
    this.rootView = rootView;
    this.companyAlbum = companyAlbum;
    this.companyDesc = companyDesc;
    this.companyVideo = companyVideo;
    this.cslDelegate = cslDelegate;
    this.cslMap = cslMap;
    this.ivMapLine = ivMapLine;
    this.ivMapMore = ivMapMore;
    this.rlDelegate = rlDelegate;
    this.titleDelegate = titleDelegate;
    this.titleDesc = titleDesc;
    this.tvMapClear = tvMapClear;
    this.tvMapEdit = tvMapEdit;
    this.tvMapTips = tvMapTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.footer_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCompanyInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.company_album;
      // The include is looked up as a plain View, and that View, the included layout's root rather
      // than this footer's root, is what the nested bind receives.
      View companyAlbum = rootView.findViewById(id);
      if (companyAlbum == null) {
        break missingId;
      }
      // Nested bindings are built as the walk goes. If this bind throws, the exception leaves this
      // method at once, so a problem in the album include surfaces before company_desc or any
      // later id is looked at.
      ItemCompanyInfoPicBinding companyAlbumBinding = ItemCompanyInfoPicBinding.bind(companyAlbum);

      id = R.id.company_desc;
      View companyDesc = rootView.findViewById(id);
      if (companyDesc == null) {
        break missingId;
      }
      ItemBasicInfoBinding companyDescBinding = ItemBasicInfoBinding.bind(companyDesc);

      id = R.id.company_video;
      View companyVideo = rootView.findViewById(id);
      if (companyVideo == null) {
        break missingId;
      }
      ItemCompanyInfoPicBinding companyVideoBinding = ItemCompanyInfoPicBinding.bind(companyVideo);

      // From here the checks are plain views again until title_delegate; each keeps its found view
      // directly in the matching field.
      id = R.id.csl_delegate;
      ConstraintLayout cslDelegate = rootView.findViewById(id);
      if (cslDelegate == null) {
        break missingId;
      }

      id = R.id.csl_map;
      ConstraintLayout cslMap = rootView.findViewById(id);
      if (cslMap == null) {
        break missingId;
      }

      id = R.id.iv_map_line;
      ImageView ivMapLine = rootView.findViewById(id);
      if (ivMapLine == null) {
        break missingId;
      }

      id = R.id.iv_map_more;
      ImageView ivMapMore = rootView.findViewById(id);
      if (ivMapMore == null) {
        break missingId;
      }

      id = R.id.rl_delegate;
      RecyclerView rlDelegate = rootView.findViewById(id);
      if (rlDelegate == null) {
        break missingId;
      }

      // title_delegate and title_desc both bind through IncludeTitleTipsBinding. Each call is
      // given its own include root, so the two bindings refer to separate view trees.
      id = R.id.title_delegate;
      View titleDelegate = rootView.findViewById(id);
      if (titleDelegate == null) {
        break missingId;
      }
      IncludeTitleTipsBinding titleDelegateBinding = IncludeTitleTipsBinding.bind(titleDelegate);

      id = R.id.title_desc;
      View titleDesc = rootView.findViewById(id);
      if (titleDesc == null) {
        break missingId;
      }
      IncludeTitleTipsBinding titleDescBinding = IncludeTitleTipsBinding.bind(titleDesc);

      id = R.id.tv_map_clear;
      TextView tvMapClear = rootView.findViewById(id);
      if (tvMapClear == null) {
        break missingId;
      }

      id = R.id.tv_map_edit;
      TextView tvMapEdit = rootView.findViewById(id);
      if (tvMapEdit == null) {
        break missingId;
      }

      id = R.id.tv_map_tips;
      TextView tvMapTips = rootView.findViewById(id);
      if (tvMapTips == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw include Views, so callers reach inner views
      // through them, for example through companyDesc's fields.
      return new FooterCompanyInfoBinding((LinearLayout) rootView, companyAlbumBinding,
          companyDescBinding, companyVideoBinding, cslDelegate, cslMap, ivMapLine, ivMapMore,
          rlDelegate, titleDelegateBinding, titleDescBinding, tvMapClear, tvMapEdit, tvMapTips);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
