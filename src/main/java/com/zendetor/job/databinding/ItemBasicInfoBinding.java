/*
 * Wraps item_basic_info: the ConstraintLayout root, also exposed as cslMenu, plus eight child
 * views that bind finds by id (a CardView, an EditText, two ImageViews and four TextViews).
 * inflate loads the layout, optionally attaches it, and passes the root to bind. bind checks the
 * children one by one in the fixed order of its lookups and throws NullPointerException naming the
 * first absent id. Only when all eight are found does it build the binding, whose final fields
 * callers then use directly.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_basic_info. cslMenu is the ConstraintLayout root itself.
 */
public final class ItemBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a separate child, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cslMenu;

  @NonNull
  public final CardView cvInfoLogo;

  @NonNull
  public final EditText edtInfoValue;

  @NonNull
  public final ImageView ivInfoLogo;

  @NonNull
  public final ImageView ivInfoMore;

  @NonNull
  public final TextView tvInfoEdit;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvInfoNeed;

  @NonNull
  public final TextView tvInfoValue;

  private ItemBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMenu, @NonNull CardView cvInfoLogo,
      @NonNull EditText edtInfoValue, @NonNull ImageView ivInfoLogo, @NonNull ImageView ivInfoMore,
      @NonNull TextView tvInfoEdit, @NonNull TextView tvInfoName, @NonNull TextView tvInfoNeed,
      @NonNull TextView tvInfoValue) {
    this.rootView = rootView;
    this.cslMenu = cslMenu;
    this.cvInfoLogo = cvInfoLogo;
    this.edtInfoValue = edtInfoValue;
    this.ivInfoLogo = ivInfoLogo;
    this.ivInfoMore = ivInfoMore;
    this.tvInfoEdit = tvInfoEdit;
    this.tvInfoName = tvInfoName;
    this.tvInfoNeed = tvInfoNeed;
    this.tvInfoValue = tvInfoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout parameters; attaching is decided below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicInfoBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child is present.
      ConstraintLayout cslMenu = (ConstraintLayout) rootView;

      id = R.id.cv_info_logo;
      CardView cvInfoLogo = rootView.findViewById(id);
      if (cvInfoLogo == null) {
        break missingId;
      }

      id = R.id.edt_info_value;
      // findViewById's result is cast at this assignment, so a view with id edt_info_value that is
      // not an EditText fails with ClassCastException rather than the missing-view error.
      EditText edtInfoValue = rootView.findViewById(id);
      if (edtInfoValue == null) {
        break missingId;
      }

      id = R.id.iv_info_logo;
      ImageView ivInfoLogo = rootView.findViewById(id);
      if (ivInfoLogo == null) {
        break missingId;
      }

      id = R.id.iv_info_more;
      ImageView ivInfoMore = rootView.findViewById(id);
      if (ivInfoMore == null) {
        break missingId;
      }

      id = R.id.tv_info_edit;
      TextView tvInfoEdit = rootView.findViewById(id);
      if (tvInfoEdit == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = rootView.findViewById(id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_info_need;
      TextView tvInfoNeed = rootView.findViewById(id);
      if (tvInfoNeed == null) {
        break missingId;
      }

      id = R.id.tv_info_value;
      TextView tvInfoValue = rootView.findViewById(id);
      if (tvInfoValue == null) {
        break missingId;
      }

      return new ItemBasicInfoBinding((ConstraintLayout) rootView, cslMenu, cvInfoLogo,
          edtInfoValue, ivInfoLogo, ivInfoMore, tvInfoEdit, tvInfoName, tvInfoNeed, tvInfoValue);
    }
    // Example: with cv_info_logo, edt_info_value and iv_info_logo present but iv_info_more absent,
    // id is R.id.iv_info_more. The message then carries its full resource name in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
