/*
 * Binds one file-list row, made of a RelativeLayout root with a CheckBox, two ImageViews, a
 * LinearLayout container and two TextViews, and exposes these as final fields. Either inflate
 * overload inflates the item layout and hands its root to bind. bind looks up the six children by
 * id in a fixed order and builds the binding only when all of them are found. The first id that is
 * not found ends the lookups and is reported in a NullPointerException with its resource name, so
 * no field is ever null.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemFileMlhBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers get the concrete type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxItemFileChoose;

  @NonNull
  public final ImageView imgvItemFileEnter;

  @NonNull
  public final ImageView imgvItemFileIco;

  @NonNull
  public final LinearLayout linlItemFileContainer;

  @NonNull
  public final TextView tvItemFileDetail;

  @NonNull
  public final TextView tvItemFileName;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ItemFileMlhBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxItemFileChoose, @NonNull ImageView imgvItemFileEnter,
      @NonNull ImageView imgvItemFileIco, @NonNull LinearLayout linlItemFileContainer,
      @NonNull TextView tvItemFileDetail, @NonNull TextView tvItemFileName) {
    this.rootView = rootView;
    this.checkboxItemFileChoose = checkboxItemFileChoose;
    this.imgvItemFileEnter = imgvItemFileEnter;
    this.imgvItemFileIco = imgvItemFileIco;
    this.linlItemFileContainer = linlItemFileContainer;
    this.tvItemFileDetail = tvItemFileDetail;
    this.tvItemFileName = tvItemFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileMlhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileMlhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns the item's own root; if attachToParent is
    // true, the root is added to parent in the next step instead.
    View root = inflater.inflate(R.layout.item_file_mlh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileMlhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go checkbox, enter image, icon image, container, detail text, name text; if both
    // images are found but the container is not, the two text lookups are skipped and the message
    // names linl_item_file_container.
    missingId: {
      id = R.id.checkbox_item_file_choose;
      CheckBox checkboxItemFileChoose = (CheckBox) rootView.findViewById(id);
      if (checkboxItemFileChoose == null) {
        break missingId;
      }

      id = R.id.imgv_item_file_enter;
      ImageView imgvItemFileEnter = (ImageView) rootView.findViewById(id);
      if (imgvItemFileEnter == null) {
        break missingId;
      }

      id = R.id.imgv_item_file_ico;
      ImageView imgvItemFileIco = (ImageView) rootView.findViewById(id);
      if (imgvItemFileIco == null) {
        break missingId;
      }

      id = R.id.linl_item_file_container;
      LinearLayout linlItemFileContainer = (LinearLayout) rootView.findViewById(id);
      if (linlItemFileContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_file_detail;
      TextView tvItemFileDetail = (TextView) rootView.findViewById(id);
      if (tvItemFileDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_file_name;
      TextView tvItemFileName = (TextView) rootView.findViewById(id);
      if (tvItemFileName == null) {
        break missingId;
      }

      // Casting the root here means a root of another type fails with ClassCastException only
      // after all six children have been found.
      return new ItemFileMlhBinding((RelativeLayout) rootView, checkboxItemFileChoose,
          imgvItemFileEnter, imgvItemFileIco, linlItemFileContainer, tvItemFileDetail,
          tvItemFileName);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
