/*
 * Exposes the views of fragment_home under a FrameLayout root rather than a LinearLayout. The
 * children are a generic view abr, a BgImageRecyclerView from the app's widget package, a
 * SwipeRefreshLayout, and two included layouts kept as IncludeHomeBottomTipsBinding and
 * HomeTabBinding. Both inflate overloads end in bind. bind checks the five ids in alphabetical
 * order of their names, builds each nested binding when its root is found, and constructs the
 * instance only when none is missing.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.BgImageRecyclerView;

/**
 * Views of fragment_home; 2 fields are bound through the bindings of their included layouts.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind casts the received view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Stored as a plain View, so any view class under R.id.abr satisfies the lookup.
   */
  @NonNull
  public final View abr;

  @NonNull
  public final IncludeHomeBottomTipsBinding bottomTips;

  /**
   * Typed as BgImageRecyclerView, so the view under R.id.rl in this layout must be that custom
   * class.
   */
  @NonNull
  public final BgImageRecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final HomeTabBinding tabRl;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull View abr,
      @NonNull IncludeHomeBottomTipsBinding bottomTips, @NonNull BgImageRecyclerView rl,
      @NonNull SwipeRefreshLayout srl, @NonNull HomeTabBinding tabRl) {
    this.rootView = rootView;
    this.abr = abr;
    this.bottomTips = bottomTips;
    this.rl = rl;
    this.srl = srl;
    this.tabRl = tabRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's declared layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the manual attach below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abr;
      View abr = rootView.findViewById(id);
      if (abr == null) {
        break missingId;
      }

      id = R.id.bottom_tips;
      View bottomTips = rootView.findViewById(id);
      if (bottomTips == null) {
        break missingId;
      }
      // The nested bind runs on the included root as soon as it is found, before rl and srl are
      // checked.
      IncludeHomeBottomTipsBinding binding_bottomTips = IncludeHomeBottomTipsBinding.bind(bottomTips);

      id = R.id.rl;
      BgImageRecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab_rl;
      View tabRl = rootView.findViewById(id);
      if (tabRl == null) {
        break missingId;
      }
      HomeTabBinding binding_tabRl = HomeTabBinding.bind(tabRl);

      // Only reached once all five lookups have succeeded; the FrameLayout cast fails for a root
      // of another type.
      return new FragmentHomeBinding((FrameLayout) rootView, abr, binding_bottomTips, rl, srl,
          binding_tabRl);
    }
    // Example: if abr and bottom_tips exist but rl does not, id holds R.id.rl and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
