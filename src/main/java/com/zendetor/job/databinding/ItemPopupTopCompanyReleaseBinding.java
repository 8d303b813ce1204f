/*
 * Holds the views of item_popup_top_company_release: a LinearLayout root and three TextViews.
 * inflate feeds the root to bind, which first takes the root itself as cslTitle, then finds tv_eb,
 * tv_eb_text and tv_top_day in that order, throwing with the resource name of the first missing
 * id.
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

public final class ItemPopupTopCompanyReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cslTitle;

  @NonNull
  public final TextView tvEb;

  @NonNull
  public final TextView tvEbText;

  @NonNull
  public final TextView tvTopDay;

  private ItemPopupTopCompanyReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cslTitle, @NonNull TextView tvEb, @NonNull TextView tvEbText,
      @NonNull TextView tvTopDay) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.tvEb = tvEb;
    this.tvEbText = tvEbText;
    this.tvTopDay = tvTopDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupTopCompanyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupTopCompanyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the parent only supplies layout params; addView then
    // attaches it on request, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_popup_top_company_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupTopCompanyReleaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // cslTitle and rootView are the same object; a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout cslTitle = (LinearLayout) rootView;

      id = R.id.tv_eb;
      TextView tvEb = rootView.findViewById(id);
      if (tvEb == null) {
        break missingId;
      }

      id = R.id.tv_eb_text;
      TextView tvEbText = rootView.findViewById(id);
      if (tvEbText == null) {
        break missingId;
      }

      // If only tv_top_day is absent, the first two checks pass and id still holds R.id.tv_top_day
      // when the block is left, so that name is reported.
      id = R.id.tv_top_day;
      TextView tvTopDay = rootView.findViewById(id);
      if (tvTopDay == null) {
        break missingId;
      }

      return new ItemPopupTopCompanyReleaseBinding((LinearLayout) rootView, cslTitle, tvEb,
          tvEbText, tvTopDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
