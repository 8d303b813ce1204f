/*
 * Wraps an inflated VIP header layout and hands out typed references to its LinearLayout root and
 * five child views, each found once so callers need no later lookups. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind resolves every
 * child by ID and returns a binding only when all five are present; otherwise it throws. bind can
 * also be called directly on a tree inflated elsewhere.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutMyVipViewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRemainDaysTips;

  @NonNull
  public final TextView tvHearderCompanyMyVipBtn;

  @NonNull
  public final TextView tvHearderCompanyMyVipName;

  @NonNull
  public final TextView tvHearderCompanyMyVipTime;

  @NonNull
  public final TextView tvRemainDays;

  private LayoutMyVipViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRemainDaysTips, @NonNull TextView tvHearderCompanyMyVipBtn,
      @NonNull TextView tvHearderCompanyMyVipName, @NonNull TextView tvHearderCompanyMyVipTime,
      @NonNull TextView tvRemainDays) {
    this.rootView = rootView;
    this.llRemainDaysTips = llRemainDaysTips;
    this.tvHearderCompanyMyVipBtn = tvHearderCompanyMyVipBtn;
    this.tvHearderCompanyMyVipName = tvHearderCompanyMyVipName;
    this.tvHearderCompanyMyVipTime = tvHearderCompanyMyVipTime;
    this.tvRemainDays = tvRemainDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no LayoutParams from a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies LayoutParams; attaching with true would make the
    // inflater return the parent, while bind needs the layout's own root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_my_vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyVipViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before searching, so at any break id names the failing view. For example,
    // if tv_hearder_company_my_vip_btn is absent, the break happens there, the three later lookups
    // are skipped and the message names that ID.
    missingId: {
      id = R.id.ll_remain_days_tips;
      LinearLayout llRemainDaysTips = rootView.findViewById(id);
      if (llRemainDaysTips == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_vip_btn;
      TextView tvHearderCompanyMyVipBtn = rootView.findViewById(id);
      if (tvHearderCompanyMyVipBtn == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_vip_name;
      TextView tvHearderCompanyMyVipName = rootView.findViewById(id);
      if (tvHearderCompanyMyVipName == null) {
        break missingId;
      }

      id = R.id.tv_hearder_company_my_vip_time;
      TextView tvHearderCompanyMyVipTime = rootView.findViewById(id);
      if (tvHearderCompanyMyVipTime == null) {
        break missingId;
      }

      id = R.id.tv_remain_days;
      TextView tvRemainDays = rootView.findViewById(id);
      if (tvRemainDays == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs the root passed in to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new LayoutMyVipViewBinding((LinearLayout) rootView, llRemainDaysTips,
          tvHearderCompanyMyVipBtn, tvHearderCompanyMyVipName, tvHearderCompanyMyVipTime,
          tvRemainDays);
    }
    // Turns the numeric ID into its full resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
