/*
 * Binds the item_job_map layout, a FrameLayout root wrapping one included view with id body. bind
 * finds that view and hands it to ItemPosition2Binding.bind, so the nested holder is built from
 * the body view before this one is constructed.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemJobMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemPosition2Binding body;

  private ItemJobMapBinding(@NonNull FrameLayout rootView, @NonNull ItemPosition2Binding body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_job_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobMapBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.body;
      View body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }
      // Only the presence of body is checked here; the nested binding made from that view is what
      // the body field holds.
      ItemPosition2Binding bodyBinding = ItemPosition2Binding.bind(body);

      // The cast assumes the inflated root is a FrameLayout; another root type throws
      // ClassCastException.
      return new ItemJobMapBinding((FrameLayout) rootView, bodyBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
