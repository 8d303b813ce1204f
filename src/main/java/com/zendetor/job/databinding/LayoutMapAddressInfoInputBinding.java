/*
 * Binds one labelled input row of a map address form, with an EditText, two TextViews and an
 * included line view, under a LinearLayout root. Inflate creates the views and calls bind, which
 * finds each child by id in a fixed order. The included line is wrapped in its own LineBinding.
 * The first missing id ends bind with a NullPointerException naming it.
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

public final class LayoutMapAddressInfoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMapInput;

  /**
   * A nested binding, not a View; callers reach the line's own views through it.
   */
  @NonNull
  public final LineBinding ivMapInputLine;

  @NonNull
  public final TextView tvMapInputNeed;

  @NonNull
  public final TextView tvMapInputTitle;

  private LayoutMapAddressInfoInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMapInput, @NonNull LineBinding ivMapInputLine,
      @NonNull TextView tvMapInputNeed, @NonNull TextView tvMapInputTitle) {
    this.rootView = rootView;
    this.etMapInput = etMapInput;
    this.ivMapInputLine = ivMapInputLine;
    this.tvMapInputNeed = tvMapInputNeed;
    this.tvMapInputTitle = tvMapInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapAddressInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapAddressInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_address_info_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapAddressInfoInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_map_input;
      EditText etMapInput = rootView.findViewById(id);
      if (etMapInput == null) {
        break missingId;
      }

      // The included line is found as a plain View first, since LineBinding.bind needs the
      // included root before it can be wrapped.
      id = R.id.iv_map_input_line;
      View ivMapInputLine = rootView.findViewById(id);
      if (ivMapInputLine == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a found view.
      LineBinding binding_ivMapInputLine = LineBinding.bind(ivMapInputLine);

      id = R.id.tv_map_input_need;
      TextView tvMapInputNeed = rootView.findViewById(id);
      if (tvMapInputNeed == null) {
        break missingId;
      }

      id = R.id.tv_map_input_title;
      TextView tvMapInputTitle = rootView.findViewById(id);
      if (tvMapInputTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails with
      // ClassCastException at this cast.
      return new LayoutMapAddressInfoInputBinding((LinearLayout) rootView, etMapInput,
          binding_ivMapInputLine, tvMapInputNeed, tvMapInputTitle);
    }
    // id is the last value set before the break, e.g. tv_map_input_need missing after the first
    // two are found gives that resource's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
