/*
 * Binds the feedback screen, whose root is a RelativeLayout, to a submit TextView, a description
 * EditText and a title include. inflate builds R.layout.activity_feedback and hands its root to
 * bind. bind returns a binding only if all three IDs are found, and otherwise throws naming the
 * first missing one.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with this ID is accepted.
   */
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final EditText etReportDesc;

  @NonNull
  public final TitleBinding title;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView btSubmit,
      @NonNull EditText etReportDesc, @NonNull TitleBinding title) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etReportDesc = etReportDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView below does it when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.bt_submit;
      // findViewById is generic, so a view with bt_submit that is not a TextView throws
      // ClassCastException here rather than taking the break.
      TextView btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_report_desc;
      EditText etReportDesc = rootView.findViewById(id);
      if (etReportDesc == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // title is the only include on this screen and the only child wrapped in its own binding.
      TitleBinding binding_title = TitleBinding.bind(title);

      return new ActivityFeedbackBinding((RelativeLayout) rootView, btSubmit, etReportDesc,
          binding_title);
    }
    // Reached only after a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
