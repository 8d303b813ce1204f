/*
 * Binds the activity_map_location_search layout, exposing its search field, three image views,
 * list and save text as final typed fields. inflate creates the tree and delegates to bind. bind
 * looks up the six children in a fixed order and throws on the first one that is missing, or
 * otherwise returns a holder whose fields stay fixed for its lifetime.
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

public final class ActivityMapLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final ImageView ivMapCenter;

  @NonNull
  public final ImageView ivMapLoc;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvMapSave;

  private ActivityMapLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivMapBack, @NonNull ImageView ivMapCenter,
      @NonNull ImageView ivMapLoc, @NonNull RecyclerView rl, @NonNull TextView tvMapSave) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivMapBack = ivMapBack;
    this.ivMapCenter = ivMapCenter;
    this.ivMapLoc = ivMapLoc;
    this.rl = rl;
    this.tvMapSave = tvMapSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither sets a parent nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true it is added
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapLocationSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups run from et_search down to tv_map_save. findViewById searches rootView and all of
    // its descendants, so nesting depth in the layout does not matter. The reported id is the
    // first missing one in this order: if et_search and iv_map_back both exist but iv_map_center
    // does not, the message names iv_map_center.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_map_back;
      ImageView ivMapBack = rootView.findViewById(id);
      if (ivMapBack == null) {
        break missingId;
      }

      id = R.id.iv_map_center;
      ImageView ivMapCenter = rootView.findViewById(id);
      if (ivMapCenter == null) {
        break missingId;
      }

      id = R.id.iv_map_loc;
      ImageView ivMapLoc = rootView.findViewById(id);
      if (ivMapLoc == null) {
        break missingId;
      }

      // The id rl also appears in other layouts. Only this root's subtree is searched, so there is
      // no clash.
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_map_save;
      TextView tvMapSave = rootView.findViewById(id);
      if (tvMapSave == null) {
        break missingId;
      }

      return new ActivityMapLocationSearchBinding((LinearLayout) rootView, etSearch, ivMapBack,
          ivMapCenter, ivMapLoc, rl, tvMapSave);
    }
    // Reached only through a break, so id is always set to an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
