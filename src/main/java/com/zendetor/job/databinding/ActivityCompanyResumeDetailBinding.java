/*
 * Binds the views of activity_company_resume_detail under a ConstraintLayout root: a PDFView, the
 * remark LinearLayout, the rl and srl views, the tvRemark TextView, and four includes each wrapped
 * in its own binding class. inflate builds the tree and hands its root to bind, which looks up
 * nine IDs in a fixed order. It returns a fully populated instance or throws a
 * NullPointerException naming the first ID absent, so every one of the nine views must exist in
 * the layout.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.zendetor.job.R;

/**
 * Views of activity_company_resume_detail; 4 fields are bound through the bindings of their
 * included layouts.
 */
public final class ActivityCompanyResumeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomBt and bottomBtReceive are distinct included views with different binding classes, and
   * both are required.
   */
  @NonNull
  public final IncludeResumeDetailBottomBinding bottomBt;

  @NonNull
  public final IncludeResumeDetailReceiveBinding bottomBtReceive;

  @NonNull
  public final IncludeResumeDetailLockBinding lock;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout remark;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleNoTopBinding titleResumeDetail;

  @NonNull
  public final TextView tvRemark;

  /**
   * Ten arguments, one per field plus the root, all non-null by the time bind calls this.
   */
  private ActivityCompanyResumeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeResumeDetailBottomBinding bottomBt,
      @NonNull IncludeResumeDetailReceiveBinding bottomBtReceive,
      @NonNull IncludeResumeDetailLockBinding lock, @NonNull PDFView pdfView,
      @NonNull LinearLayout remark, @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleNoTopBinding titleResumeDetail, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.bottomBtReceive = bottomBtReceive;
    this.lock = lock;
    this.pdfView = pdfView;
    this.remark = remark;
    this.rl = rl;
    this.srl = srl;
    this.titleResumeDetail = titleResumeDetail;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything; the caller must add getRoot to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params of the parent's type while
    // inflate still returns the root itself; addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_company_resume_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyResumeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id already set to the ID just
    // searched, so only the first missing view is reported.
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      // The included view's children are bound inside IncludeResumeDetailBottomBinding.bind,
      // starting from this found root.
      IncludeResumeDetailBottomBinding binding_bottomBt = IncludeResumeDetailBottomBinding.bind(bottomBt);

      id = R.id.bottom_bt_receive;
      View bottomBtReceive = rootView.findViewById(id);
      if (bottomBtReceive == null) {
        break missingId;
      }
      IncludeResumeDetailReceiveBinding binding_bottomBtReceive = IncludeResumeDetailReceiveBinding.bind(bottomBtReceive);

      id = R.id.lock;
      View lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }
      IncludeResumeDetailLockBinding binding_lock = IncludeResumeDetailLockBinding.bind(lock);

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // remark is typed as LinearLayout; if the view at this ID has another type, the assignment
      // throws ClassCastException.
      id = R.id.remark;
      LinearLayout remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_resume_detail;
      View titleResumeDetail = rootView.findViewById(id);
      if (titleResumeDetail == null) {
        break missingId;
      }
      TitleNoTopBinding binding_titleResumeDetail = TitleNoTopBinding.bind(titleResumeDetail);

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ActivityCompanyResumeDetailBinding((ConstraintLayout) rootView, binding_bottomBt,
          binding_bottomBtReceive, binding_lock, pdfView, remark, rl, srl,
          binding_titleResumeDetail, tvRemark);
    }
    // E.g. with no tv_remark view the message is Missing required view with ID:
    // <package>:id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
