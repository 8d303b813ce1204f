/*
 * Gives typed access to include_chat_add: a LinearLayout root and eight required LinearLayout
 * children. Both inflate overloads route through bind. bind searches the tree for each child id in
 * a fixed sequence from ll_send_black to ll_tag_note and builds the holder only after all eight
 * are found. Otherwise it throws a NullPointerException naming the first id that was absent. The
 * fields are final, so a binding always refers to the views it was bound to.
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

/**
 * Views of include_chat_add; bind throws rather than leave any field null.
 */
public final class IncludeChatAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSendBlack;

  @NonNull
  public final LinearLayout llSendBlackOther;

  @NonNull
  public final LinearLayout llSendCv;

  @NonNull
  public final LinearLayout llSendImage;

  @NonNull
  public final LinearLayout llSendInviteInterview;

  @NonNull
  public final LinearLayout llSendLocation;

  @NonNull
  public final LinearLayout llSendVideoCall;

  @NonNull
  public final LinearLayout llTagNote;

  private IncludeChatAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSendBlack,
      @NonNull LinearLayout llSendBlackOther, @NonNull LinearLayout llSendCv,
      @NonNull LinearLayout llSendImage, @NonNull LinearLayout llSendInviteInterview,
      @NonNull LinearLayout llSendLocation, @NonNull LinearLayout llSendVideoCall,
      @NonNull LinearLayout llTagNote) {
    this.rootView = rootView;
    this.llSendBlack = llSendBlack;
    this.llSendBlackOther = llSendBlackOther;
    this.llSendCv = llSendCv;
    this.llSendImage = llSendImage;
    this.llSendInviteInterview = llSendInviteInterview;
    this.llSendLocation = llSendLocation;
    this.llSendVideoCall = llSendVideoCall;
    this.llTagNote = llTagNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root; any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.include_chat_add, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order written here. For example, if ll_send_cv and ll_tag_note are both
      // absent, the third lookup breaks out and only ll_send_cv is named, since ll_tag_note is
      // never reached.
      id = R.id.ll_send_black;
      LinearLayout llSendBlack = rootView.findViewById(id);
      if (llSendBlack == null) {
        break missingId;
      }

      id = R.id.ll_send_black_other;
      LinearLayout llSendBlackOther = rootView.findViewById(id);
      if (llSendBlackOther == null) {
        break missingId;
      }

      id = R.id.ll_send_cv;
      LinearLayout llSendCv = rootView.findViewById(id);
      if (llSendCv == null) {
        break missingId;
      }

      id = R.id.ll_send_image;
      LinearLayout llSendImage = rootView.findViewById(id);
      if (llSendImage == null) {
        break missingId;
      }

      id = R.id.ll_send_invite_interview;
      LinearLayout llSendInviteInterview = rootView.findViewById(id);
      if (llSendInviteInterview == null) {
        break missingId;
      }

      id = R.id.ll_send_location;
      LinearLayout llSendLocation = rootView.findViewById(id);
      if (llSendLocation == null) {
        break missingId;
      }

      id = R.id.ll_send_video_call;
      LinearLayout llSendVideoCall = rootView.findViewById(id);
      if (llSendVideoCall == null) {
        break missingId;
      }

      id = R.id.ll_tag_note;
      LinearLayout llTagNote = rootView.findViewById(id);
      if (llTagNote == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException.
      return new IncludeChatAddBinding((LinearLayout) rootView, llSendBlack, llSendBlackOther,
          llSendCv, llSendImage, llSendInviteInterview, llSendLocation, llSendVideoCall, llTagNote);
    }
    // The message holds the full resource name in package:type/entry form, for example ending in
    // id/ll_send_cv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
