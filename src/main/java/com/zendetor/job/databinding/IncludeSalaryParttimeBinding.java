/*
 * Binds include_salary_parttime, giving typed access to one EditText and two TextViews under a
 * LinearLayout root. Either inflate overload inflates the layout and passes its root to bind. bind
 * requires et_low, tv_part_time_type and tv_part_time_unit, in that order.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_salary_parttime; bind throws rather than leave any field null.
 */
public final class IncludeSalaryParttimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLow;

  @NonNull
  public final TextView tvPartTimeType;

  @NonNull
  public final TextView tvPartTimeUnit;

  private IncludeSalaryParttimeBinding(@NonNull LinearLayout rootView, @NonNull EditText etLow,
      @NonNull TextView tvPartTimeType, @NonNull TextView tvPartTimeUnit) {
    this.rootView = rootView;
    this.etLow = etLow;
    this.tvPartTimeType = tvPartTimeType;
    this.tvPartTimeUnit = tvPartTimeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSalaryParttimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSalaryParttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. It must be non-null if attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.include_salary_parttime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSalaryParttimeBinding bind(@NonNull View rootView) {
    int id;
    // If tv_part_time_type is absent, id still holds that id when the block is left, so the
    // message names it and tv_part_time_unit is not checked.
    missingId: {
      id = R.id.et_low;
      EditText etLow = rootView.findViewById(id);
      if (etLow == null) {
        break missingId;
      }

      id = R.id.tv_part_time_type;
      TextView tvPartTimeType = rootView.findViewById(id);
      if (tvPartTimeType == null) {
        break missingId;
      }

      id = R.id.tv_part_time_unit;
      TextView tvPartTimeUnit = rootView.findViewById(id);
      if (tvPartTimeUnit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new IncludeSalaryParttimeBinding((LinearLayout) rootView, etLow, tvPartTimeType,
          tvPartTimeUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
