/*
 * Inflates or wraps the activity_bind_wechat_num layout and keeps direct references to its input
 * field, two text views and the nested title binding, so callers do not need repeated findViewById
 * lookups. Both inflate overloads end in bind. bind resolves every required view once and builds
 * the unchanging holder through the private constructor. A missing view fails at once with the
 * resource name of the first absent ID.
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

public final class ActivityBindWechatNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputWechatNum;

  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvBindWechatNum;

  @NonNull
  public final TextView tvShowWechatNum;

  private ActivityBindWechatNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputWechatNum, @NonNull TitleBinding title,
      @NonNull TextView tvBindWechatNum, @NonNull TextView tvShowWechatNum) {
    this.rootView = rootView;
    this.etInputWechatNum = etInputWechatNum;
    this.title = title;
    this.tvBindWechatNum = tvBindWechatNum;
    this.tvShowWechatNum = tvShowWechatNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_bind_wechat_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatNumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the first view not found, in the order checked below.
    missingId: {
      id = R.id.et_input_wechat_num;
      EditText etInputWechatNum = rootView.findViewById(id);
      if (etInputWechatNum == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBinding binding_title = TitleBinding.bind(title);

      id = R.id.tv_bind_wechat_num;
      TextView tvBindWechatNum = rootView.findViewById(id);
      if (tvBindWechatNum == null) {
        break missingId;
      }

      id = R.id.tv_show_wechat_num;
      TextView tvShowWechatNum = rootView.findViewById(id);
      if (tvShowWechatNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindWechatNumBinding((LinearLayout) rootView, etInputWechatNum,
          binding_title, tvBindWechatNum, tvShowWechatNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
