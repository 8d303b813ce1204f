/*
 * Gives typed access to the item_perfect_resume_info row: a RelativeLayout root with an input
 * field, a right arrow image and two text labels. inflate creates the views and passes the root to
 * bind, which checks for each child in turn and either builds the holder or throws, naming the
 * first id not found. The root is exposed twice, privately through getRoot and publicly as
 * itemPerfecResumeInfoRoot.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemPerfectResumeInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etItemPerfectResumeInfoInput;

  @NonNull
  public final RelativeLayout itemPerfecResumeInfoRoot;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvItemPerfectResumeInfoSign;

  @NonNull
  public final TextView tvItemPerfectResumeInfoTips;

  private ItemPerfectResumeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etItemPerfectResumeInfoInput,
      @NonNull RelativeLayout itemPerfecResumeInfoRoot, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvItemPerfectResumeInfoSign,
      @NonNull TextView tvItemPerfectResumeInfoTips) {
    this.rootView = rootView;
    this.etItemPerfectResumeInfoInput = etItemPerfectResumeInfoInput;
    this.itemPerfecResumeInfoRoot = itemPerfecResumeInfoRoot;
    this.ivRightArrow = ivRightArrow;
    this.tvItemPerfectResumeInfoSign = tvItemPerfectResumeInfoSign;
    this.tvItemPerfectResumeInfoTips = tvItemPerfectResumeInfoTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectResumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if given, only shapes layout params, and
    // addView below attaches the row when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_perfect_resume_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectResumeInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in field order; if several are missing, only the first, starting with
      // the input field, is named in the error.
      id = R.id.et_item_perfect_resume_info_input;
      EditText etItemPerfectResumeInfoInput = rootView.findViewById(id);
      if (etItemPerfectResumeInfoInput == null) {
        break missingId;
      }

      // The root doubles as this field, so it needs no lookup and can never be the missing id.
      RelativeLayout itemPerfecResumeInfoRoot = (RelativeLayout) rootView;

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_perfect_resume_info_sign;
      TextView tvItemPerfectResumeInfoSign = rootView.findViewById(id);
      if (tvItemPerfectResumeInfoSign == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these views need not be direct
      // children of the root.
      id = R.id.tv_item_perfect_resume_info_tips;
      TextView tvItemPerfectResumeInfoTips = rootView.findViewById(id);
      if (tvItemPerfectResumeInfoTips == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all constructor arguments are non-null as their
      // annotations require.
      return new ItemPerfectResumeInfoBinding((RelativeLayout) rootView,
          etItemPerfectResumeInfoInput, itemPerfecResumeInfoRoot, ivRightArrow,
          tvItemPerfectResumeInfoSign, tvItemPerfectResumeInfoTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
