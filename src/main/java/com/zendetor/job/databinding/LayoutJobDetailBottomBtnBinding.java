/*
 * Binds a small card-shaped button layout: inflate creates the view tree, and bind checks for the
 * one required Button and wraps the CardView root together with it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutJobDetailBottomBtnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final CardView cv;

  private LayoutJobDetailBottomBtnBinding(@NonNull CardView rootView, @NonNull Button btn,
      @NonNull CardView cv) {
    this.rootView = rootView;
    this.btn = btn;
    this.cv = cv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobDetailBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobDetailBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_job_detail_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobDetailBottomBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // cv is the root cast to CardView rather than a looked-up child, so cv and getRoot() are the
      // same object.
      CardView cv = (CardView) rootView;

      return new LayoutJobDetailBottomBtnBinding((CardView) rootView, btn, cv);
    }
    // Reached only by the break above, so id always holds R.id.btn here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
