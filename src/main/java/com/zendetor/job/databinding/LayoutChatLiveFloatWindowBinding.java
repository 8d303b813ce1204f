/*
 * Binds the layout_chat_live_float_window layout to three buttons, a RelativeLayout display
 * container and its ConstraintLayout root, which is exposed twice, through getRoot and through
 * clFloatWindow. inflate builds the tree and passes the root to bind. bind looks up the buttons
 * and the container by id, stops at the first missing one and throws a NullPointerException naming
 * it.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class LayoutChatLiveFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnFull;

  @NonNull
  public final Button btnVolume;

  /**
   * Not looked up by id: bind sets this to the root itself, so it and getRoot() return the same
   * object, and changes made through either affect the whole window.
   */
  @NonNull
  public final ConstraintLayout clFloatWindow;

  @NonNull
  public final RelativeLayout rlDisplayContainer;

  private LayoutChatLiveFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnFull, @NonNull Button btnVolume,
      @NonNull ConstraintLayout clFloatWindow, @NonNull RelativeLayout rlDisplayContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFull = btnFull;
    this.btnVolume = btnVolume;
    this.clFloatWindow = clFloatWindow;
    this.rlDisplayContainer = rlDisplayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatLiveFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatLiveFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since attaching happens through addView. A null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_chat_live_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatLiveFloatWindowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Lookup order is close, full, volume, then the display container.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_full;
      Button btnFull = rootView.findViewById(id);
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.btn_volume;
      Button btnVolume = rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly. A missing button is
      // therefore reported first, and a root that is not a ConstraintLayout throws
      // ClassCastException only after the three buttons were found.
      ConstraintLayout clFloatWindow = (ConstraintLayout) rootView;

      id = R.id.rl_display_container;
      RelativeLayout rlDisplayContainer = rootView.findViewById(id);
      if (rlDisplayContainer == null) {
        break missingId;
      }

      // The same root object fills both the private root field and clFloatWindow.
      return new LayoutChatLiveFloatWindowBinding((ConstraintLayout) rootView, btnClose, btnFull,
          btnVolume, clFloatWindow, rlDisplayContainer);
    }
    // At this point id can only be one of the button ids or rl_display_container, never an id for
    // clFloatWindow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
