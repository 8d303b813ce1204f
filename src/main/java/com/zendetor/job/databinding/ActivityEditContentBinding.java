/*
 * Binds activity_edit_content: under a LinearLayout root it holds an EditText, the LinearLayout
 * llJobDeatilTemp, a LabelsView, an include wrapped in TitleEditNoTopBinding and the TextView
 * tvLength. bind looks the five IDs up in declaration order, returning an instance only when all
 * are found and otherwise throwing a NullPointerException with the resource name of the first
 * missing one.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Views of activity_edit_content; titleEditContent is bound through the binding of its included
 * layout.
 */
public final class ActivityEditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llJobDeatilTemp;

  @NonNull
  public final LabelsView lvList;

  @NonNull
  public final TitleEditNoTopBinding titleEditContent;

  @NonNull
  public final TextView tvLength;

  /**
   * Private; bind is the only caller, so every field is non-null once set.
   */
  private ActivityEditContentBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llJobDeatilTemp, @NonNull LabelsView lvList,
      @NonNull TitleEditNoTopBinding titleEditContent, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llJobDeatilTemp = llJobDeatilTemp;
    this.lvList = lvList;
    this.titleEditContent = titleEditContent;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; the root is attached by
    // addView below, keeping the value inflate returns equal to the new root for bind.
    View root = inflater.inflate(R.layout.activity_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, with id
    // holding the ID whose lookup returned null.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_job_deatil_temp;
      LinearLayout llJobDeatilTemp = rootView.findViewById(id);
      if (llJobDeatilTemp == null) {
        break missingId;
      }

      id = R.id.lv_list;
      LabelsView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.title_edit_content;
      View titleEditContent = rootView.findViewById(id);
      if (titleEditContent == null) {
        break missingId;
      }
      TitleEditNoTopBinding binding_titleEditContent = TitleEditNoTopBinding.bind(titleEditContent);

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new ActivityEditContentBinding((LinearLayout) rootView, etContent, llJobDeatilTemp,
          lvList, binding_titleEditContent, tvLength);
    }
    // E.g. a missing tv_length yields Missing required view with ID: <package>:id/tv_length.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
