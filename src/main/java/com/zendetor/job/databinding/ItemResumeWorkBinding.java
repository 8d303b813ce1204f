/*
 * Holds the four views of the item_resume_work layout, one image view and three text views, as
 * final fields under a LinearLayout root. Each inflate overload passes the inflated tree to bind,
 * which checks the ids in a fixed order and builds the binding only when every one is found,
 * throwing for the first that is not.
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

/**
 * Binding for item_resume_work. getRoot() returns the LinearLayout root.
 */
public final class ItemResumeWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorkMore;

  @NonNull
  public final TextView tvWorkCompany;

  @NonNull
  public final TextView tvWorkContent;

  @NonNull
  public final TextView tvWorkPosition;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ItemResumeWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWorkMore,
      @NonNull TextView tvWorkCompany, @NonNull TextView tvWorkContent,
      @NonNull TextView tvWorkPosition) {
    this.rootView = rootView;
    this.ivWorkMore = ivWorkMore;
    this.tvWorkCompany = tvWorkCompany;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkPosition = tvWorkPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes the layout parameters; the addView below
    // attaches and throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_resume_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeWorkBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_work_more;
      ImageView ivWorkMore = rootView.findViewById(id);
      if (ivWorkMore == null) {
        break missingId;
      }

      id = R.id.tv_work_company;
      TextView tvWorkCompany = rootView.findViewById(id);
      if (tvWorkCompany == null) {
        break missingId;
      }

      id = R.id.tv_work_content;
      TextView tvWorkContent = rootView.findViewById(id);
      if (tvWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_work_position;
      TextView tvWorkPosition = rootView.findViewById(id);
      if (tvWorkPosition == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new ItemResumeWorkBinding((LinearLayout) rootView, ivWorkMore, tvWorkCompany,
          tvWorkContent, tvWorkPosition);
    }
    // If iv_work_more exists but tv_work_company does not, id was set to R.id.tv_work_company just
    // before the break, so that name is reported and the remaining two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
