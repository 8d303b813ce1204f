/*
 * Gives typed access to the two TextViews, the SwipeRefreshLayout and the RecyclerView of
 * fragment_msg_conversation. The inflate overloads inflate the layout and delegate to bind, which
 * checks tv_title, tv_login, srl and rl in that order. An instance is built only if all four
 * exist. Because id is reassigned before each lookup, the exception raised after the labelled
 * block names exactly the first id that was not found.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of fragment_msg_conversation (the message tab): title, login hint and the conversation
 * list.
 */
public final class FragmentMsgConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final RecyclerView rl;

  private FragmentMsgConversationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvLogin, @NonNull SwipeRefreshLayout srl, @NonNull RecyclerView rl) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvLogin = tvLogin;
    this.srl = srl;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout parameters
    // for root without adding it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_msg_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A tree with any other root type fails
      // with ClassCastException even after all four ids were found.
      return new FragmentMsgConversationBinding((LinearLayout) rootView, tvTitle, tvLogin, srl, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
