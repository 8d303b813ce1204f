/*
 * Wraps one inflated resume-completion item and exposes its child views as typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds each required child by id in a fixed order and then calls
 * the private constructor. The first id that yields no view ends the search, and bind throws a
 * NullPointerException naming that id's resource, so a binding is never built with a null field.
 * The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.WddStepView;

public final class ItemCompleteResumeBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constMainView;

  @NonNull
  public final FrameLayout flMainView;

  @NonNull
  public final LinearLayout itemCompleteResumeLlMiddleContent;

  @NonNull
  public final LinearLayout itemCompleteResumeLlTopTitle;

  @NonNull
  public final ProgressBar itemCompleteResumeProgressbarScoreTotal;

  /**
   * The same object as rootView: bind assigns the root view itself here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout itemCompleteResumeRoot;

  @NonNull
  public final RecyclerView itemCompleteResumeRv;

  @NonNull
  public final TextView itemCompleteResumeTvCompleteBtn;

  @NonNull
  public final TextView itemCompleteResumeTvDes;

  @NonNull
  public final TextView itemCompleteResumeTvResumeScoreTotal;

  @NonNull
  public final LinearLayout llCollapseResumeScore;

  @NonNull
  public final LinearLayout llCollapsedResume;

  @NonNull
  public final WddStepView stepView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemCompleteResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constMainView, @NonNull FrameLayout flMainView,
      @NonNull LinearLayout itemCompleteResumeLlMiddleContent,
      @NonNull LinearLayout itemCompleteResumeLlTopTitle,
      @NonNull ProgressBar itemCompleteResumeProgressbarScoreTotal,
      @NonNull ConstraintLayout itemCompleteResumeRoot, @NonNull RecyclerView itemCompleteResumeRv,
      @NonNull TextView itemCompleteResumeTvCompleteBtn, @NonNull TextView itemCompleteResumeTvDes,
      @NonNull TextView itemCompleteResumeTvResumeScoreTotal,
      @NonNull LinearLayout llCollapseResumeScore, @NonNull LinearLayout llCollapsedResume,
      @NonNull WddStepView stepView) {
    this.rootView = rootView;
    this.constMainView = constMainView;
    this.flMainView = flMainView;
    this.itemCompleteResumeLlMiddleContent = itemCompleteResumeLlMiddleContent;
    this.itemCompleteResumeLlTopTitle = itemCompleteResumeLlTopTitle;
    this.itemCompleteResumeProgressbarScoreTotal = itemCompleteResumeProgressbarScoreTotal;
    this.itemCompleteResumeRoot = itemCompleteResumeRoot;
    this.itemCompleteResumeRv = itemCompleteResumeRv;
    this.itemCompleteResumeTvCompleteBtn = itemCompleteResumeTvCompleteBtn;
    this.itemCompleteResumeTvDes = itemCompleteResumeTvDes;
    this.itemCompleteResumeTvResumeScoreTotal = itemCompleteResumeTvResumeScoreTotal;
    this.llCollapseResumeScore = llCollapseResumeScore;
    this.llCollapsedResume = llCollapsedResume;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemCompleteResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, or addView fails with a
   * NullPointerException.
   */
  @NonNull
  public static ItemCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the root's layout params, and the root is added by
    // hand below.
    View root = inflater.inflate(R.layout.item_complete_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here, after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCompleteResumeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; reaching the return
    // inside means every lookup succeeded.
    missingId: {
      id = R.id.const_main_view;
      ConstraintLayout constMainView = (ConstraintLayout) rootView.findViewById(id);
      if (constMainView == null) {
        break missingId;
      }

      id = R.id.fl_main_view;
      FrameLayout flMainView = (FrameLayout) rootView.findViewById(id);
      if (flMainView == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_ll_middle_content;
      LinearLayout itemCompleteResumeLlMiddleContent = (LinearLayout) rootView.findViewById(id);
      if (itemCompleteResumeLlMiddleContent == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_ll_top_title;
      LinearLayout itemCompleteResumeLlTopTitle = (LinearLayout) rootView.findViewById(id);
      if (itemCompleteResumeLlTopTitle == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_progressbar_score_total;
      ProgressBar itemCompleteResumeProgressbarScoreTotal = (ProgressBar) rootView.findViewById(id);
      if (itemCompleteResumeProgressbarScoreTotal == null) {
        break missingId;
      }

      // No lookup and no null check here; a root that is not a ConstraintLayout fails with
      // ClassCastException at this cast.
      ConstraintLayout itemCompleteResumeRoot = (ConstraintLayout) rootView;

      id = R.id.item_complete_resume_rv;
      RecyclerView itemCompleteResumeRv = (RecyclerView) rootView.findViewById(id);
      if (itemCompleteResumeRv == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_tv_complete_btn;
      TextView itemCompleteResumeTvCompleteBtn = (TextView) rootView.findViewById(id);
      if (itemCompleteResumeTvCompleteBtn == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_tv_des;
      TextView itemCompleteResumeTvDes = (TextView) rootView.findViewById(id);
      if (itemCompleteResumeTvDes == null) {
        break missingId;
      }

      id = R.id.item_complete_resume_tv_resume_score_total;
      TextView itemCompleteResumeTvResumeScoreTotal = (TextView) rootView.findViewById(id);
      if (itemCompleteResumeTvResumeScoreTotal == null) {
        break missingId;
      }

      id = R.id.ll_collapse_resume_score;
      LinearLayout llCollapseResumeScore = (LinearLayout) rootView.findViewById(id);
      if (llCollapseResumeScore == null) {
        break missingId;
      }

      id = R.id.ll_collapsed_resume;
      LinearLayout llCollapsedResume = (LinearLayout) rootView.findViewById(id);
      if (llCollapsedResume == null) {
        break missingId;
      }

      id = R.id.step_view;
      WddStepView stepView = (WddStepView) rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      return new ItemCompleteResumeBinding((ConstraintLayout) rootView, constMainView, flMainView,
          itemCompleteResumeLlMiddleContent, itemCompleteResumeLlTopTitle,
          itemCompleteResumeProgressbarScoreTotal, itemCompleteResumeRoot, itemCompleteResumeRv,
          itemCompleteResumeTvCompleteBtn, itemCompleteResumeTvDes,
          itemCompleteResumeTvResumeScoreTotal, llCollapseResumeScore, llCollapsedResume, stepView);
    }
    // Example: if every lookup up to item_complete_resume_rv succeeds but
    // item_complete_resume_tv_complete_btn finds nothing, id still holds that button's id, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
