/*
 * Exposes the image view and two text views of the item_resume_label layout as final fields over a
 * LinearLayout root. Either inflate overload passes the new tree to bind, which resolves each id
 * in a fixed order and constructs the binding only when all three are found.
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
 * Binding for item_resume_label. getRoot() returns the LinearLayout root.
 */
public final class ItemResumeLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResumeLabelColor;

  @NonNull
  public final TextView tvResumeLabelEdit;

  @NonNull
  public final TextView tvResumeLabelName;

  private ItemResumeLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResumeLabelColor, @NonNull TextView tvResumeLabelEdit,
      @NonNull TextView tvResumeLabelName) {
    this.rootView = rootView;
    this.ivResumeLabelColor = ivResumeLabelColor;
    this.tvResumeLabelEdit = tvResumeLabelEdit;
    this.tvResumeLabelName = tvResumeLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout parameters, so its layout_width
    // and layout_height apply only after it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies layout parameters only; attachment happens in the
    // addView below, which throws NullPointerException when parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_resume_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeLabelBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_resume_label_color;
      // The lookup's generic return type is cast to ImageView, so a view of another class under
      // this id throws ClassCastException rather than reaching the missing-view path.
      ImageView ivResumeLabelColor = rootView.findViewById(id);
      if (ivResumeLabelColor == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_edit;
      TextView tvResumeLabelEdit = rootView.findViewById(id);
      if (tvResumeLabelEdit == null) {
        break missingId;
      }

      id = R.id.tv_resume_label_name;
      TextView tvResumeLabelName = rootView.findViewById(id);
      if (tvResumeLabelName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemResumeLabelBinding((LinearLayout) rootView, ivResumeLabelColor,
          tvResumeLabelEdit, tvResumeLabelName);
    }
    // If iv_resume_label_color is missing, id already equals R.id.iv_resume_label_color when the
    // first break fires, so that name is reported and neither text view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
