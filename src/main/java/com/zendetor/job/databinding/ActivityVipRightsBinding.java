/*
 * Gives typed access to the activity_vip_rights layout: a Button, an ImageView and a RecyclerView
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which looks
 * the three up in a fixed order and names the first absent one in its exception.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_vip_rights; bind throws rather than leave any field null.
 */
public final class ActivityVipRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btVipRights;

  @NonNull
  public final ImageView ivVipRightsBack;

  @NonNull
  public final RecyclerView rl;

  private ActivityVipRightsBinding(@NonNull LinearLayout rootView, @NonNull Button btVipRights,
      @NonNull ImageView ivVipRightsBack, @NonNull RecyclerView rl) {
    this.rootView = rootView;
    this.btVipRights = btVipRights;
    this.ivVipRightsBack = ivVipRightsBack;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_rights, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_vip_rights;
      // Setting id before the lookup lets the exception below name exactly this view if it is
      // absent.
      Button btVipRights = rootView.findViewById(id);
      if (btVipRights == null) {
        break missingId;
      }

      id = R.id.iv_vip_rights_back;
      ImageView ivVipRightsBack = rootView.findViewById(id);
      if (ivVipRightsBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Reached only once all three lookups have succeeded.
      return new ActivityVipRightsBinding((LinearLayout) rootView, btVipRights, ivVipRightsBack,
          rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing list leaves id at R.id.rl and the message names the rl entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
