/*
 * Binds the job-preference form to typed fields. inflate builds R.layout.activity_find_work_type
 * and passes the root to bind. bind finds a button, two title includes and five
 * ItemBasicInfoBinding rows by ID, wrapping each include right after it is found. The constructor
 * is private and called only once every lookup succeeds, so a missing ID always ends in an
 * exception instead of a partly filled binding.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityFindWorkTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so another root type throws
   * ClassCastException after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * currentStatus, expectedPosition, expectedSalary, workAddress and workQuality all have the
   * ItemBasicInfoBinding type. Each comes from a separate bind call on a different included view.
   */
  @NonNull
  public final ItemBasicInfoBinding currentStatus;

  @NonNull
  public final ItemBasicInfoBinding expectedPosition;

  @NonNull
  public final ItemBasicInfoBinding expectedSalary;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final TitleBinding titleInfo;

  @NonNull
  public final ItemBasicInfoBinding workAddress;

  @NonNull
  public final ItemBasicInfoBinding workQuality;

  /**
   * Only bind reaches this, so every field is non-null.
   */
  private ActivityFindWorkTypeBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemBasicInfoBinding currentStatus, @NonNull ItemBasicInfoBinding expectedPosition,
      @NonNull ItemBasicInfoBinding expectedSalary,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull TitleBinding titleInfo,
      @NonNull ItemBasicInfoBinding workAddress, @NonNull ItemBasicInfoBinding workQuality) {
    this.rootView = rootView;
    this.button = button;
    this.currentStatus = currentStatus;
    this.expectedPosition = expectedPosition;
    this.expectedSalary = expectedSalary;
    this.includeTitle = includeTitle;
    this.titleInfo = titleInfo;
    this.workAddress = workAddress;
    this.workQuality = workQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindWorkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindWorkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. When attachToParent is true, addView does it, and
    // parent must then be non-null or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.activity_find_work_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in a fixed order, from button through work_quality, and stop at the first
   * miss. Example: if expected_salary and work_address are both absent, the search stops at
   * expected_salary, and only that ID appears in the message.
   */
  @NonNull
  public static ActivityFindWorkTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.button;
      // A view with this ID that is not a Button causes ClassCastException here, not the
      // missing-view path.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.current_status;
      View currentStatus = rootView.findViewById(id);
      if (currentStatus == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_currentStatus = ItemBasicInfoBinding.bind(currentStatus);

      id = R.id.expected_position;
      View expectedPosition = rootView.findViewById(id);
      if (expectedPosition == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expectedPosition = ItemBasicInfoBinding.bind(expectedPosition);

      id = R.id.expected_salary;
      View expectedSalary = rootView.findViewById(id);
      if (expectedSalary == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expectedSalary = ItemBasicInfoBinding.bind(expectedSalary);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      id = R.id.work_address;
      View workAddress = rootView.findViewById(id);
      if (workAddress == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_workAddress = ItemBasicInfoBinding.bind(workAddress);

      id = R.id.work_quality;
      View workQuality = rootView.findViewById(id);
      if (workQuality == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_workQuality = ItemBasicInfoBinding.bind(workQuality);

      // Reached only when all eight lookups found a view.
      return new ActivityFindWorkTypeBinding((LinearLayout) rootView, button, binding_currentStatus,
          binding_expectedPosition, binding_expectedSalary, binding_includeTitle,
          binding_titleInfo, binding_workAddress, binding_workQuality);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.zendetor.job:id/work_quality" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break. Nothing is returned on this path, so no partly built binding
    // reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
