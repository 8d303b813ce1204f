/*
 * Binds the three required views of activity_chat_phrase, one of them an included title wrapped in
 * a TitleBinding. Both inflate methods inflate without attaching and then call bind, which checks
 * the ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_chat_phrase; titleChatPhrase is bound through the binding of its included
 * layout.
 */
public final class ActivityChatPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChatPhrase;

  @NonNull
  public final RecyclerView rl;

  /**
   * Built by TitleBinding.bind from the include's root, so its views are searched for only under
   * that root.
   */
  @NonNull
  public final TitleBinding titleChatPhrase;

  private ActivityChatPhraseBinding(@NonNull LinearLayout rootView, @NonNull Button btChatPhrase,
      @NonNull RecyclerView rl, @NonNull TitleBinding titleChatPhrase) {
    this.rootView = rootView;
    this.btChatPhrase = btChatPhrase;
    this.rl = rl;
    this.titleChatPhrase = titleChatPhrase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching, if asked for, happens in the check below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chat_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPhraseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still holding the missing view's id, skipping the
    // return.
    missingId: {
      id = R.id.bt_chat_phrase;
      Button btChatPhrase = rootView.findViewById(id);
      if (btChatPhrase == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_chat_phrase;
      View titleChatPhrase = rootView.findViewById(id);
      if (titleChatPhrase == null) {
        break missingId;
      }
      TitleBinding binding_titleChatPhrase = TitleBinding.bind(titleChatPhrase);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChatPhraseBinding((LinearLayout) rootView, btChatPhrase, rl,
          binding_titleChatPhrase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
