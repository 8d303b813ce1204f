/*
 * Binds the wheel_picker_datime layout: a LinearLayout root holding a DateWheelLayout and a
 * TimeWheelLayout, both found by ID. The inflate overloads forward to bind. bind checks the date
 * wheel first, then the time wheel, and throws with the ID's name if either is absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.DateWheelLayout;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.TimeWheelLayout;

public final class WheelPickerDatimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout wheelPickerDateWheel;

  @NonNull
  public final TimeWheelLayout wheelPickerTimeWheel;

  private WheelPickerDatimeBinding(@NonNull LinearLayout rootView,
      @NonNull DateWheelLayout wheelPickerDateWheel,
      @NonNull TimeWheelLayout wheelPickerTimeWheel) {
    this.rootView = rootView;
    this.wheelPickerDateWheel = wheelPickerDateWheel;
    this.wheelPickerTimeWheel = wheelPickerTimeWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after a detached inflate hands the root itself to bind. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.wheel_picker_datime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerDatimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The date wheel is checked first, so when both wheels are missing the exception names
      // wheel_picker_date_wheel.
      id = R.id.wheel_picker_date_wheel;
      DateWheelLayout wheelPickerDateWheel = (DateWheelLayout) rootView.findViewById(id);
      if (wheelPickerDateWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_wheel;
      TimeWheelLayout wheelPickerTimeWheel = (TimeWheelLayout) rootView.findViewById(id);
      if (wheelPickerTimeWheel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new WheelPickerDatimeBinding((LinearLayout) rootView, wheelPickerDateWheel,
          wheelPickerTimeWheel);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
