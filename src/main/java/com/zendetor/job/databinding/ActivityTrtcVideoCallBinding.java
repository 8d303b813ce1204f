/*
 * Gives typed access to the six views of the activity_trtc_video_call layout, four TextViews and
 * two RoundCornerImageViews. inflate builds the layout and passes its root to bind, which looks
 * the views up in the order the fields are declared and throws on the first absent one, so a
 * returned instance has all six set.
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
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.common.RoundCornerImageView;

/**
 * Views of activity_trtc_video_call (the video call stand-in): both parties and the hang-up
 * button.
 */
public final class ActivityTrtcVideoCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final RoundCornerImageView ivSponsorAvatar;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final RoundCornerImageView ivCalleeAvatar;

  @NonNull
  public final TextView tvCalleeName;

  @NonNull
  public final TextView tvHangup;

  private ActivityTrtcVideoCallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCallTips,
      @NonNull RoundCornerImageView ivSponsorAvatar, @NonNull TextView tvSponsorName,
      @NonNull RoundCornerImageView ivCalleeAvatar, @NonNull TextView tvCalleeName,
      @NonNull TextView tvHangup) {
    // Each field keeps the exact view object found by bind, so updates through a field change what
    // is on screen.
    this.rootView = rootView;
    this.tvCallTips = tvCallTips;
    this.ivSponsorAvatar = ivSponsorAvatar;
    this.tvSponsorName = tvSponsorName;
    this.ivCalleeAvatar = ivCalleeAvatar;
    this.tvCalleeName = tvCalleeName;
    this.tvHangup = tvHangup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrtcVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrtcVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trtc_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrtcVideoCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_call_tips;
      TextView tvCallTips = rootView.findViewById(id);
      if (tvCallTips == null) {
        break missingId;
      }

      id = R.id.iv_sponsor_avatar;
      // The result is cast to the declared type; if the view with this id is not a
      // RoundCornerImageView, this line throws ClassCastException.
      RoundCornerImageView ivSponsorAvatar = rootView.findViewById(id);
      if (ivSponsorAvatar == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_name;
      TextView tvSponsorName = rootView.findViewById(id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.iv_callee_avatar;
      // Sponsor and callee avatars use separate ids; the lookup order here decides which absent
      // view is reported first.
      RoundCornerImageView ivCalleeAvatar = rootView.findViewById(id);
      if (ivCalleeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_callee_name;
      TextView tvCalleeName = rootView.findViewById(id);
      if (tvCalleeName == null) {
        break missingId;
      }

      id = R.id.tv_hangup;
      TextView tvHangup = rootView.findViewById(id);
      if (tvHangup == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; the four TextViews share a type, so a swap
      // would compile but bind the wrong views.
      return new ActivityTrtcVideoCallBinding((LinearLayout) rootView, tvCallTips, ivSponsorAvatar,
          tvSponsorName, ivCalleeAvatar, tvCalleeName, tvHangup);
    }
    // For example, if only tv_hangup is absent, the five lookups before it succeed and the message
    // names tv_hangup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
