/*
 * Holds typed references to the views of the activity_video_interview_wait layout, whose root is a
 * LinearLayout: a button, the included title bar as a TitleBinding, and prompt title and content
 * text views. The inflate overloads build the tree and call bind. bind looks up the four IDs in
 * order and either returns an instance with every field set or throws naming the first missing ID.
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

public final class ActivityVideoInterviewWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Wraps the view with ID title; bind converts it only after checking it is not null.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvPromptContent;

  @NonNull
  public final TextView tvPromptTitle;

  private ActivityVideoInterviewWaitBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull TitleBinding title, @NonNull TextView tvPromptContent,
      @NonNull TextView tvPromptTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.title = title;
    this.tvPromptContent = tvPromptContent;
    this.tvPromptTitle = tvPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInterviewWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInterviewWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, while a non-null parent still
    // gives the root matching layout params.
    View root = inflater.inflate(R.layout.activity_video_interview_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInterviewWaitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out with id still set. For example, if btn and title are found but
    // tv_prompt_content is not, the message names tv_prompt_content and tv_prompt_title is never
    // checked.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_prompt_content;
      TextView tvPromptContent = rootView.findViewById(id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tv_prompt_title;
      TextView tvPromptTitle = rootView.findViewById(id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityVideoInterviewWaitBinding((LinearLayout) rootView, btn, binding_title,
          tvPromptContent, tvPromptTitle);
    }
    // Names the missing view by its resource name; an ID unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
