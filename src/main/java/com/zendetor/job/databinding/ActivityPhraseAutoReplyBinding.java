/*
 * Binds the activity_phrase_auto_reply layout: an add button, a list, an auto-reply switch and an
 * included title held as a TitleBinding. inflate creates the view tree and passes it to bind. bind
 * checks btn_add, rl, sw_auto_reply and title_greet_phrase in that order and throws naming the
 * first one absent. Otherwise it binds the title's own children and builds the holder.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityPhraseAutoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwitchCompat swAutoReply;

  /**
   * Wraps the included title layout. Its child views are reached through this nested binding, not
   * through fields here.
   */
  @NonNull
  public final TitleBinding titleGreetPhrase;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ActivityPhraseAutoReplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull RecyclerView rl, @NonNull SwitchCompat swAutoReply,
      @NonNull TitleBinding titleGreetPhrase) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rl = rl;
    this.swAutoReply = swAutoReply;
    this.titleGreetPhrase = titleGreetPhrase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.activity_phrase_auto_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseAutoReplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // For example, if btn_add and rl are present but sw_auto_reply is not, id is
    // R.id.sw_auto_reply at the break, title_greet_phrase is never looked up, and the message
    // names sw_auto_reply.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sw_auto_reply;
      SwitchCompat swAutoReply = rootView.findViewById(id);
      if (swAutoReply == null) {
        break missingId;
      }

      id = R.id.title_greet_phrase;
      View titleGreetPhrase = rootView.findViewById(id);
      if (titleGreetPhrase == null) {
        break missingId;
      }
      // Runs only after the include's top view is confirmed present. Anything thrown inside it
      // propagates out of this method directly rather than through the error path below.
      TitleBinding binding_titleGreetPhrase = TitleBinding.bind(titleGreetPhrase);

      return new ActivityPhraseAutoReplyBinding((LinearLayout) rootView, btnAdd, rl, swAutoReply,
          binding_titleGreetPhrase);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
