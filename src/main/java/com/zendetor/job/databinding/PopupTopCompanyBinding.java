/*
 * Holds typed references to the views of the popup_top_company layout, so callers can reach each
 * one without looking it up themselves. Either inflate overload builds the layout and hands its
 * root to bind. bind finds all twenty-one child views by id and stops at the first absent one,
 * throwing with that id's name. Only when every lookup succeeds does it call the private
 * constructor, so every final field of a returned instance is filled. The root must be a
 * LinearLayout, because bind casts it once the lookups have passed.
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
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding lets
 * code that handles any binding reach the root through getRoot.
 */
public final class PopupTopCompanyBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, exposed through getRoot with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * These three containers are typed as LinearLayout. If the layout gives one of these ids another
   * view class, the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout cslDelegate;

  @NonNull
  public final LinearLayout cslPopupSuperTop;

  @NonNull
  public final LinearLayout cslPopupTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfoMore;

  @NonNull
  public final ImageView ivPopupSuperTop;

  @NonNull
  public final ImageView ivPopupTop;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvECoin;

  @NonNull
  public final TextView tvEnhanceTop;

  @NonNull
  public final TextView tvInfoDay;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvNeedNum;

  @NonNull
  public final TextView tvNeedText;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUsable;

  @NonNull
  public final TextView way;

  private PopupTopCompanyBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout cslDelegate, @NonNull LinearLayout cslPopupSuperTop,
      @NonNull LinearLayout cslPopupTop, @NonNull ImageView ivClose, @NonNull ImageView ivInfoMore,
      @NonNull ImageView ivPopupSuperTop, @NonNull ImageView ivPopupTop, @NonNull TextView position,
      @NonNull TextView title, @NonNull TextView tvDays, @NonNull TextView tvECoin,
      @NonNull TextView tvEnhanceTop, @NonNull TextView tvInfoDay, @NonNull TextView tvJi,
      @NonNull TextView tvNeedNum, @NonNull TextView tvNeedText, @NonNull TextView tvTop,
      @NonNull TextView tvTopTitle, @NonNull TextView tvUsable, @NonNull TextView way) {
    this.rootView = rootView;
    this.button = button;
    this.cslDelegate = cslDelegate;
    this.cslPopupSuperTop = cslPopupSuperTop;
    this.cslPopupTop = cslPopupTop;
    this.ivClose = ivClose;
    this.ivInfoMore = ivInfoMore;
    this.ivPopupSuperTop = ivPopupSuperTop;
    this.ivPopupTop = ivPopupTop;
    this.position = position;
    this.title = title;
    this.tvDays = tvDays;
    this.tvECoin = tvECoin;
    this.tvEnhanceTop = tvEnhanceTop;
    this.tvInfoDay = tvInfoDay;
    this.tvJi = tvJi;
    this.tvNeedNum = tvNeedNum;
    this.tvNeedText = tvNeedText;
    this.tvTop = tvTop;
    this.tvTopTitle = tvTopTitle;
    this.tvUsable = tvUsable;
    this.way = way;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTopCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere. The caller places it.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static PopupTopCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root. A non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.popup_top_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, including one inflated elsewhere.
   * findViewById searches rootView itself and its descendants.
   */
  @NonNull
  public static PopupTopCompanyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if the layout lacks iv_close, the four lookups before it succeed and id holds
    // R.id.iv_close when the break runs. Nothing after it is looked up.
    missingId: {
      id = R.id.button;
      // If a view with this id exists but is not a Button, the cast throws ClassCastException
      // before the null check is reached.
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.csl_delegate;
      LinearLayout cslDelegate = (LinearLayout) rootView.findViewById(id);
      if (cslDelegate == null) {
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

      id = R.id.iv_info_more;
      ImageView ivInfoMore = (ImageView) rootView.findViewById(id);
      if (ivInfoMore == null) {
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

      id = R.id.position;
      TextView position = (TextView) rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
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

      id = R.id.tv_info_day;
      TextView tvInfoDay = (TextView) rootView.findViewById(id);
      if (tvInfoDay == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = (TextView) rootView.findViewById(id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_need_num;
      TextView tvNeedNum = (TextView) rootView.findViewById(id);
      if (tvNeedNum == null) {
        break missingId;
      }

      id = R.id.tv_need_text;
      TextView tvNeedText = (TextView) rootView.findViewById(id);
      if (tvNeedText == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = (TextView) rootView.findViewById(id);
      if (tvTopTitle == null) {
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

      // rootView is cast only here, so a root of the wrong class is reported only after all child
      // lookups have passed.
      return new PopupTopCompanyBinding((LinearLayout) rootView, button, cslDelegate,
          cslPopupSuperTop, cslPopupTop, ivClose, ivInfoMore, ivPopupSuperTop, ivPopupTop, position,
          title, tvDays, tvECoin, tvEnhanceTop, tvInfoDay, tvJi, tvNeedNum, tvNeedText, tvTop,
          tvTopTitle, tvUsable, way);
    }
    // getResourceName gives the package:type/entry form, so the message names the id rather than
    // its integer value. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what lets callers rely on the @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
