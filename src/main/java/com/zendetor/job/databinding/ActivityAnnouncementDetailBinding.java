/*
 * Gives typed access to the three required views of activity_announcement_detail, two of which are
 * included layouts wrapped in their own binding classes. The inflate overloads create the tree and
 * delegate to bind. bind checks header, rl and title_announcement in that order and either builds
 * the instance or throws, naming the first one that is missing.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_announcement_detail; 2 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAnnouncementDetailHeaderBinding header;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TitleBinding titleAnnouncement;

  private ActivityAnnouncementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAnnouncementDetailHeaderBinding header, @NonNull RecyclerView rl,
      @NonNull TitleBinding titleAnnouncement) {
    this.rootView = rootView;
    this.header = header;
    this.rl = rl;
    this.titleAnnouncement = titleAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below, so the view handed
    // to bind is this layout's root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // findViewById returns the include's root view, which the nested binding then wraps; the
      // header's own children are reached through binding_header rather than through this class.
      IncludeAnnouncementDetailHeaderBinding binding_header = IncludeAnnouncementDetailHeaderBinding.bind(header);

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title_announcement;
      View titleAnnouncement = rootView.findViewById(id);
      if (titleAnnouncement == null) {
        break missingId;
      }
      TitleBinding binding_titleAnnouncement = TitleBinding.bind(titleAnnouncement);

      return new ActivityAnnouncementDetailBinding((LinearLayout) rootView, binding_header, rl,
          binding_titleAnnouncement);
    }
    // If only rl were missing, id would still be R.id.rl after the break, so the message names rl,
    // not header or title_announcement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
