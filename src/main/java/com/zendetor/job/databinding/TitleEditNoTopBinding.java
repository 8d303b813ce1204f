/*
 * Holds typed references to the views of the title_edit_no_top layout, whose root ConstraintLayout
 * is itself exposed as cslTitle. inflate creates the layout and passes its root to bind. bind
 * casts the root first, then finds iv_left, tv_edit, tv_edit_title, tv_title and tv_title_desc. It
 * throws with the name of the first absent id.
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

public final class TitleEditNoTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as the private root, so getRoot() and cslTitle can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  private TitleEditNoTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitle, @NonNull ImageView ivLeft, @NonNull TextView tvEdit,
      @NonNull TextView tvEditTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivLeft = ivLeft;
    this.tvEdit = tvEdit;
    this.tvEditTitle = tvEditTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleEditNoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it.
   */
  @NonNull
  public static TitleEditNoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.title_edit_no_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root of another class throws ClassCastException
   * before a missing child could be reported. csl_title is never searched for by id.
   */
  @NonNull
  public static TitleEditNoTopBinding bind(@NonNull View rootView) {
    // The root view itself is the csl_title layout.
    ConstraintLayout csl_title = (ConstraintLayout) rootView;

    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if tv_edit_title is absent, iv_left and tv_edit have been found, id holds
    // R.id.tv_edit_title at the break, and the message carries its resource name.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = (TextView) rootView.findViewById(id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = (TextView) rootView.findViewById(id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as cslTitle.
      return new TitleEditNoTopBinding((ConstraintLayout) rootView, csl_title, ivLeft, tvEdit,
          tvEditTitle, tvTitle, tvTitleDesc);
    }
    // getResourceName turns the failing int id into its readable package:type/entry name before
    // the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
