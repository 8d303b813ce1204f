/*
 * Binds the header of a confirm picker, exposing its cancel, OK and title texts inside a
 * LinearLayout root. The inflate overloads build the layout and pass its root to bind. bind finds
 * the three texts in a fixed order and either returns a filled binding or throws a
 * NullPointerException naming the first one that is absent.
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

public final class PickerConfirmHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmPickerCancel;

  @NonNull
  public final TextView confirmPickerOk;

  @NonNull
  public final TextView confirmPickerTitle;

  private PickerConfirmHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmPickerCancel, @NonNull TextView confirmPickerOk,
      @NonNull TextView confirmPickerTitle) {
    this.rootView = rootView;
    this.confirmPickerCancel = confirmPickerCancel;
    this.confirmPickerOk = confirmPickerOk;
    this.confirmPickerTitle = confirmPickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return the parent, while bind needs the layout root, so
    // attachment is done by addView; true with a null parent fails there.
    View root = inflater.inflate(R.layout.picker_confirm_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerConfirmHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is cancel, OK, title; with cancel present but OK absent, id holds confirm_picker_ok at
    // the break and the title is never searched.
    missingId: {
      id = R.id.confirm_picker_cancel;
      TextView confirmPickerCancel = rootView.findViewById(id);
      if (confirmPickerCancel == null) {
        break missingId;
      }

      id = R.id.confirm_picker_ok;
      TextView confirmPickerOk = rootView.findViewById(id);
      if (confirmPickerOk == null) {
        break missingId;
      }

      id = R.id.confirm_picker_title;
      TextView confirmPickerTitle = rootView.findViewById(id);
      if (confirmPickerTitle == null) {
        break missingId;
      }

      // Reached only when all three texts were found; the root must be a LinearLayout for the
      // cast.
      return new PickerConfirmHeaderBinding((LinearLayout) rootView, confirmPickerCancel,
          confirmPickerOk, confirmPickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
