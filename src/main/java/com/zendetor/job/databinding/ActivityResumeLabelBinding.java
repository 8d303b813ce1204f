/*
 * Binds the resume-label screen: one button, a list, and an included title wrapped in its own
 * binding. inflate builds the tree and then always calls bind. bind resolves each view once and
 * throws, naming the first absent ID, if any lookup returns null.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_resume_label; titleResumeLabel is bound through the binding of its included
 * layout.
 */
public final class ActivityResumeLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btResumeLabel;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleResumeLabel;

  private ActivityResumeLabelBinding(@NonNull LinearLayout rootView, @NonNull Button btResumeLabel,
      @NonNull RecyclerView rl, @NonNull TitleBinding titleResumeLabel) {
    this.rootView = rootView;
    this.btResumeLabel = btResumeLabel;
    this.rl = rl;
    this.titleResumeLabel = titleResumeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resume_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup in the fixed order. If this button is missing, the error names it
      // regardless of the other views.
      id = R.id.bt_resume_label;
      Button btResumeLabel = rootView.findViewById(id);
      if (btResumeLabel == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_resume_label;
      View titleResumeLabel = rootView.findViewById(id);
      if (titleResumeLabel == null) {
        break missingId;
      }
      // The include is searched for as a plain View before its binding is created. A failure
      // inside the nested bind propagates directly to the caller.
      TitleBinding binding_titleResumeLabel = TitleBinding.bind(titleResumeLabel);

      return new ActivityResumeLabelBinding((LinearLayout) rootView, btResumeLabel, rl,
          binding_titleResumeLabel);
    }
    // id was last assigned just before the lookup that failed, so this names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
