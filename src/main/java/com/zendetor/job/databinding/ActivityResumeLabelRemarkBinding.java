/*
 * Binds the label-and-remark screen of the resume editor to typed fields. It includes three
 * included layouts, each held as a nested binding, and a label view from a third-party labels
 * library. inflate builds the tree unattached, optionally adds it to the parent, and always hands
 * the root to bind. bind resolves the eleven IDs in declaration order, binds each include as soon
 * as it is found, and constructs the instance only when every lookup succeeded. Otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Views of activity_resume_label_remark; 3 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityResumeLabelRemarkBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the button-style name, this holds a nested binding over an included layout; the actual
   * widgets are its fields.
   */
  @NonNull
  public final IncludeBottomButtonBinding btResumeLabelRemark;

  @NonNull
  public final EditText etResumeLabelRemark;

  @NonNull
  public final ImageView ivResumeLabelRemarkEmpty;

  /**
   * Also a nested binding over an include, not an ImageView.
   */
  @NonNull
  public final LineBinding ivResumeLabelRemarkLine;

  /**
   * Typed as the library's LabelsView, so the layout element with this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final LabelsView lvLabel;

  @NonNull
  public final TitleBinding titleResumeLabelRemark;

  @NonNull
  public final TextView tvResumeLabelRemarkEmpty1;

  @NonNull
  public final TextView tvResumeLabelRemarkEmpty2;

  @NonNull
  public final TextView tvResumeLabelRemarkNum;

  @NonNull
  public final TextView tvResumeLabelRemarkTitle;

  @NonNull
  public final TextView tvResumeLabelRemarkTitle3;

  /**
   * Private, so instances exist only through bind, which guarantees every argument is non-null.
   */
  private ActivityResumeLabelRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomButtonBinding btResumeLabelRemark,
      @NonNull EditText etResumeLabelRemark, @NonNull ImageView ivResumeLabelRemarkEmpty,
      @NonNull LineBinding ivResumeLabelRemarkLine, @NonNull LabelsView lvLabel,
      @NonNull TitleBinding titleResumeLabelRemark, @NonNull TextView tvResumeLabelRemarkEmpty1,
      @NonNull TextView tvResumeLabelRemarkEmpty2, @NonNull TextView tvResumeLabelRemarkNum,
      @NonNull TextView tvResumeLabelRemarkTitle, @NonNull TextView tvResumeLabelRemarkTitle3) {
    this.rootView = rootView;
    this.btResumeLabelRemark = btResumeLabelRemark;
    this.etResumeLabelRemark = etResumeLabelRemark;
    this.ivResumeLabelRemarkEmpty = ivResumeLabelRemarkEmpty;
    this.ivResumeLabelRemarkLine = ivResumeLabelRemarkLine;
    this.lvLabel = lvLabel;
    this.titleResumeLabelRemark = titleResumeLabelRemark;
    this.tvResumeLabelRemarkEmpty1 = tvResumeLabelRemarkEmpty1;
    this.tvResumeLabelRemarkEmpty2 = tvResumeLabelRemarkEmpty2;
    this.tvResumeLabelRemarkNum = tvResumeLabelRemarkNum;
    this.tvResumeLabelRemarkTitle = tvResumeLabelRemarkTitle;
    this.tvResumeLabelRemarkTitle3 = tvResumeLabelRemarkTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeLabelRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeLabelRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root equal to the layout's own root, whatever parent was
    // given.
    View root = inflater.inflate(R.layout.activity_resume_label_remark, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeLabelRemarkBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it identifies the view that was not found.
    int id;
    // Breaking out skips the constructor and goes straight to the throw; reaching the return means
    // all eleven views were present.
    missingId: {
      id = R.id.bt_resume_label_remark;
      // The very first lookup is an include, so a missing bottom-button include is reported before
      // any other problem.
      View btResumeLabelRemark = rootView.findViewById(id);
      if (btResumeLabelRemark == null) {
        break missingId;
      }
      // The nested bind validates the include's own children before the lookups below run.
      IncludeBottomButtonBinding binding_btResumeLabelRemark = IncludeBottomButtonBinding.bind(btResumeLabelRemark);

      id = R.id.et_resume_label_remark;
      EditText etResumeLabelRemark = rootView.findViewById(id);
      if (etResumeLabelRemark == null) {
        break missingId;
      }

      id = R.id.iv_resume_label_remark_empty;
      ImageView ivResumeLabelRemarkEmpty = rootView.findViewById(id);
      if (ivResumeLabelRemarkEmpty == null) {
        break missingId;
      }

      id = R.id.iv_resume_label_remark_line;
      View ivResumeLabelRemarkLine = rootView.findViewById(id);
      if (ivResumeLabelRemarkLine == null) {
        break missingId;
      }
      // Runs between two plain lookups. A failure inside this include stops the search before
      // lv_label is checked.
      LineBinding binding_ivResumeLabelRemarkLine = LineBinding.bind(ivResumeLabelRemarkLine);

      id = R.id.lv_label;
      LabelsView lvLabel = rootView.findViewById(id);
      if (lvLabel == null) {
        break missingId;
      }

      id = R.id.title_resume_label_remark;
      View titleResumeLabelRemark = rootView.findViewById(id);
      if (titleResumeLabelRemark == null) {
        break missingId;
      }
      // The third include. Its nested binding is created only after the two earlier includes bound
      // successfully.
      TitleBinding binding_titleResumeLabelRemark = TitleBinding.bind(titleResumeLabelRemark);

      id = R.id.tv_resume_label_remark_empty1;
      TextView tvResumeLabelRemarkEmpty1 = rootView.findViewById(id);
      if (tvResumeLabelRemarkEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_empty2;
      TextView tvResumeLabelRemarkEmpty2 = rootView.findViewById(id);
      if (tvResumeLabelRemarkEmpty2 == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_num;
      TextView tvResumeLabelRemarkNum = rootView.findViewById(id);
      if (tvResumeLabelRemarkNum == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_title;
      TextView tvResumeLabelRemarkTitle = rootView.findViewById(id);
      if (tvResumeLabelRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_remark_title3;
      TextView tvResumeLabelRemarkTitle3 = rootView.findViewById(id);
      if (tvResumeLabelRemarkTitle3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Three arguments are nested
      // bindings rather than views.
      return new ActivityResumeLabelRemarkBinding((LinearLayout) rootView,
          binding_btResumeLabelRemark, etResumeLabelRemark, ivResumeLabelRemarkEmpty,
          binding_ivResumeLabelRemarkLine, lvLabel, binding_titleResumeLabelRemark,
          tvResumeLabelRemarkEmpty1, tvResumeLabelRemarkEmpty2, tvResumeLabelRemarkNum,
          tvResumeLabelRemarkTitle, tvResumeLabelRemarkTitle3);
    }
    // The exception names only the first missing view. For example, with both
    // tv_resume_label_remark_num and tv_resume_label_remark_title3 absent, the message names the
    // num view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
