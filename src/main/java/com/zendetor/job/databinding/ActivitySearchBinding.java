/*
 * Gives typed access to the five views of the activity_search layout: an EditText, an ImageView,
 * two RecyclerViews and a TextView. inflate builds the layout and passes the root to bind, which
 * resolves each view by id in a fixed order; the exception message names the first one absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_search; bind throws rather than leave any field null.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final RecyclerView rlHistory;

  @NonNull
  public final RecyclerView rlRecommend;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchDelete, @NonNull RecyclerView rlHistory,
      @NonNull RecyclerView rlRecommend, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.rlHistory = rlHistory;
    this.rlRecommend = rlRecommend;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received as rootView; it is the top of the tree the other
    // fields live in.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      // findViewById searches rootView and its descendants depth-first, so a duplicate id resolves
      // to the first match.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_delete;
      ImageView ivSearchDelete = rootView.findViewById(id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RecyclerView rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RecyclerView rlRecommend = rootView.findViewById(id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping rlHistory and rlRecommend
      // would still compile, since both are RecyclerView, but would bind the wrong lists.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivSearchDelete, rlHistory,
          rlRecommend, tvCancel);
    }
    // getResourceName yields the full package:type/entry form, for example with the entry
    // et_search when the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
