/*
 * Exposes the views of the footer_resume_detail layout under a LinearLayout root: two
 * ConstraintLayout sections, a LabelsView and three TextViews. Both inflate overloads inflate
 * R.layout.footer_resume_detail and pass the view to bind. bind resolves the six required children
 * by id in alphabetical order, and any that is absent stops it with an exception. It uses the same
 * six ids as FooterResumeBinding, and it checks only ids and view classes, never which layout the
 * root came from.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

/**
 * Binding for footer_resume_detail. getRoot() returns the LinearLayout root.
 */
public final class FooterResumeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the received view here after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslDesc;

  @NonNull
  public final ConstraintLayout cslSkill;

  /**
   * The lookup for lv_skill must yield a LabelsView; a view of another class under that id fails
   * at the assignment in bind.
   */
  @NonNull
  public final LabelsView lvSkill;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescEmpty;

  @NonNull
  public final TextView tvSkillEmpty;

  private FooterResumeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslDesc, @NonNull ConstraintLayout cslSkill,
      @NonNull LabelsView lvSkill, @NonNull TextView tvDescContent, @NonNull TextView tvDescEmpty,
      @NonNull TextView tvSkillEmpty) {
    this.rootView = rootView;
    this.cslDesc = cslDesc;
    this.cslSkill = cslSkill;
    this.lvSkill = lvSkill;
    this.tvDescContent = tvDescContent;
    this.tvDescEmpty = tvDescEmpty;
    this.tvSkillEmpty = tvSkillEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's declared layout params stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept away from the inflater; when it is true, the view is added manually
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.footer_resume_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterResumeDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.csl_desc;
      // Each lookup searches the whole tree under rootView, so a matching id nested at any depth
      // satisfies it.
      ConstraintLayout cslDesc = rootView.findViewById(id);
      if (cslDesc == null) {
        break missingId;
      }

      id = R.id.csl_skill;
      ConstraintLayout cslSkill = rootView.findViewById(id);
      if (cslSkill == null) {
        break missingId;
      }

      id = R.id.lv_skill;
      LabelsView lvSkill = rootView.findViewById(id);
      if (lvSkill == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView tvDescContent = rootView.findViewById(id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      TextView tvDescEmpty = rootView.findViewById(id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_skill_empty;
      TextView tvSkillEmpty = rootView.findViewById(id);
      if (tvSkillEmpty == null) {
        break missingId;
      }

      // Constructed only once all six views were found; the cast requires the root to be a
      // LinearLayout.
      return new FooterResumeDetailBinding((LinearLayout) rootView, cslDesc, cslSkill, lvSkill,
          tvDescContent, tvDescEmpty, tvSkillEmpty);
    }
    // Example: if every view but tv_skill_empty is found, id holds R.id.tv_skill_empty from the
    // last assignment, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
