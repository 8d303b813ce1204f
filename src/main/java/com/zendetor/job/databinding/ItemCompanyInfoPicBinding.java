/*
 * Gives typed access to the item_company_info_pic layout: an edit icon, a RecyclerView, and four
 * TextViews under a LinearLayout root. Both inflate overloads end in bind. bind resolves six ids
 * in a fixed order and throws at the first one missing, so a returned instance holds six non-null
 * child views. The RecyclerView is only located here; it is given no adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_company_info_pic. getRoot() returns the LinearLayout root.
 */
public final class ItemCompanyInfoPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemEdit;

  @NonNull
  public final RecyclerView rlItem;

  @NonNull
  public final TextView tvItemEdit;

  @NonNull
  public final TextView tvItemNeed;

  @NonNull
  public final TextView tvItemTips;

  @NonNull
  public final TextView tvItemTitle;

  private ItemCompanyInfoPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemEdit,
      @NonNull RecyclerView rlItem, @NonNull TextView tvItemEdit, @NonNull TextView tvItemNeed,
      @NonNull TextView tvItemTips, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemEdit = ivItemEdit;
    this.rlItem = rlItem;
    this.tvItemEdit = tvItemEdit;
    this.tvItemNeed = tvItemNeed;
    this.tvItemTips = tvItemTips;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyInfoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // The hierarchy is returned detached, with the root's layout attributes not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyInfoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters. The addView below attaches
    // at most once, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_company_info_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyInfoPicBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // The first lookup; if iv_item_edit is absent, none of the later ids are searched.
      id = R.id.iv_item_edit;
      ImageView ivItemEdit = rootView.findViewById(id);
      if (ivItemEdit == null) {
        break missingId;
      }

      // The result is assigned to a RecyclerView variable. If the view found under rl_item is of
      // another type, the assignment throws ClassCastException instead of breaking to the
      // missing-id path.
      id = R.id.rl_item;
      RecyclerView rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_item_edit;
      TextView tvItemEdit = rootView.findViewById(id);
      if (tvItemEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_need;
      TextView tvItemNeed = rootView.findViewById(id);
      if (tvItemNeed == null) {
        break missingId;
      }

      id = R.id.tv_item_tips;
      TextView tvItemTips = rootView.findViewById(id);
      if (tvItemTips == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups succeeded.
      return new ItemCompanyInfoPicBinding((LinearLayout) rootView, ivItemEdit, rlItem, tvItemEdit,
          tvItemNeed, tvItemTips, tvItemTitle);
    }
    // id holds the id whose lookup failed. For example, if the first four views exist and
    // tv_item_tips does not, the message names tv_item_tips and tv_item_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
