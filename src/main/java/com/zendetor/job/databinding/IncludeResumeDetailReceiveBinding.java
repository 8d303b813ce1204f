/*
 * Binds include_resume_detail_receive, whose LinearLayout root holds five included copies of the
 * resume detail menu layout under the ids call, chat, complete, interview and marker. bind finds
 * each include root in that order and hands it straight to IncludeResumeDetailMenuBinding.bind.
 * Every field is therefore a nested binding whose own views are already checked. The inflate
 * overloads inflate the layout and route through the same bind.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_resume_detail_receive; 5 fields are bound through the bindings of their included
 * layouts.
 */
public final class IncludeResumeDetailReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; reach the inner views as call.csl, call.ivMenu and call.tvMenu, with the same
   * pattern for the other four fields.
   */
  @NonNull
  public final IncludeResumeDetailMenuBinding call;

  @NonNull
  public final IncludeResumeDetailMenuBinding chat;

  @NonNull
  public final IncludeResumeDetailMenuBinding complete;

  @NonNull
  public final IncludeResumeDetailMenuBinding interview;

  @NonNull
  public final IncludeResumeDetailMenuBinding marker;

  private IncludeResumeDetailReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeResumeDetailMenuBinding call, @NonNull IncludeResumeDetailMenuBinding chat,
      @NonNull IncludeResumeDetailMenuBinding complete,
      @NonNull IncludeResumeDetailMenuBinding interview,
      @NonNull IncludeResumeDetailMenuBinding marker) {
    this.rootView = rootView;
    this.call = call;
    this.chat = chat;
    this.complete = complete;
    this.interview = interview;
    this.marker = marker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeResumeDetailReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeResumeDetailReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.include_resume_detail_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeResumeDetailReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call;
      // The view found under an include's id is the included layout's root, which the nested bind
      // then casts to its LinearLayout.
      View call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates at once. For example, a call include lacking
      // tv_menu throws naming tv_menu, not call, and chat through marker are never looked up.
      IncludeResumeDetailMenuBinding binding_call = IncludeResumeDetailMenuBinding.bind(call);

      id = R.id.chat;
      View chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }
      IncludeResumeDetailMenuBinding binding_chat = IncludeResumeDetailMenuBinding.bind(chat);

      id = R.id.complete;
      View complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }
      IncludeResumeDetailMenuBinding binding_complete = IncludeResumeDetailMenuBinding.bind(complete);

      id = R.id.interview;
      View interview = rootView.findViewById(id);
      if (interview == null) {
        break missingId;
      }
      IncludeResumeDetailMenuBinding binding_interview = IncludeResumeDetailMenuBinding.bind(interview);

      id = R.id.marker;
      View marker = rootView.findViewById(id);
      if (marker == null) {
        break missingId;
      }
      IncludeResumeDetailMenuBinding binding_marker = IncludeResumeDetailMenuBinding.bind(marker);

      return new IncludeResumeDetailReceiveBinding((LinearLayout) rootView, binding_call,
          binding_chat, binding_complete, binding_interview, binding_marker);
    }
    // Reached only when an outer include id is absent; id then holds that id, e.g. R.id.interview
    // if call, chat and complete were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
