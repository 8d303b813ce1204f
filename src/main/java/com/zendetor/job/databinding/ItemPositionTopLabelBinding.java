/*
 * Binds item_position_top_label, a ConstraintLayout that includes the same label layout twice, to
 * two separate ItemLabelTopBinding instances. inflate forwards to bind, which takes the root
 * itself as cslLabel and then requires label_new and label_part_time, binding each as soon as it
 * is found. ItemPositionBinding, ItemPosition2Binding and ItemPosition3Binding each call this bind
 * on their included label view, so its missing-view exception surfaces from theirs.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_position_top_label. cslLabel is the ConstraintLayout root itself. Included
 * layouts are bound through their own bindings: labelNew (ItemLabelTopBinding), labelPartTime
 * (ItemLabelTopBinding).
 */
public final class ItemPositionTopLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLabel;

  @NonNull
  public final ItemLabelTopBinding labelNew;

  @NonNull
  public final ItemLabelTopBinding labelPartTime;

  private ItemPositionTopLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLabel, @NonNull ItemLabelTopBinding labelNew,
      @NonNull ItemLabelTopBinding labelPartTime) {
    this.rootView = rootView;
    this.cslLabel = cslLabel;
    this.labelNew = labelNew;
    this.labelPartTime = labelPartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionTopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionTopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_position_top_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionTopLabelBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException and no id is ever named.
      ConstraintLayout cslLabel = (ConstraintLayout) rootView;

      id = R.id.label_new;
      View labelNew = rootView.findViewById(id);
      if (labelNew == null) {
        break missingId;
      }
      // Each included view gets its own ItemLabelTopBinding.bind call. labelNew and labelPartTime
      // are therefore separate instances over views with different ids.
      ItemLabelTopBinding labelNewBinding = ItemLabelTopBinding.bind(labelNew);

      id = R.id.label_part_time;
      View labelPartTime = rootView.findViewById(id);
      if (labelPartTime == null) {
        break missingId;
      }
      ItemLabelTopBinding labelPartTimeBinding = ItemLabelTopBinding.bind(labelPartTime);

      return new ItemPositionTopLabelBinding((ConstraintLayout) rootView, cslLabel, labelNewBinding,
          labelPartTimeBinding);
    }
    // Example: if label_new is present but label_part_time is absent, id still holds
    // label_part_time when the block breaks, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
