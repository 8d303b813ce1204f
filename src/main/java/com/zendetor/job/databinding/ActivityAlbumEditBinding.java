/*
 * Gives typed, null-checked access to the widgets of the activity_album_edit layout. Either
 * inflate overload builds the view tree and passes its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind finds each required id under that root, wraps the two
 * included layouts in their own bindings and creates the instance through the private constructor,
 * or throws if any view is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_album_edit; 2 fields are bound through the bindings of their included layouts.
 */
public final class ActivityAlbumEditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout before storing it here, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBottomButtonBinding bt;

  @NonNull
  public final ConstraintLayout cslEdit;

  @NonNull
  public final ImageView ivAlbumEditCurrent;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleAlbumEdit;

  @NonNull
  public final TextView tvAlbumEmpty;

  @NonNull
  public final TextView tvEditBackward;

  @NonNull
  public final TextView tvEditDefault;

  @NonNull
  public final TextView tvEditDelete;

  @NonNull
  public final TextView tvEditForward;

  /**
   * Private, so only bind creates instances, and it passes in views it has already checked for
   * null.
   */
  private ActivityAlbumEditBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomButtonBinding bt, @NonNull ConstraintLayout cslEdit,
      @NonNull ImageView ivAlbumEditCurrent, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleAlbumEdit, @NonNull TextView tvAlbumEmpty,
      @NonNull TextView tvEditBackward, @NonNull TextView tvEditDefault,
      @NonNull TextView tvEditDelete, @NonNull TextView tvEditForward) {
    this.rootView = rootView;
    this.bt = bt;
    this.cslEdit = cslEdit;
    this.ivAlbumEditCurrent = ivAlbumEditCurrent;
    this.rl = rl;
    this.titleAlbumEdit = titleAlbumEdit;
    this.tvAlbumEmpty = tvAlbumEmpty;
    this.tvEditBackward = tvEditBackward;
    this.tvEditDefault = tvEditDefault;
    this.tvEditDelete = tvEditDelete;
    this.tvEditForward = tvEditForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the inflater returns the layout's own root
    // rather than the parent, while the parent, if given, still supplies the root's layout
    // parameters; attaching is then done by hand. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_album_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first absent id in the order checked below; falling through to the return means
    // all ten views were found.
    missingId: {
      id = R.id.bt;
      View bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }
      // Bound as soon as its root is found; if a later lookup fails, this nested binding is
      // discarded along with the rest.
      IncludeBottomButtonBinding binding_bt = IncludeBottomButtonBinding.bind(bt);

      id = R.id.csl_edit;
      ConstraintLayout cslEdit = rootView.findViewById(id);
      if (cslEdit == null) {
        break missingId;
      }

      id = R.id.iv_album_edit_current;
      ImageView ivAlbumEditCurrent = rootView.findViewById(id);
      if (ivAlbumEditCurrent == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_album_edit;
      View titleAlbumEdit = rootView.findViewById(id);
      if (titleAlbumEdit == null) {
        break missingId;
      }
      TitleBinding binding_titleAlbumEdit = TitleBinding.bind(titleAlbumEdit);

      id = R.id.tv_album_empty;
      TextView tvAlbumEmpty = rootView.findViewById(id);
      if (tvAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.tv_edit_backward;
      TextView tvEditBackward = rootView.findViewById(id);
      if (tvEditBackward == null) {
        break missingId;
      }

      id = R.id.tv_edit_default;
      TextView tvEditDefault = rootView.findViewById(id);
      if (tvEditDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit_delete;
      TextView tvEditDelete = rootView.findViewById(id);
      if (tvEditDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit_forward;
      TextView tvEditForward = rootView.findViewById(id);
      if (tvEditForward == null) {
        break missingId;
      }

      return new ActivityAlbumEditBinding((LinearLayout) rootView, binding_bt, cslEdit,
          ivAlbumEditCurrent, rl, binding_titleAlbumEdit, tvAlbumEmpty, tvEditBackward,
          tvEditDefault, tvEditDelete, tvEditForward);
    }
    // Reached only by a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a layout lacking tv_edit_delete yields a message ending in
    // id/tv_edit_delete; callers therefore get either a complete binding or an exception, never
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
