/*
 * Wraps the include_announcement_detail_header layout: a LinearLayout root, three TextViews and a
 * MyWebView, all required. inflate builds the tree detached, optionally adds it to the given
 * parent, then calls bind. bind resolves each child by id in the order time, title, view,
 * web_view. The first absent one aborts the binding with a NullPointerException that carries its
 * resource name.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.MyWebView;

/**
 * Views of include_announcement_detail_header; bind throws rather than leave any field null.
 */
public final class IncludeAnnouncementDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnnouncementTime;

  @NonNull
  public final TextView tvAnnouncementTitle;

  @NonNull
  public final TextView tvAnnouncementView;

  @NonNull
  public final MyWebView webView;

  private IncludeAnnouncementDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnnouncementTime, @NonNull TextView tvAnnouncementTitle,
      @NonNull TextView tvAnnouncementView, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.tvAnnouncementTime = tvAnnouncementTime;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
    this.tvAnnouncementView = tvAnnouncementView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnnouncementDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnnouncementDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_announcement_detail_header, parent, false);
    // parent must be non-null when attachToParent is true, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnnouncementDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_announcement_time;
      TextView tvAnnouncementTime = rootView.findViewById(id);
      if (tvAnnouncementTime == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      TextView tvAnnouncementTitle = rootView.findViewById(id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.tv_announcement_view;
      TextView tvAnnouncementView = rootView.findViewById(id);
      if (tvAnnouncementView == null) {
        break missingId;
      }

      id = R.id.web_view;
      // findViewById is generic, so the result is cast to MyWebView on assignment. A view with
      // this id but of another class throws ClassCastException instead of breaking out of the
      // block.
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires the view handed to bind to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new IncludeAnnouncementDetailHeaderBinding((LinearLayout) rootView, tvAnnouncementTime,
          tvAnnouncementTitle, tvAnnouncementView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
