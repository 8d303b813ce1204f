/*
 * Binds include_selected_bottom, exposing a ConstraintLayout, a RecyclerView and a TextView held
 * under a LinearLayout root. inflate builds the layout and hands its root to bind. bind requires
 * csl, rl and tv_selete_num in that order and throws for the first one absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_selected_bottom; bind throws rather than leave any field null.
 */
public final class IncludeSelectedBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout csl;

  /**
   * bind sets neither an adapter nor a layout manager on this view.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvSeleteNum;

  private IncludeSelectedBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout csl, @NonNull RecyclerView rl, @NonNull TextView tvSeleteNum) {
    this.rootView = rootView;
    this.csl = csl;
    this.rl = rl;
    this.tvSeleteNum = tvSeleteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent gives only layout params. With attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.include_selected_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectedBottomBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so these ids may sit at any depth
    // below the root.
    missingId: {
      id = R.id.csl;
      ConstraintLayout csl = rootView.findViewById(id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_selete_num;
      TextView tvSeleteNum = rootView.findViewById(id);
      if (tvSeleteNum == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new IncludeSelectedBottomBinding((LinearLayout) rootView, csl, rl, tvSeleteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
