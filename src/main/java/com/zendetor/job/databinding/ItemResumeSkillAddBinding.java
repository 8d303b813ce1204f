/*
 * Binds the item_resume_skill_add layout, whose ConstraintLayout root is also exposed as
 * cslSkillAdd next to an image view and a text view. The inflate overloads pass the tree to bind,
 * which takes the root directly and looks up only the two child ids before constructing the
 * binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_resume_skill_add. cslSkillAdd is the ConstraintLayout root itself.
 */
public final class ItemResumeSkillAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root reference.
   */
  @NonNull
  public final ConstraintLayout cslSkillAdd;

  @NonNull
  public final ImageView ivSkillAdd;

  @NonNull
  public final TextView tvSkillAdd;

  private ItemResumeSkillAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslSkillAdd, @NonNull ImageView ivSkillAdd,
      @NonNull TextView tvSkillAdd) {
    this.rootView = rootView;
    this.cslSkillAdd = cslSkillAdd;
    this.ivSkillAdd = ivSkillAdd;
    this.tvSkillAdd = tvSkillAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeSkillAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes produce no layout parameters until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeSkillAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent gives only layout parameters; the addView below attaches and
    // throws NullPointerException if parent is null with attachToParent true.
    View root = inflater.inflate(R.layout.item_resume_skill_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeSkillAddBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // Taken from the root itself, not by lookup, so it can never trigger the missing-view
      // exception; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout cslSkillAdd = (ConstraintLayout) rootView;

      id = R.id.iv_skill_add;
      ImageView ivSkillAdd = rootView.findViewById(id);
      if (ivSkillAdd == null) {
        break missingId;
      }

      id = R.id.tv_skill_add;
      TextView tvSkillAdd = rootView.findViewById(id);
      if (tvSkillAdd == null) {
        break missingId;
      }

      return new ItemResumeSkillAddBinding((ConstraintLayout) rootView, cslSkillAdd, ivSkillAdd,
          tvSkillAdd);
    }
    // Only the two child lookups can reach this point: if iv_skill_add is found but tv_skill_add
    // is not, id holds R.id.tv_skill_add and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
