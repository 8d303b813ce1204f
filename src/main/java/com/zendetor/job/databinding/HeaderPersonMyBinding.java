/*
 * Wraps an inflated header_person_my tree in an object whose public final fields point at its
 * required child views, so callers reach them without searching the tree again. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by id in a fixed
 * order, wraps each included layout in that layout's own binding, and then calls the private
 * constructor. bind either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find. Instances keep no other state.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.ad.AdView;

/**
 * Binding for header_person_my. getRoot() returns the LinearLayout root. Included layouts are
 * bound through their own bindings: collect (IncludeMyNumBinding), communicate
 * (IncludeMyNumBinding), deliver (IncludeMyNumBinding), includeItemCompleteResume
 * (ItemCompleteResumeBinding), invite (IncludeMyNumBinding), resumeComplete
 * (IncludeMyServiceBinding), resumeRefresh (IncludeMyServiceBinding).
 */
public final class HeaderPersonMyBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout there; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind uses the generic findViewById, so a view with id ad that is not an AdView makes bind fail
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final AdView ad;

  /**
   * collect, communicate, deliver and invite share the IncludeMyNumBinding type, but each comes
   * from binding a different child view found under its own id.
   */
  @NonNull
  public final IncludeMyNumBinding collect;

  @NonNull
  public final IncludeMyNumBinding communicate;

  @NonNull
  public final ConstraintLayout cslMyZhaoren;

  @NonNull
  public final ConstraintLayout cslResume;

  @NonNull
  public final IncludeMyNumBinding deliver;

  /**
   * Holds what ItemCompleteResumeBinding.bind returned for the view with id
   * include_item_complete_resume; this class only supplies that view.
   */
  @NonNull
  public final ItemCompleteResumeBinding includeItemCompleteResume;

  @NonNull
  public final IncludeMyNumBinding invite;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivMyGender;

  @NonNull
  public final LinearLayout llCompleteResume;

  @NonNull
  public final LinearLayout llFindWork;

  @NonNull
  public final LinearLayout llRefreshResume;

  @NonNull
  public final LinearLayout llRefuseResumeReason;

  @NonNull
  public final LinearLayout llUploadResume;

  @NonNull
  public final ProgressBar pbStorage;

  /**
   * resumeComplete and resumeRefresh share IncludeMyServiceBinding and differ only in the child
   * view each was bound from.
   */
  @NonNull
  public final IncludeMyServiceBinding resumeComplete;

  @NonNull
  public final IncludeMyServiceBinding resumeRefresh;

  /**
   * Nothing in this class sets an adapter or layout manager on rlGuide; code using the binding
   * supplies them.
   */
  @NonNull
  public final RecyclerView rlGuide;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvRefuseResumeReason;

  @NonNull
  public final TextView tvResumeCompleteLevel;

  @NonNull
  public final TextView tvResumePercent;

  @NonNull
  public final TextView tvResumeScore;

  @NonNull
  public final TextView tvResumeTips;

  @NonNull
  public final TextView tvToCompleteResume;

  @NonNull
  public final TextView tvWorkStatus;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private HeaderPersonMyBinding(@NonNull LinearLayout rootView, @NonNull AdView ad,
      @NonNull IncludeMyNumBinding collect, @NonNull IncludeMyNumBinding communicate,
      @NonNull ConstraintLayout cslMyZhaoren, @NonNull ConstraintLayout cslResume,
      @NonNull IncludeMyNumBinding deliver,
      @NonNull ItemCompleteResumeBinding includeItemCompleteResume,
      @NonNull IncludeMyNumBinding invite, @NonNull ImageView ivMyAvatar,
      @NonNull ImageView ivMyGender, @NonNull LinearLayout llCompleteResume,
      @NonNull LinearLayout llFindWork, @NonNull LinearLayout llRefreshResume,
      @NonNull LinearLayout llRefuseResumeReason, @NonNull LinearLayout llUploadResume,
      @NonNull ProgressBar pbStorage, @NonNull IncludeMyServiceBinding resumeComplete,
      @NonNull IncludeMyServiceBinding resumeRefresh, @NonNull RecyclerView rlGuide,
      @NonNull TextView tvMyName, @NonNull TextView tvRefuseResumeReason,
      @NonNull TextView tvResumeCompleteLevel, @NonNull TextView tvResumePercent,
      @NonNull TextView tvResumeScore, @NonNull TextView tvResumeTips,
      @NonNull TextView tvToCompleteResume, @NonNull TextView tvWorkStatus) {
    // Each field is assigned once, so the binding keeps these references even if views are later
    // moved or removed under the root.
    this.rootView = rootView;
    this.ad = ad;
    this.collect = collect;
    this.communicate = communicate;
    this.cslMyZhaoren = cslMyZhaoren;
    this.cslResume = cslResume;
    this.deliver = deliver;
    this.includeItemCompleteResume = includeItemCompleteResume;
    this.invite = invite;
    this.ivMyAvatar = ivMyAvatar;
    this.ivMyGender = ivMyGender;
    this.llCompleteResume = llCompleteResume;
    this.llFindWork = llFindWork;
    this.llRefreshResume = llRefreshResume;
    this.llRefuseResumeReason = llRefuseResumeReason;
    this.llUploadResume = llUploadResume;
    this.pbStorage = pbStorage;
    this.resumeComplete = resumeComplete;
    this.resumeRefresh = resumeRefresh;
    this.rlGuide = rlGuide;
    this.tvMyName = tvMyName;
    this.tvRefuseResumeReason = tvRefuseResumeReason;
    this.tvResumeCompleteLevel = tvResumeCompleteLevel;
    this.tvResumePercent = tvResumePercent;
    this.tvResumeScore = tvResumeScore;
    this.tvResumeTips = tvResumeTips;
    this.tvToCompleteResume = tvToCompleteResume;
    this.tvWorkStatus = tvWorkStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes produce
   * no LayoutParams, so whoever adds it to a container later must provide them.
   */
  @NonNull
  public static HeaderPersonMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException; with false, parent may be null and is used only to build layout params.
   */
  @NonNull
  public static HeaderPersonMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the inflater create LayoutParams matching the
    // parent's type while keeping the tree detached, and makes it return the inflated root rather
    // than parent.
    View root = inflater.inflate(R.layout.header_person_my, parent, false);
    // Adding by hand appends the root after parent's existing children, using the params made
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes out with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree shaped like this layout, not only one from inflate; the LinearLayout cast on
   * rootView happens only after every lookup succeeds.
   */
  @NonNull
  public static HeaderPersonMyBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    // Control leaves the block normally only through its final return, so reaching the code after
    // it always means a lookup came back null.
    missingId: {
      // id is set before each lookup so that at a break it holds the id that failed; when several
      // views are missing, the one earliest in this sequence is reported.
      id = R.id.ad;
      // findViewById checks rootView itself and then its descendants, keeping the first match if
      // an id appears more than once.
      AdView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      // Included layouts are found as plain View, so this step only checks presence; the view is
      // then handed to IncludeMyNumBinding.bind.
      id = R.id.collect;
      View collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked; any exception from IncludeMyNumBinding.bind
      // leaves this method unchanged, since nothing here catches it.
      IncludeMyNumBinding collectBinding = IncludeMyNumBinding.bind(collect);

      id = R.id.communicate;
      View communicate = rootView.findViewById(id);
      if (communicate == null) {
        break missingId;
      }
      IncludeMyNumBinding communicateBinding = IncludeMyNumBinding.bind(communicate);

      id = R.id.csl_my_zhaoren;
      ConstraintLayout cslMyZhaoren = rootView.findViewById(id);
      if (cslMyZhaoren == null) {
        break missingId;
      }

      id = R.id.csl_resume;
      ConstraintLayout cslResume = rootView.findViewById(id);
      if (cslResume == null) {
        break missingId;
      }

      id = R.id.deliver;
      View deliver = rootView.findViewById(id);
      if (deliver == null) {
        break missingId;
      }
      IncludeMyNumBinding deliverBinding = IncludeMyNumBinding.bind(deliver);

      id = R.id.include_item_complete_resume;
      View includeItemCompleteResume = rootView.findViewById(id);
      if (includeItemCompleteResume == null) {
        break missingId;
      }
      ItemCompleteResumeBinding includeItemCompleteResumeBinding = ItemCompleteResumeBinding.bind(includeItemCompleteResume);

      id = R.id.invite;
      View invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }
      IncludeMyNumBinding inviteBinding = IncludeMyNumBinding.bind(invite);

      id = R.id.iv_my_avatar;
      ImageView ivMyAvatar = rootView.findViewById(id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_my_gender;
      ImageView ivMyGender = rootView.findViewById(id);
      if (ivMyGender == null) {
        break missingId;
      }

      id = R.id.ll_complete_resume;
      LinearLayout llCompleteResume = rootView.findViewById(id);
      if (llCompleteResume == null) {
        break missingId;
      }

      id = R.id.ll_find_work;
      LinearLayout llFindWork = rootView.findViewById(id);
      if (llFindWork == null) {
        break missingId;
      }

      id = R.id.ll_refresh_resume;
      LinearLayout llRefreshResume = rootView.findViewById(id);
      if (llRefreshResume == null) {
        break missingId;
      }

      id = R.id.ll_refuse_resume_reason;
      LinearLayout llRefuseResumeReason = rootView.findViewById(id);
      if (llRefuseResumeReason == null) {
        break missingId;
      }

      id = R.id.ll_upload_resume;
      LinearLayout llUploadResume = rootView.findViewById(id);
      if (llUploadResume == null) {
        break missingId;
      }

      id = R.id.pb_storage;
      ProgressBar pbStorage = rootView.findViewById(id);
      if (pbStorage == null) {
        break missingId;
      }

      id = R.id.resume_complete;
      View resumeComplete = rootView.findViewById(id);
      if (resumeComplete == null) {
        break missingId;
      }
      IncludeMyServiceBinding resumeCompleteBinding = IncludeMyServiceBinding.bind(resumeComplete);

      id = R.id.resume_refresh;
      View resumeRefresh = rootView.findViewById(id);
      if (resumeRefresh == null) {
        break missingId;
      }
      IncludeMyServiceBinding resumeRefreshBinding = IncludeMyServiceBinding.bind(resumeRefresh);

      id = R.id.rl_guide;
      RecyclerView rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_refuse_resume_reason;
      TextView tvRefuseResumeReason = rootView.findViewById(id);
      if (tvRefuseResumeReason == null) {
        break missingId;
      }

      id = R.id.tv_resume_complete_level;
      TextView tvResumeCompleteLevel = rootView.findViewById(id);
      if (tvResumeCompleteLevel == null) {
        break missingId;
      }

      id = R.id.tv_resume_percent;
      TextView tvResumePercent = rootView.findViewById(id);
      if (tvResumePercent == null) {
        break missingId;
      }

      id = R.id.tv_resume_score;
      TextView tvResumeScore = rootView.findViewById(id);
      if (tvResumeScore == null) {
        break missingId;
      }

      id = R.id.tv_resume_tips;
      TextView tvResumeTips = rootView.findViewById(id);
      if (tvResumeTips == null) {
        break missingId;
      }

      id = R.id.tv_to_complete_resume;
      TextView tvToCompleteResume = rootView.findViewById(id);
      if (tvToCompleteResume == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not itself a LinearLayout, even when every child
      // id was found, for example a FrameLayout holding all of them.
      return new HeaderPersonMyBinding((LinearLayout) rootView, ad, collectBinding,
          communicateBinding, cslMyZhaoren, cslResume, deliverBinding,
          includeItemCompleteResumeBinding, inviteBinding, ivMyAvatar, ivMyGender, llCompleteResume,
          llFindWork, llRefreshResume, llRefuseResumeReason, llUploadResume, pbStorage,
          resumeCompleteBinding, resumeRefreshBinding, rlGuide, tvMyName, tvRefuseResumeReason,
          tvResumeCompleteLevel, tvResumePercent, tvResumeScore, tvResumeTips, tvToCompleteResume,
          tvWorkStatus);
    }
    // Example: if only ll_find_work is absent, lookups pass through ll_complete_resume, then break
    // with id = R.id.ll_find_work, and getResourceName returns a name of the form
    // package:id/ll_find_work.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers handling a missing view must catch that type;
    // no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
