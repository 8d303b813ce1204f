/*
 * Binds include_money_manage_header, a LinearLayout root holding twelve children: two buttons,
 * four LinearLayouts and six text views. Both inflate overloads create the tree and pass it to
 * bind. bind resolves the twelve ids in alphabetical order, the same order as the constructor
 * parameters. It hands back a binding only when every one is found, and otherwise throws a
 * NullPointerException naming the first id that failed. Nothing is shared between instances; each
 * binding refers only to the tree it was built from.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_money_manage_header; bind throws rather than leave any field null.
 */
public final class IncludeMoneyManageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEbRecharge;

  @NonNull
  public final Button btnSmsRecharge;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llInterviewSms;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final LinearLayout llZhaopingQuan;

  @NonNull
  public final TextView tvEb;

  @NonNull
  public final TextView tvEbText;

  @NonNull
  public final TextView tvJobFair;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvResumeOther;

  @NonNull
  public final TextView tvSms;

  /**
   * Only bind calls this private constructor, after each argument has been checked for null.
   * Outside code therefore cannot create a binding with missing views.
   */
  private IncludeMoneyManageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEbRecharge, @NonNull Button btnSmsRecharge,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llInterviewSms,
      @NonNull LinearLayout llResume, @NonNull LinearLayout llZhaopingQuan, @NonNull TextView tvEb,
      @NonNull TextView tvEbText, @NonNull TextView tvJobFair, @NonNull TextView tvResume,
      @NonNull TextView tvResumeOther, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.btnEbRecharge = btnEbRecharge;
    this.btnSmsRecharge = btnSmsRecharge;
    this.llBottomView = llBottomView;
    this.llInterviewSms = llInterviewSms;
    this.llResume = llResume;
    this.llZhaopingQuan = llZhaopingQuan;
    this.tvEb = tvEb;
    this.tvEbText = tvEbText;
    this.tvJobFair = tvJobFair;
    this.tvResume = tvResume;
    this.tvResumeOther = tvResumeOther;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoneyManageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoneyManageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params and leaves the view detached.
    // addView follows when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.include_money_manage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoneyManageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the most recent lookup. Breaking out of this block
    // hands the failing id to the error path without any separate bookkeeping.
    missingId: {
      id = R.id.btn_eb_recharge;
      Button btnEbRecharge = rootView.findViewById(id);
      if (btnEbRecharge == null) {
        break missingId;
      }

      id = R.id.btn_sms_recharge;
      Button btnSmsRecharge = rootView.findViewById(id);
      if (btnSmsRecharge == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_interview_sms;
      LinearLayout llInterviewSms = rootView.findViewById(id);
      if (llInterviewSms == null) {
        break missingId;
      }

      // Lookups stop at the first miss. A layout without ll_resume fails after four earlier views
      // have been found, and the remaining seven ids are never searched.
      id = R.id.ll_resume;
      LinearLayout llResume = rootView.findViewById(id);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.ll_zhaoping_quan;
      LinearLayout llZhaopingQuan = rootView.findViewById(id);
      if (llZhaopingQuan == null) {
        break missingId;
      }

      id = R.id.tv_eb;
      TextView tvEb = rootView.findViewById(id);
      if (tvEb == null) {
        break missingId;
      }

      id = R.id.tv_eb_text;
      TextView tvEbText = rootView.findViewById(id);
      if (tvEbText == null) {
        break missingId;
      }

      id = R.id.tv_job_fair;
      TextView tvJobFair = rootView.findViewById(id);
      if (tvJobFair == null) {
        break missingId;
      }

      // tv_resume and tv_resume_other are separate ids, each checked on its own. Both must exist
      // in the layout for bind to succeed.
      id = R.id.tv_resume;
      TextView tvResume = rootView.findViewById(id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_resume_other;
      TextView tvResumeOther = rootView.findViewById(id);
      if (tvResumeOther == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      // Reaching this return means all twelve children were found. The LinearLayout cast still
      // throws ClassCastException if the root is of another type.
      return new IncludeMoneyManageHeaderBinding((LinearLayout) rootView, btnEbRecharge,
          btnSmsRecharge, llBottomView, llInterviewSms, llResume, llZhaopingQuan, tvEb, tvEbText,
          tvJobFair, tvResume, tvResumeOther, tvSms);
    }
    // Example: if every view but tv_job_fair is present, the ninth check breaks out with id equal
    // to R.id.tv_job_fair. The message then names tv_job_fair, and tv_resume, tv_resume_other and
    // tv_sms are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
