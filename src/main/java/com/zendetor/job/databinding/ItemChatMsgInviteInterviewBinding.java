/*
 * Wraps item_chat_msg_invite_interview: a LinearLayout root with a Button, a ConstraintLayout, two
 * ImageViews and six TextViews, all required. bind resolves the ten children in the order they are
 * declared and stops at the first one findViewById cannot find, throwing a NullPointerException
 * that carries that view's resource name. Only then does it cast the root and construct the
 * binding. inflate loads the layout with an optional parent and delegates to bind, so a layout
 * missing any of these ids fails during inflate instead of leaving a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_chat_msg_invite_interview. getRoot() returns the LinearLayout root.
 */
public final class ItemChatMsgInviteInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReceiveInvitation;

  @NonNull
  public final ConstraintLayout clJobState;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvInterviewAddress;

  @NonNull
  public final TextView tvInterviewTime;

  @NonNull
  public final TextView tvInterviewer;

  @NonNull
  public final TextView tvJobState;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitleText;

  private ItemChatMsgInviteInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReceiveInvitation, @NonNull ConstraintLayout clJobState,
      @NonNull ImageView ivRemark, @NonNull ImageView ivTitleIcon,
      @NonNull TextView tvInterviewAddress, @NonNull TextView tvInterviewTime,
      @NonNull TextView tvInterviewer, @NonNull TextView tvJobState, @NonNull TextView tvRemark,
      @NonNull TextView tvTitleText) {
    // Each field is assigned once from arguments that bind has already null-checked, and the
    // constructor is private with bind as its only caller here, so the @NonNull fields hold for
    // every instance.
    this.rootView = rootView;
    this.btnReceiveInvitation = btnReceiveInvitation;
    this.clJobState = clJobState;
    this.ivRemark = ivRemark;
    this.ivTitleIcon = ivTitleIcon;
    this.tvInterviewAddress = tvInterviewAddress;
    this.tvInterviewTime = tvInterviewTime;
    this.tvInterviewer = tvInterviewer;
    this.tvJobState = tvJobState;
    this.tvRemark = tvRemark;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgInviteInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgInviteInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is attached, if at all, by the check below.
    View root = inflater.inflate(R.layout.item_chat_msg_invite_interview, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgInviteInterviewBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.btn_receive_invitation;
      Button btnReceiveInvitation = rootView.findViewById(id);
      if (btnReceiveInvitation == null) {
        break missingId;
      }

      id = R.id.cl_job_state;
      ConstraintLayout clJobState = rootView.findViewById(id);
      if (clJobState == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_interview_address;
      TextView tvInterviewAddress = rootView.findViewById(id);
      if (tvInterviewAddress == null) {
        break missingId;
      }

      id = R.id.tv_interview_time;
      TextView tvInterviewTime = rootView.findViewById(id);
      if (tvInterviewTime == null) {
        break missingId;
      }

      id = R.id.tv_interviewer;
      TextView tvInterviewer = rootView.findViewById(id);
      if (tvInterviewer == null) {
        break missingId;
      }

      id = R.id.tv_job_state;
      TextView tvJobState = rootView.findViewById(id);
      if (tvJobState == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Six of these arguments are TextViews and two are ImageViews, so their order must match the
      // constructor's parameters; a swap would compile and bind the wrong views.
      return new ItemChatMsgInviteInterviewBinding((LinearLayout) rootView, btnReceiveInvitation,
          clJobState, ivRemark, ivTitleIcon, tvInterviewAddress, tvInterviewTime, tvInterviewer,
          tvJobState, tvRemark, tvTitleText);
    }
    // Example: with every view through tv_interviewer present but tv_job_state absent, id equals
    // R.id.tv_job_state here, and tv_remark and tv_title_text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
