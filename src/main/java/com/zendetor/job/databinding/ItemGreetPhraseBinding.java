/*
 * Inflates a list-item layout and resolves six child views by id into final fields for direct
 * access. Both inflate overloads end in bind, the only caller of the private constructor, so a
 * returned binding has passed every lookup. bind checks the ids in a fixed order and throws on the
 * first one absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_greet_phrase. getRoot() returns the LinearLayout root.
 */
public final class ItemGreetPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightSelect;

  @NonNull
  public final TextView tvGreetPhraseDelete;

  @NonNull
  public final TextView tvGreetPhraseEdit;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightSelect;

  @NonNull
  public final View viewOccupancySpace;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null.
   */
  private ItemGreetPhraseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightSelect,
      @NonNull TextView tvGreetPhraseDelete, @NonNull TextView tvGreetPhraseEdit,
      @NonNull TextView tvRightName, @NonNull TextView tvRightSelect,
      @NonNull View viewOccupancySpace) {
    this.rootView = rootView;
    this.ivRightSelect = ivRightSelect;
    this.tvGreetPhraseDelete = tvGreetPhraseDelete;
    this.tvGreetPhraseEdit = tvGreetPhraseEdit;
    this.tvRightName = tvRightName;
    this.tvRightSelect = tvRightSelect;
    this.viewOccupancySpace = viewOccupancySpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_greet_phrase, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetPhraseBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // findViewById searches rootView itself and its descendants. id is updated before each
      // lookup so that a break leaves it naming the view that failed.
      id = R.id.iv_right_select;
      ImageView ivRightSelect = rootView.findViewById(id);
      if (ivRightSelect == null) {
        break missingId;
      }

      id = R.id.tv_greet_phrase_delete;
      TextView tvGreetPhraseDelete = rootView.findViewById(id);
      if (tvGreetPhraseDelete == null) {
        break missingId;
      }

      id = R.id.tv_greet_phrase_edit;
      TextView tvGreetPhraseEdit = rootView.findViewById(id);
      if (tvGreetPhraseEdit == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = rootView.findViewById(id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_select;
      TextView tvRightSelect = rootView.findViewById(id);
      if (tvRightSelect == null) {
        break missingId;
      }

      id = R.id.view_occupancy_space;
      View viewOccupancySpace = rootView.findViewById(id);
      if (viewOccupancySpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; reached only after all six
      // lookups succeed.
      return new ItemGreetPhraseBinding((LinearLayout) rootView, ivRightSelect, tvGreetPhraseDelete,
          tvGreetPhraseEdit, tvRightName, tvRightSelect, viewOccupancySpace);
    }
    // Turns the int id into its package:type/entry name, such as one ending in id/tv_right_name if
    // that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
