/*
 * Gives typed access to the activity_subscribe layout: a RecyclerView and a title typed as
 * TitleBinding. inflate builds the layout and passes its root to bind, which resolves both and
 * throws on the first that is absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_subscribe; titleSubscribe is bound through the binding of its included layout.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleSubscribe;

  private ActivitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleSubscribe) {
    this.rootView = rootView;
    this.rl = rl;
    this.titleSubscribe = titleSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied and the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_subscribe;
      // The include is looked up as a plain View because only its root is needed here;
      // TitleBinding.bind types the children.
      View titleSubscribe = rootView.findViewById(id);
      if (titleSubscribe == null) {
        break missingId;
      }
      TitleBinding binding_titleSubscribe = TitleBinding.bind(titleSubscribe);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivitySubscribeBinding((LinearLayout) rootView, rl, binding_titleSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, e.g. naming the rl entry when the
    // list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
