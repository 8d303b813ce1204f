/*
 * Gives typed access to include_chat_phrase: a LinearLayout root, two Buttons, a LinearLayout and
 * a RecyclerView, all required. inflate hands the freshly inflated root to bind. bind looks up
 * btn_add, btn_manage, ll_opt and rv_list in that order. It stops at the first absent one and
 * throws a NullPointerException with that id's resource name.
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
 * Views of include_chat_phrase; bind throws rather than leave any field null.
 */
public final class IncludeChatPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnManage;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final RecyclerView rvList;

  private IncludeChatPhraseBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnManage, @NonNull LinearLayout llOpt, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnManage = btnManage;
    this.llOpt = llOpt;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root; attaching, if asked for, follows
    // through addView.
    View root = inflater.inflate(R.layout.include_chat_phrase, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatPhraseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_manage;
      Button btnManage = rootView.findViewById(id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.ll_opt;
      LinearLayout llOpt = rootView.findViewById(id);
      if (llOpt == null) {
        break missingId;
      }

      // If rv_list is the only absent view, the three earlier lookups succeed and the message
      // names rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // LinearLayout.
      return new IncludeChatPhraseBinding((LinearLayout) rootView, btnAdd, btnManage, llOpt,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
