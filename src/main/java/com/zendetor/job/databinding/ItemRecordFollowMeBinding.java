/*
 * Binds item_record_follow_me to typed references: three ImageViews, a divider View, a
 * LinearLayout, six TextViews and three included layouts at auth, label and service. Each included
 * layout becomes its own binding by calling that class's bind on the found view. inflate produces
 * the tree and delegates to bind, which checks fourteen ids in a fixed order. It stops at the
 * first absent one with a NullPointerException naming it. The private constructor only ever
 * receives a complete set, so each public field is non-null once bind returns.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_record_follow_me. getRoot() returns the LinearLayout root. Included layouts are
 * bound through their own bindings: auth (ItemLabelAuthBinding), label (ItemLabelCompanyBinding),
 * service (ItemLabelServiceBinding).
 */
public final class ItemRecordFollowMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view found at auth; that layout's children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final ItemLabelAuthBinding auth;

  @NonNull
  public final ImageView ivDeleteIcon;

  @NonNull
  public final ImageView ivJobMore;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ItemLabelCompanyBinding label;

  /**
   * Typed as a plain View, since bind looks it up without a narrower type.
   */
  @NonNull
  public final View line;

  /**
   * Found by the ll_job id under the root, separately from rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final ItemLabelServiceBinding service;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobCount;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobTitle1;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSubarea;

  /**
   * Private; the parameter order must match the constructor call at the end of bind.
   */
  private ItemRecordFollowMeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLabelAuthBinding auth, @NonNull ImageView ivDeleteIcon,
      @NonNull ImageView ivJobMore, @NonNull ImageView ivLogo,
      @NonNull ItemLabelCompanyBinding label, @NonNull View line, @NonNull LinearLayout llJob,
      @NonNull ItemLabelServiceBinding service, @NonNull TextView tvCompanyName,
      @NonNull TextView tvJobCount, @NonNull TextView tvJobTitle, @NonNull TextView tvJobTitle1,
      @NonNull TextView tvScale, @NonNull TextView tvSubarea) {
    this.rootView = rootView;
    this.auth = auth;
    this.ivDeleteIcon = ivDeleteIcon;
    this.ivJobMore = ivJobMore;
    this.ivLogo = ivLogo;
    this.label = label;
    this.line = line;
    this.llJob = llJob;
    this.service = service;
    this.tvCompanyName = tvCompanyName;
    this.tvJobCount = tvJobCount;
    this.tvJobTitle = tvJobTitle;
    this.tvJobTitle1 = tvJobTitle1;
    this.tvScale = tvScale;
    this.tvSubarea = tvSubarea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFollowMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflated root suitable LayoutParams; addView is called only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ItemRecordFollowMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_follow_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFollowMeBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      // Nested bindings are built as soon as their view is found, so auth's binding exists before
      // iv_delete_icon is checked, and any exception from a nested bind propagates before later
      // ids are reached.
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      ItemLabelAuthBinding authBinding = ItemLabelAuthBinding.bind(auth);

      id = R.id.iv_delete_icon;
      ImageView ivDeleteIcon = rootView.findViewById(id);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_job_more;
      ImageView ivJobMore = rootView.findViewById(id);
      if (ivJobMore == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.label;
      View label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      // The include at label yields an ItemLabelCompanyBinding here, while
      // ItemRecordMyFollowingBinding binds its own label id as an ItemPositionTopLabelBinding, so
      // the id alone does not fix the binding class.
      ItemLabelCompanyBinding labelBinding = ItemLabelCompanyBinding.bind(label);

      id = R.id.line;
      // Any View type is accepted; only its absence fails.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_job;
      LinearLayout llJob = rootView.findViewById(id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.service;
      View service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }
      ItemLabelServiceBinding serviceBinding = ItemLabelServiceBinding.bind(service);

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_count;
      TextView tvJobCount = rootView.findViewById(id);
      if (tvJobCount == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_title1;
      TextView tvJobTitle1 = rootView.findViewById(id);
      if (tvJobTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_subarea;
      TextView tvSubarea = rootView.findViewById(id);
      if (tvSubarea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all fourteen
      // lookups have succeeded.
      return new ItemRecordFollowMeBinding((LinearLayout) rootView, authBinding, ivDeleteIcon,
          ivJobMore, ivLogo, labelBinding, line, llJob, serviceBinding, tvCompanyName, tvJobCount,
          tvJobTitle, tvJobTitle1, tvScale, tvSubarea);
    }
    // id is left at the failed lookup because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
