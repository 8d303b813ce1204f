/*
 * Exposes fragment_my, a FrameLayout root holding two included layouts, a LinearLayout and a
 * RecyclerView. bind searches the root for fragments_my_unlogin, ll_request_permission, rl and
 * unlogin in that order. Each included view is passed at once to its own binding's bind before the
 * outer search continues, so anything thrown there ends the outer bind before later ids are looked
 * at. If an id is absent, a NullPointerException names the first missing one. A constructed
 * instance therefore has every public field set.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of fragment_my; 2 fields are bound through the bindings of their included layouts.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeMyUnloginBinding fragmentsMyUnlogin;

  @NonNull
  public final LinearLayout llRequestPermission;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final IncludeUnloginBinding unlogin;

  private FragmentMyBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeMyUnloginBinding fragmentsMyUnlogin,
      @NonNull LinearLayout llRequestPermission, @NonNull RecyclerView rl,
      @NonNull IncludeUnloginBinding unlogin) {
    this.rootView = rootView;
    this.fragmentsMyUnlogin = fragmentsMyUnlogin;
    this.llRequestPermission = llRequestPermission;
    this.rl = rl;
    this.unlogin = unlogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, because only a non-null parent
    // can receive the root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragments_my_unlogin;
      View fragmentsMyUnlogin = rootView.findViewById(id);
      if (fragmentsMyUnlogin == null) {
        break missingId;
      }
      // The included binding is created as soon as its view is found. Whatever
      // IncludeMyUnloginBinding.bind throws propagates before ll_request_permission, rl or unlogin
      // are looked up.
      IncludeMyUnloginBinding binding_fragmentsMyUnlogin = IncludeMyUnloginBinding.bind(fragmentsMyUnlogin);

      id = R.id.ll_request_permission;
      LinearLayout llRequestPermission = rootView.findViewById(id);
      if (llRequestPermission == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.unlogin;
      View unlogin = rootView.findViewById(id);
      if (unlogin == null) {
        break missingId;
      }
      IncludeUnloginBinding binding_unlogin = IncludeUnloginBinding.bind(unlogin);

      // rootView is cast to FrameLayout only here. A fragment_my tree whose root is another type
      // fails at this point even after all four ids were found.
      return new FragmentMyBinding((FrameLayout) rootView, binding_fragmentsMyUnlogin,
          llRequestPermission, rl, binding_unlogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
