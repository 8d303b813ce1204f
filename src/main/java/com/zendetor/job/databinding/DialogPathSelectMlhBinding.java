/*
 * Wraps a dialog layout whose RelativeLayout root contains a single FrameLayout found by ID,
 * presumably a container for the dialog body. The inflate overloads create the tree and delegate
 * to bind. bind requires that one child and throws a NullPointerException naming its ID if it is
 * absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class DialogPathSelectMlhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayoutDialogShowBodyMlh;

  private DialogPathSelectMlhBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayoutDialogShowBodyMlh) {
    this.rootView = rootView;
    this.framelayoutDialogShowBodyMlh = framelayoutDialogShowBodyMlh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPathSelectMlhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPathSelectMlhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters; if attachToParent is true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_path_select_mlh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPathSelectMlhBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block. The same id serves the search and, on failure, the
    // resource-name lookup for the message.
    int id = R.id.framelayout_dialog_show_body_mlh;
    FrameLayout framelayoutDialogShowBodyMlh = rootView.findViewById(id);
    if (framelayoutDialogShowBodyMlh == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a RelativeLayout, even when the child was
    // found.
    return new DialogPathSelectMlhBinding((RelativeLayout) rootView, framelayoutDialogShowBodyMlh);
  }
}
