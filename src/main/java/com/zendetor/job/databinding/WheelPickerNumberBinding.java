/*
 * Binds the wheel_picker_number layout, a LinearLayout with one label and one WheelView, to typed
 * fields. Both inflate methods end in bind, which finds the label and then the wheel by id. It
 * throws a NullPointerException naming the first one that is missing.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget.WheelView;

public final class WheelPickerNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wheelPickerNumberLabel;

  @NonNull
  public final WheelView wheelPickerNumberWheel;

  /**
   * Private; bind is the only caller and passes references it has already null-checked.
   */
  private WheelPickerNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wheelPickerNumberLabel, @NonNull WheelView wheelPickerNumberWheel) {
    this.rootView = rootView;
    this.wheelPickerNumberLabel = wheelPickerNumberLabel;
    this.wheelPickerNumberWheel = wheelPickerNumberWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters, and attachment happens next. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_picker_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerNumberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      // The label is checked first, so if both views are missing the message names the label id.
      id = R.id.wheel_picker_number_label;
      TextView wheelPickerNumberLabel = rootView.findViewById(id);
      if (wheelPickerNumberLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_number_wheel;
      WheelView wheelPickerNumberWheel = rootView.findViewById(id);
      if (wheelPickerNumberWheel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new WheelPickerNumberBinding((LinearLayout) rootView, wheelPickerNumberLabel,
          wheelPickerNumberWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
