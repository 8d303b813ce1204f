/*
 * Binds the activity_phrase_greet layout: two LinearLayouts, a list, an auto-send switch, two text
 * views and an included transparent title wrapped in TitleTransparentBinding. inflate builds the
 * tree and hands it to bind. bind resolves the seven ids in a fixed order and throws with the name
 * of the first one missing. The nested title binding is created in the middle of that sequence,
 * before the two text views are checked.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityPhraseGreetBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's top must be that type or binding
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGreetSwitch;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwitchCompat swAutoSend;

  /**
   * Nested binding for the included title. Its children are reached through this object.
   */
  @NonNull
  public final TitleTransparentBinding titleGreetPhrase;

  @NonNull
  public final TextView tvAddGreetPhrase;

  @NonNull
  public final TextView tvGreetPhraseTips;

  private ActivityPhraseGreetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGreetSwitch, @NonNull LinearLayout llTitleBar,
      @NonNull RecyclerView rl, @NonNull SwitchCompat swAutoSend,
      @NonNull TitleTransparentBinding titleGreetPhrase, @NonNull TextView tvAddGreetPhrase,
      @NonNull TextView tvGreetPhraseTips) {
    this.rootView = rootView;
    this.llGreetSwitch = llGreetSwitch;
    this.llTitleBar = llTitleBar;
    this.rl = rl;
    this.swAutoSend = swAutoSend;
    this.titleGreetPhrase = titleGreetPhrase;
    this.tvAddGreetPhrase = tvAddGreetPhrase;
    this.tvGreetPhraseTips = tvGreetPhraseTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhraseGreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhraseGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. The inflater
    // never attaches on its own.
    View root = inflater.inflate(R.layout.activity_phrase_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhraseGreetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The check order decides which id is reported. If ll_greet_switch is missing, that name is
    // reported even when later views are also absent.
    missingId: {
      id = R.id.ll_greet_switch;
      LinearLayout llGreetSwitch = rootView.findViewById(id);
      if (llGreetSwitch == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sw_auto_send;
      SwitchCompat swAutoSend = rootView.findViewById(id);
      if (swAutoSend == null) {
        break missingId;
      }

      id = R.id.title_greet_phrase;
      View titleGreetPhrase = rootView.findViewById(id);
      if (titleGreetPhrase == null) {
        break missingId;
      }
      // Called before tv_add_greet_phrase and tv_greet_phrase_tips are checked. Anything thrown
      // while binding the title's children escapes here, ahead of the later checks, and bypasses
      // the error path below.
      TitleTransparentBinding binding_titleGreetPhrase = TitleTransparentBinding.bind(titleGreetPhrase);

      id = R.id.tv_add_greet_phrase;
      TextView tvAddGreetPhrase = rootView.findViewById(id);
      if (tvAddGreetPhrase == null) {
        break missingId;
      }

      id = R.id.tv_greet_phrase_tips;
      TextView tvGreetPhraseTips = rootView.findViewById(id);
      if (tvGreetPhraseTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so no field of the holder is
      // ever null.
      return new ActivityPhraseGreetBinding((RelativeLayout) rootView, llGreetSwitch, llTitleBar,
          rl, swAutoSend, binding_titleGreetPhrase, tvAddGreetPhrase, tvGreetPhraseTips);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
