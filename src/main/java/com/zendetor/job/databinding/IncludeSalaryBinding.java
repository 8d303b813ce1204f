/*
 * Binds include_salary, whose LinearLayout root holds two ConstraintLayout containers, two
 * EditText fields, two RadioButtons and a RadioGroup. inflate creates the layout and passes its
 * root to bind. bind looks up all seven ids in a fixed order and builds the instance only if every
 * one is found. The fields are final, so one binding stays tied to the view tree it was built
 * from.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_salary; bind throws rather than leave any field null.
 */
public final class IncludeSalaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslFace;

  @NonNull
  public final ConstraintLayout cslLowHigh;

  @NonNull
  public final EditText etHigh;

  @NonNull
  public final EditText etLow;

  @NonNull
  public final RadioButton rbFalse;

  @NonNull
  public final RadioButton rbTrue;

  @NonNull
  public final RadioGroup rg;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private IncludeSalaryBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cslFace,
      @NonNull ConstraintLayout cslLowHigh, @NonNull EditText etHigh, @NonNull EditText etLow,
      @NonNull RadioButton rbFalse, @NonNull RadioButton rbTrue, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.cslFace = cslFace;
    this.cslLowHigh = cslLowHigh;
    this.etHigh = etHigh;
    this.etLow = etLow;
    this.rbFalse = rbFalse;
    this.rbTrue = rbTrue;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that parent supplies only layout params. The explicit
    // addView below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.include_salary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSalaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the value left in id when the block is exited names the
    // first missing view. For example, it is R.id.et_low when both constraint layouts and et_high
    // were found.
    missingId: {
      id = R.id.csl_face;
      ConstraintLayout cslFace = rootView.findViewById(id);
      if (cslFace == null) {
        break missingId;
      }

      id = R.id.csl_low_high;
      ConstraintLayout cslLowHigh = rootView.findViewById(id);
      if (cslLowHigh == null) {
        break missingId;
      }

      id = R.id.et_high;
      EditText etHigh = rootView.findViewById(id);
      if (etHigh == null) {
        break missingId;
      }

      id = R.id.et_low;
      EditText etLow = rootView.findViewById(id);
      if (etLow == null) {
        break missingId;
      }

      id = R.id.rb_false;
      RadioButton rbFalse = rootView.findViewById(id);
      if (rbFalse == null) {
        break missingId;
      }

      id = R.id.rb_true;
      RadioButton rbTrue = rootView.findViewById(id);
      if (rbTrue == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException for any other
      // root.
      return new IncludeSalaryBinding((LinearLayout) rootView, cslFace, cslLowHigh, etHigh, etLow,
          rbFalse, rbTrue, rg);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
