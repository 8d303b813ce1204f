/*
 * Binds activity_guide: a FrameLayout root holding a Button, a BGABanner and a TextView, with no
 * included layouts. bind checks bt_enter, guide and tv_skip in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;
import com.zendetor.job.R;

/**
 * Views of activity_guide; bind throws rather than leave any field null.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final BGABanner guide;

  @NonNull
  public final TextView tvSkip;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull Button btEnter,
      @NonNull BGABanner guide, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.guide = guide;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the value passed to bind is the new root; addView then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID just searched, so only the first missing view is named.
    missingId: {
      id = R.id.bt_enter;
      Button btEnter = rootView.findViewById(id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.guide;
      BGABanner guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new ActivityGuideBinding((FrameLayout) rootView, btEnter, guide, tvSkip);
    }
    // getResourceName gives package:type/entry, e.g. <package>:id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
