/*
 * Wraps item_chat_msg_invite_apply_job: a LinearLayout root with a Button, two ConstraintLayouts
 * and four TextViews. inflate loads the layout and hands the root to bind. bind resolves the seven
 * children in declaration order and aborts at the first missing one with a NullPointerException
 * naming it. Otherwise it returns a binding whose public final fields give callers direct access
 * to each view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_chat_msg_invite_apply_job. getRoot() returns the LinearLayout root.
 */
public final class ItemChatMsgInviteApplyJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendCv;

  @NonNull
  public final ConstraintLayout clJobInfo;

  @NonNull
  public final ConstraintLayout clJobState;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobState;

  @NonNull
  public final TextView tvJobTags;

  private ItemChatMsgInviteApplyJobBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendCv, @NonNull ConstraintLayout clJobInfo,
      @NonNull ConstraintLayout clJobState, @NonNull TextView tvJobName,
      @NonNull TextView tvJobPrice, @NonNull TextView tvJobState, @NonNull TextView tvJobTags) {
    this.rootView = rootView;
    this.btnSendCv = btnSendCv;
    this.clJobInfo = clJobInfo;
    this.clJobState = clJobState;
    this.tvJobName = tvJobName;
    this.tvJobPrice = tvJobPrice;
    this.tvJobState = tvJobState;
    this.tvJobTags = tvJobTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgInviteApplyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgInviteApplyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_chat_msg_invite_apply_job, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgInviteApplyJobBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.btn_send_cv;
      // The result is cast to Button at this assignment, so a view of another type under
      // btn_send_cv fails with ClassCastException instead of the missing-view error.
      Button btnSendCv = rootView.findViewById(id);
      if (btnSendCv == null) {
        break missingId;
      }

      id = R.id.cl_job_info;
      ConstraintLayout clJobInfo = rootView.findViewById(id);
      if (clJobInfo == null) {
        break missingId;
      }

      id = R.id.cl_job_state;
      ConstraintLayout clJobState = rootView.findViewById(id);
      if (clJobState == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = rootView.findViewById(id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_price;
      TextView tvJobPrice = rootView.findViewById(id);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = R.id.tv_job_state;
      TextView tvJobState = rootView.findViewById(id);
      if (tvJobState == null) {
        break missingId;
      }

      id = R.id.tv_job_tags;
      TextView tvJobTags = rootView.findViewById(id);
      if (tvJobTags == null) {
        break missingId;
      }

      // Two ConstraintLayouts and four TextViews share types, so the argument order must match the
      // constructor's parameters exactly; a swap would compile and bind the wrong views.
      return new ItemChatMsgInviteApplyJobBinding((LinearLayout) rootView, btnSendCv, clJobInfo,
          clJobState, tvJobName, tvJobPrice, tvJobState, tvJobTags);
    }
    // Example: if btn_send_cv, cl_job_info and cl_job_state are found but tv_job_name is not, id
    // is R.id.tv_job_name here and the three later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
