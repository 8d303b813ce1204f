/*
 * Exposes the zhou_file_list_item layout: a LinearLayout root, a CheckBox, an ImageView and a
 * TextView. inflate creates the view and passes it to bind. bind treats the root itself as the
 * zhouFileItem field and looks up the other three views by ID in order. The first missing view
 * ends the search with an exception naming its resource.
 */
package com.jalravex.rugaolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalravex.rugaolib.R;

public final class ZhouFileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout zhouFileItem;

  @NonNull
  public final CheckBox zhouFileItemCheck;

  @NonNull
  public final ImageView zhouFileItemIcon;

  @NonNull
  public final TextView zhouFileItemName;

  private ZhouFileListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout zhouFileItem, @NonNull CheckBox zhouFileItemCheck,
      @NonNull ImageView zhouFileItemIcon, @NonNull TextView zhouFileItemName) {
    this.rootView = rootView;
    this.zhouFileItem = zhouFileItem;
    this.zhouFileItemCheck = zhouFileItemCheck;
    this.zhouFileItemIcon = zhouFileItemIcon;
    this.zhouFileItemName = zhouFileItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhouFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhouFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but never attached by the inflater; attachToParent
    // only controls the manual addView.
    View root = inflater.inflate(R.layout.zhou_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhouFileListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // zhouFileItem is the root view itself, not a looked-up child, so it needs no null check and
      // is the same object getRoot returns; the cast fails if the root is not a LinearLayout.
      LinearLayout zhouFileItem = (LinearLayout) rootView;
      id = R.id.zhou_file_item_check;
      CheckBox zhouFileItemCheck = rootView.findViewById(id);
      if (zhouFileItemCheck == null) {
        break missingId;
      }

      // Reached only after the check box is found; a missing check box is reported first.
      id = R.id.zhou_file_item_icon;
      ImageView zhouFileItemIcon = rootView.findViewById(id);
      if (zhouFileItemIcon == null) {
        break missingId;
      }

      id = R.id.zhou_file_item_name;
      TextView zhouFileItemName = rootView.findViewById(id);
      if (zhouFileItemName == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as zhouFileItem, so both
      // fields refer to one view.
      return new ZhouFileListItemBinding((LinearLayout) rootView, zhouFileItem, zhouFileItemCheck,
          zhouFileItemIcon, zhouFileItemName);
    }
    // id names the failed lookup, one of the three child IDs, since the root itself is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
