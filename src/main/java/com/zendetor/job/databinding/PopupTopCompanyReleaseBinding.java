/*
 * Holds typed references to the views of the popup_top_company_release layout, including four
 * nested bindings for the rows under ll_day_1 to ll_day_4. inflate builds the layout and passes
 * its root to bind. bind looks up each required view by id and hands each row view to
 * ItemPopupTopCompanyReleaseBinding.bind. It throws with the name of the first absent id. The
 * private constructor runs only after all lookups succeed, so every final field of a returned
 * instance is set.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * getRoot exposes the LinearLayout root through the ViewBinding interface.
 */
public final class PopupTopCompanyReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final Button btnReleaseTop;

  @NonNull
  public final LinearLayout cslPopupSuperTop;

  @NonNull
  public final LinearLayout cslPopupTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopupSuperTop;

  @NonNull
  public final ImageView ivPopupTop;

  /**
   * llDay1 to llDay4 are bindings rather than views. The four rows share one item binding type,
   * and each one wraps the view found under its own id.
   */
  @NonNull
  public final ItemPopupTopCompanyReleaseBinding llDay1;

  @NonNull
  public final ItemPopupTopCompanyReleaseBinding llDay2;

  @NonNull
  public final ItemPopupTopCompanyReleaseBinding llDay3;

  @NonNull
  public final ItemPopupTopCompanyReleaseBinding llDay4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvECoin;

  @NonNull
  public final TextView tvEnhanceTop;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUsable;

  @NonNull
  public final TextView way;

  /**
   * Only bind calls this, once every view and row binding is non-null.
   */
  private PopupTopCompanyReleaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnRelease,
      @NonNull Button btnReleaseTop, @NonNull LinearLayout cslPopupSuperTop,
      @NonNull LinearLayout cslPopupTop, @NonNull ImageView ivClose,
      @NonNull ImageView ivPopupSuperTop, @NonNull ImageView ivPopupTop,
      @NonNull ItemPopupTopCompanyReleaseBinding llDay1,
      @NonNull ItemPopupTopCompanyReleaseBinding llDay2,
      @NonNull ItemPopupTopCompanyReleaseBinding llDay3,
      @NonNull ItemPopupTopCompanyReleaseBinding llDay4, @NonNull TextView title,
      @NonNull TextView tvECoin, @NonNull TextView tvEnhanceTop, @NonNull TextView tvJi,
      @NonNull TextView tvTop, @NonNull TextView tvUsable, @NonNull TextView way) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.btnReleaseTop = btnReleaseTop;
    this.cslPopupSuperTop = cslPopupSuperTop;
    this.cslPopupTop = cslPopupTop;
    this.ivClose = ivClose;
    this.ivPopupSuperTop = ivPopupSuperTop;
    this.ivPopupTop = ivPopupTop;
    this.llDay1 = llDay1;
    this.llDay2 = llDay2;
    this.llDay3 = llDay3;
    this.llDay4 = llDay4;
    this.title = title;
    this.tvECoin = tvECoin;
    this.tvEnhanceTop = tvEnhanceTop;
    this.tvJi = tvJi;
    this.tvTop = tvTop;
    this.tvUsable = tvUsable;
    this.way = way;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTopCompanyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params come from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because attaching calls
   * parent.addView.
   */
  @NonNull
  public static PopupTopCompanyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the inflated root rather than the parent. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.popup_top_company_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as its subtree carries all these ids.
   */
  @NonNull
  public static PopupTopCompanyReleaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_release;
      Button btnRelease = (Button) rootView.findViewById(id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.btn_release_top;
      Button btnReleaseTop = (Button) rootView.findViewById(id);
      if (btnReleaseTop == null) {
        break missingId;
      }

      id = R.id.csl_popup_super_top;
      LinearLayout cslPopupSuperTop = (LinearLayout) rootView.findViewById(id);
      if (cslPopupSuperTop == null) {
        break missingId;
      }

      id = R.id.csl_popup_top;
      LinearLayout cslPopupTop = (LinearLayout) rootView.findViewById(id);
      if (cslPopupTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_popup_super_top;
      ImageView ivPopupSuperTop = (ImageView) rootView.findViewById(id);
      if (ivPopupSuperTop == null) {
        break missingId;
      }

      id = R.id.iv_popup_top;
      ImageView ivPopupTop = (ImageView) rootView.findViewById(id);
      if (ivPopupTop == null) {
        break missingId;
      }

      id = R.id.ll_day_1;
      // Row views are fetched as plain View with no cast. Only the null check applies here, before
      // the item binding receives the view.
      View llDay1 = rootView.findViewById(id);
      if (llDay1 == null) {
        break missingId;
      }
      // Each row is bound as soon as it is found. If a later lookup then fails, the row bindings
      // already built are dropped when the method throws.
      ItemPopupTopCompanyReleaseBinding binding_llDay1 = ItemPopupTopCompanyReleaseBinding.bind(llDay1);

      id = R.id.ll_day_2;
      View llDay2 = rootView.findViewById(id);
      if (llDay2 == null) {
        break missingId;
      }
      ItemPopupTopCompanyReleaseBinding binding_llDay2 = ItemPopupTopCompanyReleaseBinding.bind(llDay2);

      id = R.id.ll_day_3;
      View llDay3 = rootView.findViewById(id);
      if (llDay3 == null) {
        break missingId;
      }
      ItemPopupTopCompanyReleaseBinding binding_llDay3 = ItemPopupTopCompanyReleaseBinding.bind(llDay3);

      id = R.id.ll_day_4;
      View llDay4 = rootView.findViewById(id);
      if (llDay4 == null) {
        break missingId;
      }
      ItemPopupTopCompanyReleaseBinding binding_llDay4 = ItemPopupTopCompanyReleaseBinding.bind(llDay4);

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_e_coin;
      TextView tvECoin = (TextView) rootView.findViewById(id);
      if (tvECoin == null) {
        break missingId;
      }

      id = R.id.tv_enhance_top;
      TextView tvEnhanceTop = (TextView) rootView.findViewById(id);
      if (tvEnhanceTop == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = (TextView) rootView.findViewById(id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_usable;
      TextView tvUsable = (TextView) rootView.findViewById(id);
      if (tvUsable == null) {
        break missingId;
      }

      id = R.id.way;
      TextView way = (TextView) rootView.findViewById(id);
      if (way == null) {
        break missingId;
      }

      // The root cast runs last, after all four nested rows have been bound.
      return new PopupTopCompanyReleaseBinding((LinearLayout) rootView, btnRelease, btnReleaseTop,
          cslPopupSuperTop, cslPopupTop, ivClose, ivPopupSuperTop, ivPopupTop, binding_llDay1,
          binding_llDay2, binding_llDay3, binding_llDay4, title, tvECoin, tvEnhanceTop, tvJi, tvTop,
          tvUsable, way);
    }
    // Example: if ll_day_3 is absent, ll_day_1 and ll_day_2 have already been bound and id holds
    // R.id.ll_day_3 at the break. The message then ends with the resource name of ll_day_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
