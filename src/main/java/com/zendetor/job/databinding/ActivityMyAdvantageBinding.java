/*
 * Binds the activity_my_advantage layout: a confirm button, a list, and an included title section
 * wrapped in its own TitleResumeBinding. inflate creates the tree and calls bind. bind checks the
 * children in order and throws with the name of the first missing id, then delegates the title's
 * children to TitleResumeBinding.bind before building the holder.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityMyAdvantageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final RecyclerView rl;

  /**
   * A nested binding rather than a plain view, because the title is a separate layout whose own
   * children are resolved by TitleResumeBinding.
   */
  @NonNull
  public final TitleResumeBinding titleExp;

  private ActivityMyAdvantageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull RecyclerView rl, @NonNull TitleResumeBinding titleExp) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.rl = rl;
    this.titleExp = titleExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. The inflater
    // itself never attaches.
    View root = inflater.inflate(R.layout.activity_my_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAdvantageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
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

      // Only the included layout's top view is located here. If it is absent, the error path below
      // names title_exp.
      id = R.id.title_exp;
      View titleExp = rootView.findViewById(id);
      if (titleExp == null) {
        break missingId;
      }
      // Anything this call throws while resolving the title's inner views propagates straight out
      // of bind, bypassing the reporting path below.
      TitleResumeBinding binding_titleExp = TitleResumeBinding.bind(titleExp);

      return new ActivityMyAdvantageBinding((ConstraintLayout) rootView, btConfirm, rl,
          binding_titleExp);
    }
    // Converts the failed id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
