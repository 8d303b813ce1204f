/*
 * Wraps item_chat_msg_cv: a FrameLayout root with a nested ConstraintLayout and three TextViews.
 * bind looks them up in the order cl_cv, tv_cv_job_introduction, tv_cv_job_name, tv_cv_name. It
 * throws NullPointerException naming the first one for which findViewById returns null, and
 * otherwise casts the root and builds the binding that inflate returns.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_chat_msg_cv. getRoot() returns the FrameLayout root.
 */
public final class ItemChatMsgCvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id rather than taken from the root, so the layout must contain a ConstraintLayout
   * with id cl_cv somewhere under the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout clCv;

  @NonNull
  public final TextView tvCvJobIntroduction;

  @NonNull
  public final TextView tvCvJobName;

  @NonNull
  public final TextView tvCvName;

  private ItemChatMsgCvBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clCv,
      @NonNull TextView tvCvJobIntroduction, @NonNull TextView tvCvJobName,
      @NonNull TextView tvCvName) {
    this.rootView = rootView;
    this.clCv = clCv;
    this.tvCvJobIntroduction = tvCvJobIntroduction;
    this.tvCvJobName = tvCvJobName;
    this.tvCvName = tvCvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_msg_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgCvBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.cl_cv;
      ConstraintLayout clCv = rootView.findViewById(id);
      if (clCv == null) {
        break missingId;
      }

      id = R.id.tv_cv_job_introduction;
      TextView tvCvJobIntroduction = rootView.findViewById(id);
      if (tvCvJobIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_cv_job_name;
      TextView tvCvJobName = rootView.findViewById(id);
      if (tvCvJobName == null) {
        break missingId;
      }

      id = R.id.tv_cv_name;
      TextView tvCvName = rootView.findViewById(id);
      if (tvCvName == null) {
        break missingId;
      }

      // The three TextViews share a type, so their argument order must match the constructor's
      // parameters; a swap would compile and bind the wrong views.
      return new ItemChatMsgCvBinding((FrameLayout) rootView, clCv, tvCvJobIntroduction,
          tvCvJobName, tvCvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
