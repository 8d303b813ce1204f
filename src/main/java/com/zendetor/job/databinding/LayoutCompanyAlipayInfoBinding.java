/*
 * Wraps an inflated company info layout and hands out typed references to its root LinearLayout
 * and six TextViews, so callers skip repeated findViewById lookups. Both inflate overloads end in
 * bind, which resolves every child by id once and builds the immutable holder through the private
 * constructor. bind can also wrap a view that was inflated elsewhere. The root does double duty:
 * getRoot and llJobTagList return the same LinearLayout.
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

public final class LayoutCompanyAlipayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJobTagList;

  @NonNull
  public final TextView tvCertNo;

  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisteredCapital;

  /**
   * Only reachable from bind, after it has resolved every child.
   */
  private LayoutCompanyAlipayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJobTagList, @NonNull TextView tvCertNo, @NonNull TextView tvChargeName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvRegisteredCapital) {
    this.rootView = rootView;
    this.llJobTagList = llJobTagList;
    this.tvCertNo = tvCertNo;
    this.tvChargeName = tvChargeName;
    this.tvCreateTime = tvCreateTime;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRegisteredCapital = tvRegisteredCapital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyAlipayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyAlipayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself when asked, while a given parent still
    // lets the inflater build matching layout params. An attachToParent of true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_company_alipay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyAlipayInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root itself serves as this field, so a rootView that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llJobTagList = (LinearLayout) rootView;

      // Lookups run in field order, so the first absent id is the one reported: with tv_cert_no
      // and tv_name both gone, the message names tv_cert_no.
      id = R.id.tv_cert_no;
      TextView tvCertNo = rootView.findViewById(id);
      if (tvCertNo == null) {
        break missingId;
      }

      id = R.id.tv_charge_name;
      TextView tvChargeName = rootView.findViewById(id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_registered_capital;
      TextView tvRegisteredCapital = rootView.findViewById(id);
      if (tvRegisteredCapital == null) {
        break missingId;
      }

      return new LayoutCompanyAlipayInfoBinding((LinearLayout) rootView, llJobTagList, tvCertNo,
          tvChargeName, tvCreateTime, tvLocation, tvName, tvRegisteredCapital);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
