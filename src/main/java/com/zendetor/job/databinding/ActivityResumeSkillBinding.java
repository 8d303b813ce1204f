/*
 * Gives typed access to the views of the activity_resume_skill layout. inflate builds the layout
 * and hands its root to bind, and bind can also wrap a tree built elsewhere. bind checks each
 * required view in a fixed order and throws on the first one absent, so no field of a returned
 * instance is null.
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
 * Views of activity_resume_skill; titleSkill is bound through the binding of its included layout.
 */
public final class ActivityResumeSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleResumeBinding titleSkill;

  private ActivityResumeSkillBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull RecyclerView rl, @NonNull TitleResumeBinding titleSkill) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.rl = rl;
    this.titleSkill = titleSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, which bind expects, while
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_resume_skill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = R.id.bt_save;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_skill;
      View titleSkill = rootView.findViewById(id);
      if (titleSkill == null) {
        break missingId;
      }
      // The include's root carries the include id; TitleResumeBinding.bind then checks the views
      // inside it and can throw on its own.
      TitleResumeBinding binding_titleSkill = TitleResumeBinding.bind(titleSkill);

      return new ActivityResumeSkillBinding((LinearLayout) rootView, btSave, rl,
          binding_titleSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
