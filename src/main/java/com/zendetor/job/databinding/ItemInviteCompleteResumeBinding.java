/*
 * Inflates the item_invite_complete_resume layout and binds an image view and a text view by id.
 * Both inflate overloads hand the new view to bind, which checks iv_menu_select then tv_menu_name
 * and throws naming the first absent.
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
 * Binding for item_invite_complete_resume. getRoot() returns the LinearLayout root.
 */
public final class ItemInviteCompleteResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuSelect;

  @NonNull
  public final TextView tvMenuName;

  /**
   * Private: bind is the only way in, after both lookups pass.
   */
  private ItemInviteCompleteResumeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuSelect, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuSelect = ivMenuSelect;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteCompleteResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; addView attaches instead, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_invite_complete_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteCompleteResumeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.iv_menu_select;
      ImageView ivMenuSelect = rootView.findViewById(id);
      if (ivMenuSelect == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemInviteCompleteResumeBinding((LinearLayout) rootView, ivMenuSelect, tvMenuName);
    }
    // If only tv_menu_name is missing, the appended resource name ends in id/tv_menu_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
