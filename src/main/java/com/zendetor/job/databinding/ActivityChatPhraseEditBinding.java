/*
 * Binds the four required views of activity_chat_phrase_edit, including an included title wrapped
 * in a TitleResumeBinding. The inflate methods build the tree and pass its root to bind. bind
 * looks up each id in turn and keeps the current id in a local, so a failed lookup can be reported
 * by name. It constructs the binding only when all four views are present.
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

/**
 * Views of activity_chat_phrase_edit; titleChatPhraseEdit is bound through the binding of its
 * included layout.
 */
public final class ActivityChatPhraseEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChatPhraseEdit;

  /**
   * Wrapped in its own binding type, so its inner views are reached through this field's members
   * rather than as fields here.
   */
  @NonNull
  public final TitleResumeBinding titleChatPhraseEdit;

  @NonNull
  public final TextView tvChatPhraseEditCancel;

  @NonNull
  public final TextView tvChatPhraseEditSave;

  /**
   * Private; bind is the only place that creates instances, after checking each view against null.
   */
  private ActivityChatPhraseEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChatPhraseEdit, @NonNull TitleResumeBinding titleChatPhraseEdit,
      @NonNull TextView tvChatPhraseEditCancel, @NonNull TextView tvChatPhraseEditSave) {
    this.rootView = rootView;
    this.etChatPhraseEdit = etChatPhraseEdit;
    this.titleChatPhraseEdit = titleChatPhraseEdit;
    this.tvChatPhraseEditCancel = tvChatPhraseEditCancel;
    this.tvChatPhraseEditSave = tvChatPhraseEditSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPhraseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPhraseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, so the result is always the layout's root,
    // never parent.
    View root = inflater.inflate(R.layout.activity_chat_phrase_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPhraseEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both et_chat_phrase_edit and tv_chat_phrase_edit_save
      // were missing, the exception names et_chat_phrase_edit.
      id = R.id.et_chat_phrase_edit;
      EditText etChatPhraseEdit = rootView.findViewById(id);
      if (etChatPhraseEdit == null) {
        break missingId;
      }

      id = R.id.title_chat_phrase_edit;
      View titleChatPhraseEdit = rootView.findViewById(id);
      if (titleChatPhraseEdit == null) {
        break missingId;
      }
      // An exception thrown by the nested bind leaves this method at once, before the two
      // TextViews are looked up.
      TitleResumeBinding binding_titleChatPhraseEdit = TitleResumeBinding.bind(titleChatPhraseEdit);

      id = R.id.tv_chat_phrase_edit_cancel;
      TextView tvChatPhraseEditCancel = rootView.findViewById(id);
      if (tvChatPhraseEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_chat_phrase_edit_save;
      TextView tvChatPhraseEditSave = rootView.findViewById(id);
      if (tvChatPhraseEditSave == null) {
        break missingId;
      }

      return new ActivityChatPhraseEditBinding((LinearLayout) rootView, etChatPhraseEdit,
          binding_titleChatPhraseEdit, tvChatPhraseEditCancel, tvChatPhraseEditSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
