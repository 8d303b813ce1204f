/*
 * Wraps the work-experience screen layout, giving typed access to its root LinearLayout, one
 * Button and seven bindings for included sub-layouts. Both inflate overloads end in bind, and bind
 * can also be called directly on a view tree that is already inflated. bind looks up each required
 * view by ID beneath the root and wraps each included view in its own binding type. If a view
 * cannot be found, it throws a NullPointerException that names that ID. Every field is final and
 * is set once, from views inside that one tree.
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

public final class ActivityWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ItemBasicInfoBinding companyName;

  @NonNull
  public final ItemBasicInfoBinding endTime;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final ItemBasicInfoBinding position;

  @NonNull
  public final ItemBasicInfoBinding startTime;

  @NonNull
  public final TitleBinding titleInfo;

  @NonNull
  public final ItemBasicInfoBinding workContent;

  /**
   * Private, so the only way to get an instance is through bind, after it has checked every view.
   */
  private ActivityWorkExperienceBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemBasicInfoBinding companyName, @NonNull ItemBasicInfoBinding endTime,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull ItemBasicInfoBinding position,
      @NonNull ItemBasicInfoBinding startTime, @NonNull TitleBinding titleInfo,
      @NonNull ItemBasicInfoBinding workContent) {
    this.rootView = rootView;
    this.button = button;
    this.companyName = companyName;
    this.endTime = endTime;
    this.includeTitle = includeTitle;
    this.position = position;
    this.startTime = startTime;
    this.titleInfo = titleInfo;
    this.workContent = workContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that the inflater can build layout
    // parameters that suit it. Attaching is done separately with addView, so a true attachToParent
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkExperienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left early, id
    // still holds that view's ID. Lookups run in the order shown, so if both button and end_time
    // are absent, only button is reported.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.company_name;
      View companyName = rootView.findViewById(R.id.company_name);
      if (companyName == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, before the later views are
      // checked.
      ItemBasicInfoBinding binding_companyName = ItemBasicInfoBinding.bind(companyName);

      id = R.id.end_time;
      View endTime = rootView.findViewById(R.id.end_time);
      if (endTime == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_endTime = ItemBasicInfoBinding.bind(endTime);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.position;
      View position = rootView.findViewById(R.id.position);
      if (position == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_position = ItemBasicInfoBinding.bind(position);

      id = R.id.start_time;
      View startTime = rootView.findViewById(R.id.start_time);
      if (startTime == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_startTime = ItemBasicInfoBinding.bind(startTime);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(R.id.title_info);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      id = R.id.work_content;
      View workContent = rootView.findViewById(R.id.work_content);
      if (workContent == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_workContent = ItemBasicInfoBinding.bind(workContent);

      // The root is cast to LinearLayout, so a root of any other type raises ClassCastException
      // here even when every child was found.
      return new ActivityWorkExperienceBinding((LinearLayout) rootView, button, binding_companyName,
          binding_endTime, binding_includeTitle, binding_position, binding_startTime,
          binding_titleInfo, binding_workContent);
    }
    // Reached only through a break. It turns the numeric ID of the failed lookup into its resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
