/*
 * Exposes the send_file_activity layout as typed fields: a LinearLayout root with two
 * AppCompatButtons, a ProgressBar and four TextViews. Either inflate overload produces the view
 * and passes it to bind, the single place where children are resolved. bind looks up seven IDs in
 * a fixed sequence and stops at the first one that is missing, throwing an exception that names
 * it. A binding returned by bind or inflate therefore always holds all seven views, and callers
 * can use the fields without null checks.
 */
package com.jalravex.rugaolib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.jalravex.rugaolib.R;

public final class SendFileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectFile;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvState;

  private SendFileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSelectFile, @NonNull AppCompatButton btnSend,
      @NonNull ProgressBar progressBar, @NonNull TextView tvPath, @NonNull TextView tvPercent,
      @NonNull TextView tvProgress, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnSelectFile = btnSelectFile;
    this.btnSend = btnSend;
    this.progressBar = progressBar;
    this.tvPath = tvPath;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not given to the inflater; attaching is done separately so the binding's root
    // stays the LinearLayout rather than the parent group.
    View root = inflater.inflate(R.layout.send_file_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFileActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order matches field order; it decides which view is reported when several are
      // missing, e.g. with btnSend and tvState both absent only btnSend is named.
      id = R.id.btnSelectFile;
      AppCompatButton btnSelectFile = rootView.findViewById(id);
      if (btnSelectFile == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = rootView.findViewById(id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than a missing-ID message.
      return new SendFileActivityBinding((LinearLayout) rootView, btnSelectFile, btnSend,
          progressBar, tvPath, tvPercent, tvProgress, tvState);
    }
    // id was last set to the ID whose findViewById returned null, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
