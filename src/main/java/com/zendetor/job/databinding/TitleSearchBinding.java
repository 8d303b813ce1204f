/*
 * Binds the title_search layout. Its LinearLayout root also serves as cslSearch, and an EditText,
 * two ImageViews and a TextView are found by ID beneath it. The inflate overloads create the view
 * tree and hand it to bind. bind builds the object only when every view is present and otherwise
 * throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class TitleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cslSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final TextView tvSearch;

  private TitleSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cslSearch,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchClose,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cslSearch = cslSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivSearchClose = ivSearchClose;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_search, parent, false);
    // Attaching by hand after a detached inflate returns the root itself to bind. parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cslSearch is the root cast to LinearLayout, so a root of another type throws
      // ClassCastException before any lookup runs.
      LinearLayout cslSearch = (LinearLayout) rootView;
      // id is updated before every lookup so the exception can name the absent view. The order is
      // et_search, iv_search, iv_search_close, then tv_search.
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = (ImageView) rootView.findViewById(id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new TitleSearchBinding((LinearLayout) rootView, cslSearch, etSearch, ivSearch,
          ivSearchClose, tvSearch);
    }
    // Reached only by a break, when id still holds the failed lookup's ID; for example, it holds
    // R.id.iv_search_close if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
