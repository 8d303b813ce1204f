/*
 * Wraps the item_statistics layout, a ConstraintLayout holding a name text view and a value text
 * view, in typed fields. The root itself is exposed twice, as getRoot() and as cslMenu. inflate
 * expands and may attach the layout; bind resolves the two text views by id and throws with the
 * missing id's resource name.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_statistics. cslMenu is the ConstraintLayout root itself.
 */
public final class ItemStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuVaule;

  private ItemStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMenu, @NonNull TextView tvMenuName, @NonNull TextView tvMenuVaule) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.tvMenuName = tvMenuName;
    this.tvMenuVaule = tvMenuVaule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding wraps the item root even when it is added to parent.
    View root = inflater.inflate(R.layout.item_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child can be reported.
      ConstraintLayout cslMenu = (ConstraintLayout) rootView;

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Reached only if tv_menu_name was found; a missing tv_menu_vaule is then the one named.
      id = R.id.tv_menu_vaule;
      TextView tvMenuVaule = rootView.findViewById(id);
      if (tvMenuVaule == null) {
        break missingId;
      }

      // rootView and cslMenu are passed as the same instance.
      return new ItemStatisticsBinding((ConstraintLayout) rootView, cslMenu, tvMenuName, tvMenuVaule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
