/*
 * Wraps the title_resume layout, a LinearLayout with an included title and a resume title text
 * view, in typed fields. inflate expands and may attach it; bind binds the include through
 * TitleBinding.bind and then finds the text view. A missing view ends binding with a
 * NullPointerException: this layout's ids are named here, and the include's own children are
 * reported by TitleBinding.bind.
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

/**
 * Binding for title_resume. getRoot() returns the LinearLayout root. Included layouts are bound
 * through their own bindings: title (TitleBinding).
 */
public final class TitleResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Gives typed access to the included title's left image, right text and title text.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvResumeTitle;

  private TitleResumeBinding(@NonNull LinearLayout rootView, @NonNull TitleBinding title,
      @NonNull TextView tvResumeTitle) {
    this.rootView = rootView;
    this.title = title;
    this.tvResumeTitle = tvResumeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Root comes back detached, with no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.title_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleResumeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Throws from TitleBinding.bind if the include lacks iv_left, tv_right1 or tv_title, before
      // tv_resume_title is checked.
      TitleBinding titleBinding = TitleBinding.bind(title);

      id = R.id.tv_resume_title;
      TextView tvResumeTitle = rootView.findViewById(id);
      if (tvResumeTitle == null) {
        break missingId;
      }

      // Built only after the include and tv_resume_title are found; the root must be a
      // LinearLayout.
      return new TitleResumeBinding((LinearLayout) rootView, titleBinding, tvResumeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
