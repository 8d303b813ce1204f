/*
 * Binds the activity_path_select_mlh layout, whose single required child is a FrameLayout beneath
 * a RelativeLayout root. inflate builds the tree and calls bind. bind returns the holder or throws
 * naming the frame's id if it is absent.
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

public final class ActivityPathSelectMlhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayoutShowBodyMlh;

  private ActivityPathSelectMlhBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayoutShowBodyMlh) {
    this.rootView = rootView;
    this.framelayoutShowBodyMlh = framelayoutShowBodyMlh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPathSelectMlhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPathSelectMlhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly. Passing
    // the parent with false still lets the inflater size the root for that parent.
    View root = inflater.inflate(R.layout.activity_path_select_mlh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPathSelectMlhBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one lookup the break can only happen for framelayout_show_body_mlh, so that is the only
    // name the exception can report.
    missingId: {
      id = R.id.framelayout_show_body_mlh;
      FrameLayout framelayoutShowBodyMlh = rootView.findViewById(id);
      if (framelayoutShowBodyMlh == null) {
        break missingId;
      }

      return new ActivityPathSelectMlhBinding((RelativeLayout) rootView, framelayoutShowBodyMlh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
