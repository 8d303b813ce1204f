/*
 * Holds the RecyclerView and SwipeRefreshLayout of fragment_release, found once so callers need no
 * further lookups. Both inflate overloads inflate the layout unattached and pass the root to bind.
 * bind checks rl, then srl, and returns a new binding only when both exist. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the missing id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of fragment_release; bind throws rather than leave any field null.
 */
public final class FragmentReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentReleaseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rl,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.rl = rl;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentReleaseBinding((LinearLayout) rootView, rl, srl);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry. For
    // example, if rl is found but srl is not, id still holds R.id.srl and the message ends with
    // id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
