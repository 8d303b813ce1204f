/*
 * Wraps the views of the dialog_perfect_resume_info layout in an object with typed fields. Either
 * inflate overload builds the layout's view tree, attaches it to a parent if asked, and passes the
 * root to bind. bind looks up eleven child ids in a fixed order. It builds the binding only when
 * every lookup succeeds; otherwise it throws and names the first id it could not find. Every field
 * is final, so a binding keeps the same views for its whole life.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Each public field is non-null once an instance exists, because bind calls the constructor only
 * after all eleven lookups have returned a view.
 */
public final class DialogPerfectResumeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icAddPic;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout llSelectAvatar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPerfectResumeInfo;

  @NonNull
  public final TextView tvDialogPerfectResumeInfoSave;

  @NonNull
  public final TextView tvTopDescription;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDialogPerfectResumeInfoTransparentHalf;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it stores the
   * references as given without checking them.
   */
  private DialogPerfectResumeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icAddPic, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivUserAvatar, @NonNull RelativeLayout llSelectAvatar,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvPerfectResumeInfo,
      @NonNull TextView tvDialogPerfectResumeInfoSave, @NonNull TextView tvTopDescription,
      @NonNull TextView tvTopTip, @NonNull View viewBottom,
      @NonNull View viewDialogPerfectResumeInfoTransparentHalf) {
    this.rootView = rootView;
    this.icAddPic = icAddPic;
    this.ivCloseDialog = ivCloseDialog;
    this.ivUserAvatar = ivUserAvatar;
    this.llSelectAvatar = llSelectAvatar;
    this.rlTop = rlTop;
    this.rvPerfectResumeInfo = rvPerfectResumeInfo;
    this.tvDialogPerfectResumeInfoSave = tvDialogPerfectResumeInfoSave;
    this.tvTopDescription = tvTopDescription;
    this.tvTopTip = tvTopTip;
    this.viewBottom = viewBottom;
    this.viewDialogPerfectResumeInfoTransparentHalf = viewDialogPerfectResumeInfoTransparentHalf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to LinearLayout, so callers get the
    // concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static DialogPerfectResumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to produce layout params from, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerfectResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind expects. The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_perfect_resume_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerfectResumeInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any break skips the return below and falls through to the error path with id still set to
    // the failed lookup. Since lookups run in field order, if both iv_user_avatar and rl_top are
    // absent, iv_user_avatar is the one reported.
    missingId: {
      id = R.id.ic_add_pic;
      ImageView icAddPic = rootView.findViewById(id);
      if (icAddPic == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_select_avatar;
      RelativeLayout llSelectAvatar = rootView.findViewById(id);
      if (llSelectAvatar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_perfect_resume_info;
      RecyclerView rvPerfectResumeInfo = rootView.findViewById(id);
      if (rvPerfectResumeInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_perfect_resume_info_save;
      TextView tvDialogPerfectResumeInfoSave = rootView.findViewById(id);
      if (tvDialogPerfectResumeInfoSave == null) {
        break missingId;
      }

      id = R.id.tv_top_description;
      TextView tvTopDescription = rootView.findViewById(id);
      if (tvTopDescription == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_dialog_perfect_resume_info_transparent_half;
      View viewDialogPerfectResumeInfoTransparentHalf = rootView.findViewById(id);
      if (viewDialogPerfectResumeInfoTransparentHalf == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout; any other root type ends in ClassCastException even
      // when every child was found.
      return new DialogPerfectResumeInfoBinding((LinearLayout) rootView, icAddPic, ivCloseDialog,
          ivUserAvatar, llSelectAvatar, rlTop, rvPerfectResumeInfo, tvDialogPerfectResumeInfoSave,
          tvTopDescription, tvTopTip, viewBottom, viewDialogPerfectResumeInfoTransparentHalf);
    }
    // This reports the full name of the first missing id, e.g.
    // "com.zendetor.job:id/rv_perfect_resume_info". It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
