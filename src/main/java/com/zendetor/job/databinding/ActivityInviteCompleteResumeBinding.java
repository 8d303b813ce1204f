/*
 * Gathers typed references to the views of one inflated layout: a RecyclerView, a TextView and two
 * included layouts, each held as its own binding. inflate produces the view tree and passes its
 * root to bind. bind resolves ids in a fixed order and calls the private constructor only once all
 * four are found. A missing id ends in an exception that names it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_invite_complete_resume; 2 fields are bound through the bindings of their
 * included layouts.
 */
public final class ActivityInviteCompleteResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBottomButtonBinding bottomBt;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleInviteResume;

  @NonNull
  public final TextView tvInviteResumeTitle;

  /**
   * Private, so every instance comes from bind after each reference has been checked non-null.
   */
  private ActivityInviteCompleteResumeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomButtonBinding bottomBt, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleInviteResume, @NonNull TextView tvInviteResumeTitle) {
    this.rootView = rootView;
    this.bottomBt = bottomBt;
    this.rl = rl;
    this.titleInviteResume = titleInviteResume;
    this.tvInviteResumeTitle = tvInviteResumeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCompleteResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given: parent only contributes layout params, and
    // the root is added below only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_complete_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCompleteResumeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break from any of the four checks
    // lets the code after the block report exactly that view; if only tv_invite_resume_title is
    // missing, the three earlier steps succeed and the message names it.
    missingId: {
      id = R.id.bottom_bt;
      View bottomBt = rootView.findViewById(id);
      if (bottomBt == null) {
        break missingId;
      }
      IncludeBottomButtonBinding binding_bottomBt = IncludeBottomButtonBinding.bind(bottomBt);

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_invite_resume;
      View titleInviteResume = rootView.findViewById(id);
      if (titleInviteResume == null) {
        break missingId;
      }
      // Any exception from TitleBinding.bind propagates from here, before tv_invite_resume_title
      // is looked up.
      TitleBinding binding_titleInviteResume = TitleBinding.bind(titleInviteResume);

      id = R.id.tv_invite_resume_title;
      TextView tvInviteResumeTitle = rootView.findViewById(id);
      if (tvInviteResumeTitle == null) {
        break missingId;
      }

      return new ActivityInviteCompleteResumeBinding((LinearLayout) rootView, binding_bottomBt, rl,
          binding_titleInviteResume, tvInviteResumeTitle);
    }
    // Only reachable by break; the id is turned into its resource name, of the form
    // package:id/entry, before the exception is raised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
