/*
 * Binds a handle row whose root is a RelativeLayout, exposing an icon ImageView, a nested
 * RelativeLayout and a TextView as typed fields. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the three ids in order and throws a NullPointerException naming
 * the first id it cannot resolve.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemHandleMlhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemHandleImavIcoMlh;

  /**
   * Filled by an id lookup rather than from the root cast, so bind null-checks it like the other
   * children.
   */
  @NonNull
  public final RelativeLayout itemHandleRelatlMlh;

  @NonNull
  public final TextView itemHandleTvMlh;

  private ItemHandleMlhBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemHandleImavIcoMlh, @NonNull RelativeLayout itemHandleRelatlMlh,
      @NonNull TextView itemHandleTvMlh) {
    this.rootView = rootView;
    this.itemHandleImavIcoMlh = itemHandleImavIcoMlh;
    this.itemHandleRelatlMlh = itemHandleRelatlMlh;
    this.itemHandleTvMlh = itemHandleTvMlh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandleMlhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandleMlhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_handle_mlh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandleMlhBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the throw below, with id still set to
    // that lookup's id.
    missingId: {
      id = R.id.item_handle_imav_ico_mlh;
      ImageView itemHandleImavIcoMlh = (ImageView) rootView.findViewById(id);
      if (itemHandleImavIcoMlh == null) {
        break missingId;
      }

      id = R.id.item_handle_relatl_mlh;
      RelativeLayout itemHandleRelatlMlh = (RelativeLayout) rootView.findViewById(id);
      if (itemHandleRelatlMlh == null) {
        break missingId;
      }

      id = R.id.item_handle_tv_mlh;
      TextView itemHandleTvMlh = (TextView) rootView.findViewById(id);
      if (itemHandleTvMlh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHandleMlhBinding((RelativeLayout) rootView, itemHandleImavIcoMlh,
          itemHandleRelatlMlh, itemHandleTvMlh);
    }
    // Example: if item_handle_imav_ico_mlh resolves but item_handle_relatl_mlh does not,
    // item_handle_tv_mlh is never looked up and the message names item_handle_relatl_mlh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
