/*
 * Binds the company detail info layout: two AdView slots, an album RecyclerView, tag views,
 * several TextViews and an Alipay info block, all under a LinearLayout root. bind checks fourteen
 * ids in field order. Thirteen resolve to views directly; ll_company_alipay_info is delegated to
 * LayoutCompanyAlipayInfoBinding.bind. The first absent id raises a NullPointerException naming
 * it; otherwise one constructor call stores every reference. The style1 and style3 bindings also
 * use this class, passing it the include root they find in their own trees.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.widget.ad.AdView;

/**
 * Views of include_company_detail_info; llCompanyAlipayInfo is bound through the binding of its
 * included layout.
 */
public final class IncludeCompanyDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adBottom;

  @NonNull
  public final AdView adTop;

  @NonNull
  public final ImageView ivContentMore;

  @NonNull
  public final FrameLayout layoutCompanyAlipayInfo;

  @NonNull
  public final LinearLayout llAlbum;

  /**
   * Holder for the included Alipay info layout, reached through its own binding rather than as a
   * raw view.
   */
  @NonNull
  public final LayoutCompanyAlipayInfoBinding llCompanyAlipayInfo;

  @NonNull
  public final LinearLayout llContentMore;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LabelsView lvTags;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvContentMore;

  @NonNull
  public final TextView tvShowMap;

  private IncludeCompanyDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull AdView adBottom,
      @NonNull AdView adTop, @NonNull ImageView ivContentMore,
      @NonNull FrameLayout layoutCompanyAlipayInfo, @NonNull LinearLayout llAlbum,
      @NonNull LayoutCompanyAlipayInfoBinding llCompanyAlipayInfo,
      @NonNull LinearLayout llContentMore, @NonNull LinearLayout llTags, @NonNull LabelsView lvTags,
      @NonNull RecyclerView rvAlbum, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyContent, @NonNull TextView tvContentMore,
      @NonNull TextView tvShowMap) {
    this.rootView = rootView;
    this.adBottom = adBottom;
    this.adTop = adTop;
    this.ivContentMore = ivContentMore;
    this.layoutCompanyAlipayInfo = layoutCompanyAlipayInfo;
    this.llAlbum = llAlbum;
    this.llCompanyAlipayInfo = llCompanyAlipayInfo;
    this.llContentMore = llContentMore;
    this.llTags = llTags;
    this.lvTags = lvTags;
    this.rvAlbum = rvAlbum;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyContent = tvCompanyContent;
    this.tvContentMore = tvContentMore;
    this.tvShowMap = tvShowMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation so bind receives the layout's root; if
    // attachToParent is true it is added afterwards.
    View root = inflater.inflate(R.layout.include_company_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each check below breaks out on the first null, so later lookups never run once one view is
    // missing.
    missingId: {
      id = R.id.ad_bottom;
      AdView adBottom = rootView.findViewById(id);
      if (adBottom == null) {
        break missingId;
      }

      id = R.id.ad_top;
      AdView adTop = rootView.findViewById(id);
      if (adTop == null) {
        break missingId;
      }

      id = R.id.iv_content_more;
      ImageView ivContentMore = rootView.findViewById(id);
      if (ivContentMore == null) {
        break missingId;
      }

      // layout_company_alipay_info and ll_company_alipay_info are separate ids. The first is kept
      // as a FrameLayout; the second becomes the root of a nested binding.
      id = R.id.layout_company_alipay_info;
      FrameLayout layoutCompanyAlipayInfo = rootView.findViewById(id);
      if (layoutCompanyAlipayInfo == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = rootView.findViewById(id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_company_alipay_info;
      View llCompanyAlipayInfo = rootView.findViewById(id);
      if (llCompanyAlipayInfo == null) {
        break missingId;
      }
      // The nested bind searches only inside llCompanyAlipayInfo, and any exception it throws
      // leaves this method directly rather than through the missing-id path.
      LayoutCompanyAlipayInfoBinding binding_llCompanyAlipayInfo = LayoutCompanyAlipayInfoBinding.bind(llCompanyAlipayInfo);

      id = R.id.ll_content_more;
      LinearLayout llContentMore = rootView.findViewById(id);
      if (llContentMore == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.lv_tags;
      LabelsView lvTags = rootView.findViewById(id);
      if (lvTags == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_content;
      TextView tvCompanyContent = rootView.findViewById(id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = R.id.tv_content_more;
      TextView tvContentMore = rootView.findViewById(id);
      if (tvContentMore == null) {
        break missingId;
      }

      id = R.id.tv_show_map;
      TextView tvShowMap = rootView.findViewById(id);
      if (tvShowMap == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Several share a type (two AdViews, three
      // LinearLayouts, four TextViews), so a misplaced one would compile but swap views.
      return new IncludeCompanyDetailInfoBinding((LinearLayout) rootView, adBottom, adTop,
          ivContentMore, layoutCompanyAlipayInfo, llAlbum, binding_llCompanyAlipayInfo,
          llContentMore, llTags, lvTags, rvAlbum, tvCompanyAddress, tvCompanyContent, tvContentMore,
          tvShowMap);
    }
    // getResourceName gives the qualified name, in package:type/entry form, of whichever id
    // stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
