/*
 * Binds one company card, whose root is a CardView, to typed fields for a logo ImageView and three
 * TextViews. inflate produces the view tree and calls bind. bind resolves the four ids in order
 * and builds the binding only if every one is found; otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemHomeCompanyBinding implements ViewBinding {
  /**
   * Kept as a CardView so getRoot hands back the concrete card type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final TextView tvCompanyJobCount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyWelfare;

  private ItemHomeCompanyBinding(@NonNull CardView rootView, @NonNull ImageView ivCompanyLogo,
      @NonNull TextView tvCompanyJobCount, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyWelfare) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCompanyJobCount = tvCompanyJobCount;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyWelfare = tvCompanyWelfare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card itself; a non-null parent is still used
    // for the card's layout params.
    View root = inflater.inflate(R.layout.item_home_company, parent, false);
    if (attachToParent) {
      // Added by hand only when requested; with a null parent this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Order is logo, job count, name, welfare; if tv_company_name is missing, tv_company_welfare
    // is never searched and the exception names tv_company_name.
    missingId: {
      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = (ImageView) rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tv_company_job_count;
      TextView tvCompanyJobCount = (TextView) rootView.findViewById(id);
      if (tvCompanyJobCount == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_welfare;
      TextView tvCompanyWelfare = (TextView) rootView.findViewById(id);
      if (tvCompanyWelfare == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException after the four lookups
      // succeed.
      return new ItemHomeCompanyBinding((CardView) rootView, ivCompanyLogo, tvCompanyJobCount,
          tvCompanyName, tvCompanyWelfare);
    }
    // The message carries the full resource name from getResourceName instead of the raw numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
