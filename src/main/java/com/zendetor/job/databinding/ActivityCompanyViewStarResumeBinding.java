/*
 * Binds the views of activity_company_view_star_resume under a LinearLayout root: one
 * ItemReceiveFilterBinding, the rl view, the rlFilter RelativeLayout, the srl view, a
 * TitleNoTopBinding and the tvClearUnread TextView. Either inflate overload runs bind, which stops
 * at the first ID it cannot find and throws a NullPointerException carrying that ID's resource
 * name.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_company_view_star_resume; 2 fields are bound through the bindings of their
 * included layouts.
 */
public final class ActivityCompanyViewStarResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemReceiveFilterBinding fileterPosition;

  @NonNull
  public final RecyclerView rl;

  /**
   * rlFilter and fileterPosition are looked up separately from the root; findViewById searches the
   * whole subtree, so both resolve whether or not one sits inside the other.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TitleNoTopBinding titleStarResume;

  @NonNull
  public final TextView tvClearUnread;

  /**
   * Only bind calls this, so a caller never sees a partly filled binding.
   */
  private ActivityCompanyViewStarResumeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemReceiveFilterBinding fileterPosition, @NonNull RecyclerView rl,
      @NonNull RelativeLayout rlFilter, @NonNull SwipeRefreshLayout srl,
      @NonNull TitleNoTopBinding titleStarResume, @NonNull TextView tvClearUnread) {
    this.rootView = rootView;
    this.fileterPosition = fileterPosition;
    this.rl = rl;
    this.rlFilter = rlFilter;
    this.srl = srl;
    this.titleStarResume = titleStarResume;
    this.tvClearUnread = tvClearUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyViewStarResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; layout_ attributes on the root have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyViewStarResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards so that bind always gets the inflated root;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_view_star_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyViewStarResumeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fileter_position, rl, rl_filter, srl, title_star_resume, tv_clear_unread;
    // with two views absent, only the earlier one is named, because id keeps the value set just
    // before the failed lookup.
    missingId: {
      id = R.id.fileter_position;
      View fileterPosition = rootView.findViewById(id);
      if (fileterPosition == null) {
        break missingId;
      }
      ItemReceiveFilterBinding binding_fileterPosition = ItemReceiveFilterBinding.bind(fileterPosition);

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_filter;
      RelativeLayout rlFilter = rootView.findViewById(id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_star_resume;
      View titleStarResume = rootView.findViewById(id);
      if (titleStarResume == null) {
        break missingId;
      }
      TitleNoTopBinding binding_titleStarResume = TitleNoTopBinding.bind(titleStarResume);

      id = R.id.tv_clear_unread;
      TextView tvClearUnread = rootView.findViewById(id);
      if (tvClearUnread == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivityCompanyViewStarResumeBinding((LinearLayout) rootView,
          binding_fileterPosition, rl, rlFilter, srl, binding_titleStarResume, tvClearUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
