/*
 * Binds the views of activity_company_receive_resume under a LinearLayout root. Three separate
 * views, fileterPosition, fileterRemark and filterLabel, are each wrapped in their own
 * ItemReceiveFilterBinding, so the same binding class is used three times on different root views.
 * bind checks eight IDs in declaration order and stops at the first one that is missing, reporting
 * its resource name in a NullPointerException.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.zendetor.job.R;

/**
 * Views of activity_company_receive_resume; 4 fields are bound through the bindings of their
 * included layouts.
 */
public final class ActivityCompanyReceiveResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three ItemReceiveFilterBinding fields is built from a different root view found by
   * its own ID.
   */
  @NonNull
  public final ItemReceiveFilterBinding fileterPosition;

  @NonNull
  public final ItemReceiveFilterBinding fileterRemark;

  @NonNull
  public final SwitchCompat fileterSw;

  @NonNull
  public final ItemReceiveFilterBinding filterLabel;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final CommonTabLayout tabReceive;

  @NonNull
  public final TitleBinding titleReceiveResume;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityCompanyReceiveResumeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemReceiveFilterBinding fileterPosition,
      @NonNull ItemReceiveFilterBinding fileterRemark, @NonNull SwitchCompat fileterSw,
      @NonNull ItemReceiveFilterBinding filterLabel, @NonNull RecyclerView rl,
      @NonNull SwipeRefreshLayout srl, @NonNull CommonTabLayout tabReceive,
      @NonNull TitleBinding titleReceiveResume) {
    this.rootView = rootView;
    this.fileterPosition = fileterPosition;
    this.fileterRemark = fileterRemark;
    this.fileterSw = fileterSw;
    this.filterLabel = filterLabel;
    this.rl = rl;
    this.srl = srl;
    this.tabReceive = tabReceive;
    this.titleReceiveResume = titleReceiveResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyReceiveResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyReceiveResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, reaches bind; when attachToParent
    // is true the root is added to parent afterwards, which therefore must be non-null.
    View root = inflater.inflate(R.layout.activity_company_receive_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyReceiveResumeBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup so that, after a break, id names the failing
    // view; if fileter_remark is absent, the binding already built for fileter_position is
    // discarded and the message names fileter_remark.
    missingId: {
      id = R.id.fileter_position;
      View fileterPosition = rootView.findViewById(id);
      if (fileterPosition == null) {
        break missingId;
      }
      // The nested binding is created right after its root is found, before any later ID is
      // checked.
      ItemReceiveFilterBinding binding_fileterPosition = ItemReceiveFilterBinding.bind(fileterPosition);

      id = R.id.fileter_remark;
      View fileterRemark = rootView.findViewById(id);
      if (fileterRemark == null) {
        break missingId;
      }
      ItemReceiveFilterBinding binding_fileterRemark = ItemReceiveFilterBinding.bind(fileterRemark);

      id = R.id.fileter_sw;
      SwitchCompat fileterSw = rootView.findViewById(id);
      if (fileterSw == null) {
        break missingId;
      }

      id = R.id.filter_label;
      View filterLabel = rootView.findViewById(id);
      if (filterLabel == null) {
        break missingId;
      }
      ItemReceiveFilterBinding binding_filterLabel = ItemReceiveFilterBinding.bind(filterLabel);

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab_receive;
      CommonTabLayout tabReceive = rootView.findViewById(id);
      if (tabReceive == null) {
        break missingId;
      }

      id = R.id.title_receive_resume;
      View titleReceiveResume = rootView.findViewById(id);
      if (titleReceiveResume == null) {
        break missingId;
      }
      TitleBinding binding_titleReceiveResume = TitleBinding.bind(titleReceiveResume);

      // The cast to LinearLayout happens last and throws ClassCastException if the root is of
      // another type.
      return new ActivityCompanyReceiveResumeBinding((LinearLayout) rootView,
          binding_fileterPosition, binding_fileterRemark, fileterSw, binding_filterLabel, rl, srl,
          tabReceive, binding_titleReceiveResume);
    }
    // getResourceName turns the int ID into package, type and entry name, e.g.
    // <package>:id/fileter_sw when the switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
