/*
 * Exposes the views of the activity_scan layout as typed fields: a FrameLayout root, a
 * LinearLayout, a ListView, a RadioGroup and three RadioButtons. Either inflate overload inflates
 * the layout and passes its root to bind, which can also be called on a view inflated elsewhere.
 * bind checks six IDs in the order the fields are declared, and a missing one stops the lookup at
 * once and raises an exception naming it. Callers therefore never see a binding with a null field.
 */
package com.jalravex.rugaolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalravex.rugaolib.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ListView lv;

  @NonNull
  public final RadioButton rbClassic;

  @NonNull
  public final RadioButton rbLe;

  @NonNull
  public final RadioButton rbLegacy;

  @NonNull
  public final RadioGroup rgScanner;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutEmpty,
      @NonNull ListView lv, @NonNull RadioButton rbClassic, @NonNull RadioButton rbLe,
      @NonNull RadioButton rbLegacy, @NonNull RadioGroup rgScanner) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.lv = lv;
    this.rbClassic = rbClassic;
    this.rbLe = rbLe;
    this.rbLegacy = rbLegacy;
    this.rgScanner = rgScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added manually, so the
    // returned binding always wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, so the radio buttons are found
      // whether or not they sit inside rgScanner.
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rbClassic;
      RadioButton rbClassic = rootView.findViewById(id);
      if (rbClassic == null) {
        break missingId;
      }

      id = R.id.rbLe;
      RadioButton rbLe = rootView.findViewById(id);
      if (rbLe == null) {
        break missingId;
      }

      id = R.id.rbLegacy;
      RadioButton rbLegacy = rootView.findViewById(id);
      if (rbLegacy == null) {
        break missingId;
      }

      id = R.id.rgScanner;
      RadioGroup rgScanner = rootView.findViewById(id);
      if (rgScanner == null) {
        break missingId;
      }

      // Only the root is cast, and a root that is not a FrameLayout fails here after every child
      // lookup has already succeeded.
      return new ActivityScanBinding((FrameLayout) rootView, layoutEmpty, lv, rbClassic, rbLe,
          rbLegacy, rgScanner);
    }
    // Because id is reassigned before each lookup, it holds the first missing ID at this point;
    // with layoutEmpty absent, the later five IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
