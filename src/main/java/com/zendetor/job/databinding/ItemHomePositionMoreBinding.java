/*
 * Inflates the item_home_position_more layout, whose ConstraintLayout root is exposed both through
 * getRoot and the cslMore field, and binds two image and two text views beneath it. bind casts the
 * root first, then checks four ids in order and throws naming the first that is missing.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_home_position_more. cslMore is the ConstraintLayout root itself.
 */
public final class ItemHomePositionMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both, so changes through either affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout cslMore;

  @NonNull
  public final ImageView ivLineEmpty;

  @NonNull
  public final ImageView ivLineMore;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMore;

  private ItemHomePositionMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMore, @NonNull ImageView ivLineEmpty,
      @NonNull ImageView ivLineMore, @NonNull TextView tvEmpty, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.cslMore = cslMore;
    this.ivLineEmpty = ivLineEmpty;
    this.ivLineMore = ivLineMore;
    this.tvEmpty = tvEmpty;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePositionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePositionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only via addView below; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_position_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePositionMoreBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if all four children exist.
      ConstraintLayout cslMore = (ConstraintLayout) rootView;

      id = R.id.iv_line_empty;
      ImageView ivLineEmpty = rootView.findViewById(id);
      if (ivLineEmpty == null) {
        break missingId;
      }

      id = R.id.iv_line_more;
      ImageView ivLineMore = rootView.findViewById(id);
      if (ivLineMore == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Checked last: tv_more is reported only when the three earlier ids all resolved.
      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemHomePositionMoreBinding((ConstraintLayout) rootView, cslMore, ivLineEmpty,
          ivLineMore, tvEmpty, tvMore);
    }
    // Builds the message from the resource name, for example one ending in id/iv_line_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
