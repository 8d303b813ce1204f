/*
 * Binds the map screen's layout: inflate builds R.layout.activity_map, and bind finds the title
 * include, wrapping it in a TitleBinding, plus two TextViews, then casts the root to LinearLayout
 * for the constructor. The first view not found stops binding with a NullPointerException carrying
 * its resource name.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_map; titleMap is bound through the binding of its included layout.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title subtree; its inner views are resolved from that include's root,
   * not from rootView.
   */
  @NonNull
  public final TitleBinding titleMap;

  @NonNull
  public final TextView tvMapAddress;

  @NonNull
  public final TextView tvMapName;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull TitleBinding titleMap,
      @NonNull TextView tvMapAddress, @NonNull TextView tvMapName) {
    this.rootView = rootView;
    this.titleMap = titleMap;
    this.tvMapAddress = tvMapAddress;
    this.tvMapName = tvMapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_map;
      View titleMap = rootView.findViewById(id);
      if (titleMap == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the later lookups, so this nested
      // binding is built even when a later ID turns out to be missing and the whole call throws.
      TitleBinding binding_titleMap = TitleBinding.bind(titleMap);

      id = R.id.tv_map_address;
      TextView tvMapAddress = rootView.findViewById(id);
      if (tvMapAddress == null) {
        break missingId;
      }

      id = R.id.tv_map_name;
      TextView tvMapName = rootView.findViewById(id);
      if (tvMapName == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, binding_titleMap, tvMapAddress,
          tvMapName);
    }
    // id still holds R.id.title_map, R.id.tv_map_address or R.id.tv_map_name, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
