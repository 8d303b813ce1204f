/*
 * Binds dialog_pic, a ConstraintLayout holding a button, a close image, a picture image and two
 * TextViews. inflate builds the tree and passes the root to bind. bind resolves the five children
 * by id in order and throws on the first one absent, so a returned binding never holds a null
 * view.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for dialog_pic. getRoot() returns the ConstraintLayout root.
 */
public final class DialogPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDialog;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogPic;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTips;

  private DialogPicBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDialog,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogPic,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTips) {
    this.rootView = rootView;
    this.btDialog = btDialog;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogPic = ivDialogPic;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTips = tvDialogTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    // Ordering example: if iv_dialog_pic and tv_dialog_tips are both absent, the break at
    // iv_dialog_pic comes first, so only that id is reported and tv_dialog_tips is never looked
    // up.
    missingId: {
      id = R.id.bt_dialog;
      Button btDialog = rootView.findViewById(id);
      if (btDialog == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_pic;
      ImageView ivDialogPic = rootView.findViewById(id);
      if (ivDialogPic == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = rootView.findViewById(id);
      if (tvDialogTips == null) {
        break missingId;
      }

      // The cast covers only the root, which must be a ConstraintLayout; each child was already
      // typed when it was found.
      return new DialogPicBinding((ConstraintLayout) rootView, btDialog, ivDialogClose, ivDialogPic,
          tvDialogContent, tvDialogTips);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
