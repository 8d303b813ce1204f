/*
 * Gives typed access to the views of the activity_salary layout. inflate builds the layout and
 * passes the root to bind. bind looks the views up in a fixed order and stops at the first missing
 * one, naming it in the exception.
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
 * Views of activity_salary; 2 fields are bound through the bindings of their included layouts.
 */
public final class ActivitySalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final IncludeSalaryBinding salary;

  @NonNull
  public final IncludeSalaryParttimeBinding salaryParttime;

  @NonNull
  public final TextView tvEdit;

  private ActivitySalaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull IncludeSalaryBinding salary, @NonNull IncludeSalaryParttimeBinding salaryParttime,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.salary = salary;
    this.salaryParttime = salaryParttime;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, since there is no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is this layout's root; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.activity_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.salary;
      View salary = rootView.findViewById(id);
      if (salary == null) {
        break missingId;
      }
      // A missing view inside the included salary layout is reported by IncludeSalaryBinding.bind,
      // before salary_parttime is even checked.
      IncludeSalaryBinding binding_salary = IncludeSalaryBinding.bind(salary);

      id = R.id.salary_parttime;
      View salaryParttime = rootView.findViewById(id);
      if (salaryParttime == null) {
        break missingId;
      }
      IncludeSalaryParttimeBinding binding_salaryParttime = IncludeSalaryParttimeBinding.bind(salaryParttime);

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would make it
      // throw ClassCastException.
      return new ActivitySalaryBinding((LinearLayout) rootView, ivLeft, binding_salary,
          binding_salaryParttime, tvEdit);
    }
    // Reached only by a break; id still holds the last id assigned, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
