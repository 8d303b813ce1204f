/*
 * Binds the item_resume_score_single layout, rooted in a LinearLayout, to one status ImageView and
 * two TextViews, so callers reach them through final fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each child once
 * and either returns a filled instance or throws, naming the id it could not find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemResumeScoreSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemResumeScoreSingleIvStatus;

  @NonNull
  public final TextView itemResumeScoreSingleTvContent;

  @NonNull
  public final TextView itemResumeScoreSingleTvScore;

  private ItemResumeScoreSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemResumeScoreSingleIvStatus,
      @NonNull TextView itemResumeScoreSingleTvContent,
      @NonNull TextView itemResumeScoreSingleTvScore) {
    this.rootView = rootView;
    this.itemResumeScoreSingleIvStatus = itemResumeScoreSingleIvStatus;
    this.itemResumeScoreSingleTvContent = itemResumeScoreSingleTvContent;
    this.itemResumeScoreSingleTvScore = itemResumeScoreSingleTvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so anything done with it acts on the
    // inflated tree itself.
    return rootView;
  }

  @NonNull
  public static ItemResumeScoreSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so the caller
    // sets them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeScoreSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView afterwards, so
    // the parent only supplies layout params. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_resume_score_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeScoreSingleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order (status icon, then content, then score), so when several views
    // are missing only the first of them is reported.
    missingId: {
      id = R.id.item_resume_score_single_iv_status;
      ImageView itemResumeScoreSingleIvStatus = rootView.findViewById(id);
      if (itemResumeScoreSingleIvStatus == null) {
        break missingId;
      }

      id = R.id.item_resume_score_single_tv_content;
      TextView itemResumeScoreSingleTvContent = rootView.findViewById(id);
      if (itemResumeScoreSingleTvContent == null) {
        break missingId;
      }

      id = R.id.item_resume_score_single_tv_score;
      TextView itemResumeScoreSingleTvScore = rootView.findViewById(id);
      if (itemResumeScoreSingleTvScore == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here, even after all three children were found.
      return new ItemResumeScoreSingleBinding((LinearLayout) rootView,
          itemResumeScoreSingleIvStatus, itemResumeScoreSingleTvContent,
          itemResumeScoreSingleTvScore);
    }
    // For example, if only item_resume_score_single_tv_content is absent, id still holds that id,
    // and the message ends with its full package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
