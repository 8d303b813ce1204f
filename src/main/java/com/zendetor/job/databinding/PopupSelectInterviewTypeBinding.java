/*
 * Binds an interview-type chooser popup made of a cancel text and two option rows, offline and
 * video, in a LinearLayout root. inflate builds the tree from the layout and passes it to bind.
 * bind looks up the three children in order and returns the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class PopupSelectInterviewTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with ID btn_cancel must be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llOfflineInterview;

  @NonNull
  public final LinearLayout llVideoInterview;

  private PopupSelectInterviewTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull LinearLayout llOfflineInterview,
      @NonNull LinearLayout llVideoInterview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llOfflineInterview = llOfflineInterview;
    this.llVideoInterview = llVideoInterview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectInterviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectInterviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the popup root as the value handed to bind; addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_select_interview_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectInterviewTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The option rows are looked up offline first, then video; if only the video row is missing,
      // id holds ll_video_interview when the break fires.
      id = R.id.ll_offline_interview;
      LinearLayout llOfflineInterview = rootView.findViewById(id);
      if (llOfflineInterview == null) {
        break missingId;
      }

      id = R.id.ll_video_interview;
      LinearLayout llVideoInterview = rootView.findViewById(id);
      if (llVideoInterview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupSelectInterviewTypeBinding((LinearLayout) rootView, btnCancel,
          llOfflineInterview, llVideoInterview);
    }
    // The resource name is read only on the failure path, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
