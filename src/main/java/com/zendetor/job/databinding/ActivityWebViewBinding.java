/*
 * Gives typed access to the activity_web_view layout: a title typed as TitleNoTopBinding and a
 * MyWebView. inflate builds the layout and passes its root to bind, which resolves the title first
 * and then the web view, throwing on the first absent one.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;
import com.zendetor.job.widget.MyWebView;

/**
 * Views of activity_web_view; title is bound through the binding of its included layout.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleNoTopBinding title;

  @NonNull
  public final MyWebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleNoTopBinding title,
      @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // A fault inside the included title is raised by TitleNoTopBinding.bind before web_view is
      // looked up.
      TitleNoTopBinding binding_title = TitleNoTopBinding.bind(title);

      id = R.id.web_view;
      // The view with id web_view must be a MyWebView, or this assignment throws
      // ClassCastException.
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, binding_title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever lookup failed, and getResourceName turns it into its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
