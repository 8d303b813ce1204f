/*
 * Wraps the activity_map_address_select layout so callers reach its eight named child views
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id and stops at the first one that is absent,
 * throwing with its name. Otherwise it builds the holder through the private constructor, and
 * getRoot hands back the top LinearLayout that contains every bound view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityMapAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslReleaseAddressAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReleaseAddressAdd;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressUsedTitle;

  @NonNull
  public final TextView tvReleaseAddressAdd;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityMapAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslReleaseAddressAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivReleaseAddressAdd, @NonNull RecyclerView rl,
      @NonNull TextView tvAddressTips, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvAddressUsedTitle, @NonNull TextView tvReleaseAddressAdd) {
    this.rootView = rootView;
    this.cslReleaseAddressAdd = cslReleaseAddressAdd;
    this.ivBack = ivBack;
    this.ivReleaseAddressAdd = ivReleaseAddressAdd;
    this.rl = rl;
    this.tvAddressTips = tvAddressTips;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressUsedTitle = tvAddressUsedTitle;
    this.tvReleaseAddressAdd = tvReleaseAddressAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container type to build layout params from, so the
    // root's own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the inflater create layout params suited to the
    // parent while leaving the actual add to the next step. attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapAddressSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path with id still holding the failed lookup. For example, if csl_release_address_add is
    // found but iv_back is not, id is R.id.iv_back at the break, the six later lookups never run,
    // and the message names iv_back.
    missingId: {
      id = R.id.csl_release_address_add;
      ConstraintLayout cslReleaseAddressAdd = rootView.findViewById(id);
      if (cslReleaseAddressAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_release_address_add;
      ImageView ivReleaseAddressAdd = rootView.findViewById(id);
      if (ivReleaseAddressAdd == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_address_tips;
      TextView tvAddressTips = rootView.findViewById(id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_used_title;
      TextView tvAddressUsedTitle = rootView.findViewById(id);
      if (tvAddressUsedTitle == null) {
        break missingId;
      }

      id = R.id.tv_release_address_add;
      TextView tvReleaseAddressAdd = rootView.findViewById(id);
      if (tvReleaseAddressAdd == null) {
        break missingId;
      }

      return new ActivityMapAddressSelectBinding((LinearLayout) rootView, cslReleaseAddressAdd,
          ivBack, ivReleaseAddressAdd, rl, tvAddressTips, tvAddressTitle, tvAddressUsedTitle,
          tvReleaseAddressAdd);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
