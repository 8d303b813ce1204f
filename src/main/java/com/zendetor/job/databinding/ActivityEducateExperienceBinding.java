/*
 * Binds the education experience form to typed fields. inflate builds
 * R.layout.activity_educate_experience and passes its root to bind. bind resolves a button, five
 * ItemBasicInfoBinding rows and two title includes by ID, wrapping each include as soon as it is
 * found. The private constructor runs only after every lookup succeeds. Otherwise bind throws,
 * naming the first ID it could not find.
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

public final class ActivityEducateExperienceBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * degree, exitSchoolTiem, expertise, joinSchoolTime and school share ItemBasicInfoBinding. Each
   * is built from its own included view, so they are distinct instances.
   */
  @NonNull
  public final ItemBasicInfoBinding degree;

  @NonNull
  public final ItemBasicInfoBinding exitSchoolTiem;

  @NonNull
  public final ItemBasicInfoBinding expertise;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final ItemBasicInfoBinding joinSchoolTime;

  @NonNull
  public final ItemBasicInfoBinding school;

  @NonNull
  public final TitleBinding titleInfo;

  /**
   * Private, so a binding cannot exist with any field unset.
   */
  private ActivityEducateExperienceBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemBasicInfoBinding degree, @NonNull ItemBasicInfoBinding exitSchoolTiem,
      @NonNull ItemBasicInfoBinding expertise, @NonNull IncludeMainSubTitleBinding includeTitle,
      @NonNull ItemBasicInfoBinding joinSchoolTime, @NonNull ItemBasicInfoBinding school,
      @NonNull TitleBinding titleInfo) {
    this.rootView = rootView;
    this.button = button;
    this.degree = degree;
    this.exitSchoolTiem = exitSchoolTiem;
    this.expertise = expertise;
    this.includeTitle = includeTitle;
    this.joinSchoolTime = joinSchoolTime;
    this.school = school;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducateExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment; the caller adds
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducateExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the addView below attaches
    // root instead, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_educate_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is button, degree, exit_school_tiem, expertise, include_title,
   * join_school_time, school, title_info. Example: if degree is present but join_school_time is
   * absent, the first four rows and include_title are found and wrapped, and then the search stops
   * and reports join_school_time.
   */
  @NonNull
  public static ActivityEducateExperienceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.button;
      // A view with this ID that is not a Button throws ClassCastException here, not the
      // missing-view error.
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.degree;
      View degree = rootView.findViewById(id);
      if (degree == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_degree = ItemBasicInfoBinding.bind(degree);

      id = R.id.exit_school_tiem;
      View exitSchoolTiem = rootView.findViewById(id);
      if (exitSchoolTiem == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_exitSchoolTiem = ItemBasicInfoBinding.bind(exitSchoolTiem);

      id = R.id.expertise;
      View expertise = rootView.findViewById(id);
      if (expertise == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expertise = ItemBasicInfoBinding.bind(expertise);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.join_school_time;
      View joinSchoolTime = rootView.findViewById(id);
      if (joinSchoolTime == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_joinSchoolTime = ItemBasicInfoBinding.bind(joinSchoolTime);

      id = R.id.school;
      View school = rootView.findViewById(id);
      if (school == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_school = ItemBasicInfoBinding.bind(school);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      // Reached only when all eight lookups found a view.
      return new ActivityEducateExperienceBinding((LinearLayout) rootView, button, binding_degree,
          binding_exitSchoolTiem, binding_expertise, binding_includeTitle, binding_joinSchoolTime,
          binding_school, binding_titleInfo);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
