/*
 * Binds the resume-experience screen: two buttons, a list, and an included title of the resume
 * variant held as its own binding. inflate creates the tree and defers to bind. bind looks up the
 * IDs in a fixed order and builds the instance only if none is missing.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_resume_exp; titleExp is bound through the binding of its included layout.
 */
public final class ActivityResumeExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final RecyclerView rl;

  /**
   * Uses the resume title binding, so its child fields differ from those on screens that use the
   * plain title layout.
   */
  @NonNull
  public final TitleResumeBinding titleExp;

  private ActivityResumeExpBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull RecyclerView rl, @NonNull TitleResumeBinding titleExp) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.rl = rl;
    this.titleExp = titleExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeExpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only determines the root's layout params.
    View root = inflater.inflate(R.layout.activity_resume_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeExpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button lookups run first, so a missing bt_cancel is reported even if later views are
      // also absent.
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_exp;
      View titleExp = rootView.findViewById(id);
      if (titleExp == null) {
        break missingId;
      }
      // Reached only when the include's root was found. The nested bind then validates the
      // include's own children.
      TitleResumeBinding binding_titleExp = TitleResumeBinding.bind(titleExp);

      return new ActivityResumeExpBinding((LinearLayout) rootView, btCancel, btConfirm, rl,
          binding_titleExp);
    }
    // Builds a message from the first failing ID, not from all missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
