/*
 * Gives typed access to the item_company_job layout under a LinearLayout root: a button, five
 * TextViews, and an included layout. The included layout is wrapped in its own binding class
 * rather than exposed as a raw view. The inflate overloads create the hierarchy and delegate to
 * bind. bind resolves seven ids in a fixed order, binds the included view as soon as it is found,
 * and throws at the first id missing.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_company_job. getRoot() returns the LinearLayout root. Included layouts are
 * bound through their own bindings: label (ItemPositionTopLabelBinding).
 */
public final class ItemCompanyJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final ItemPositionTopLabelBinding label;

  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCompanyJobBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetails,
      @NonNull ItemPositionTopLabelBinding label, @NonNull TextView tvCompanyLabel,
      @NonNull TextView tvRecommend, @NonNull TextView tvSalary, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.label = label;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvRecommend = tvRecommend;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, with the root's layout attributes not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyJobBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.btn_details;
      Button btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.label;
      // The included layout's root is looked up as a plain View, because its children are typed by
      // its own binding class.
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // The included view is bound immediately, so any checks that binding makes run before
      // tv_company_label and the later ids are searched. Only the nested binding is kept, not the
      // raw view.
      ItemPositionTopLabelBinding labelBinding = ItemPositionTopLabelBinding.bind(label);

      id = R.id.tv_company_label;
      TextView tvCompanyLabel = rootView.findViewById(id);
      if (tvCompanyLabel == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ItemCompanyJobBinding((LinearLayout) rootView, btnDetails, labelBinding,
          tvCompanyLabel, tvRecommend, tvSalary, tvTime, tvTitle);
    }
    // id names the lookup that failed. For example, if btn_details, label and tv_company_label
    // exist but tv_recommend does not, the message names tv_recommend and tv_salary, tv_time and
    // tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
