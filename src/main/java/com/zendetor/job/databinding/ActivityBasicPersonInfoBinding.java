/*
 * Gives typed access to the views of activity_basic_person_info, most of which are included
 * layouts. Thirteen fields share the type ItemBasicInfoBinding; each is bound from a different
 * included root, so each is a separate object wrapping its own subtree, and three more includes
 * use their own binding types. The inflate overloads build the tree and pass its root to bind,
 * which checks all twenty-three required ids, wraps each included root as it finds it, and only
 * then calls the private constructor. The returned binding never changes afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_basic_person_info; 16 fields are bound through the bindings of their included
 * layouts.
 */
public final class ActivityBasicPersonInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBasicInfoAvatarBinding avatar;

  /**
   * Like the other ItemBasicInfoBinding fields, this wraps only the include with id birthday, so
   * changes made through it affect views under that include alone.
   */
  @NonNull
  public final ItemBasicInfoBinding birthday;

  @NonNull
  public final Button button;

  @NonNull
  public final ItemBasicInfoBinding education;

  @NonNull
  public final IncludeBasicInfoExpBinding exp;

  @NonNull
  public final ItemBasicInfoBinding expectPosition;

  @NonNull
  public final ItemBasicInfoBinding expectSalary;

  @NonNull
  public final ItemBasicInfoBinding gender;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ItemBasicInfoBinding jobAddress;

  @NonNull
  public final ItemBasicInfoBinding jobExperience;

  @NonNull
  public final ItemBasicInfoBinding jobState;

  @NonNull
  public final ItemBasicInfoBinding jobType;

  /**
   * Required like every other field: bind throws if the layout lacks this id, whether or not the
   * view is ever shown.
   */
  @NonNull
  public final LinearLayout llRequestPermission;

  @NonNull
  public final ItemBasicInfoBinding marriage;

  @NonNull
  public final ItemBasicInfoBinding name;

  @NonNull
  public final ItemBasicInfoBinding phone;

  @NonNull
  public final ItemBasicInfoBinding privacy;

  /**
   * A plain RecyclerView rather than an include, so it is stored directly without a nested
   * binding.
   */
  @NonNull
  public final RecyclerView rlCustom;

  @NonNull
  public final TitleBinding titleInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoTitle2;

  /**
   * Parameter order matches field declaration order, which is alphabetical by name; bind must pass
   * arguments in exactly this order, and because thirteen parameters share the type
   * ItemBasicInfoBinding, the compiler cannot tell a swap among them apart from the right order.
   */
  private ActivityBasicPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBasicInfoAvatarBinding avatar, @NonNull ItemBasicInfoBinding birthday,
      @NonNull Button button, @NonNull ItemBasicInfoBinding education,
      @NonNull IncludeBasicInfoExpBinding exp, @NonNull ItemBasicInfoBinding expectPosition,
      @NonNull ItemBasicInfoBinding expectSalary, @NonNull ItemBasicInfoBinding gender,
      @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull ItemBasicInfoBinding jobAddress, @NonNull ItemBasicInfoBinding jobExperience,
      @NonNull ItemBasicInfoBinding jobState, @NonNull ItemBasicInfoBinding jobType,
      @NonNull LinearLayout llRequestPermission, @NonNull ItemBasicInfoBinding marriage,
      @NonNull ItemBasicInfoBinding name, @NonNull ItemBasicInfoBinding phone,
      @NonNull ItemBasicInfoBinding privacy, @NonNull RecyclerView rlCustom,
      @NonNull TitleBinding titleInfo, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvInfoTitle2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.button = button;
    this.education = education;
    this.exp = exp;
    this.expectPosition = expectPosition;
    this.expectSalary = expectSalary;
    this.gender = gender;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.jobAddress = jobAddress;
    this.jobExperience = jobExperience;
    this.jobState = jobState;
    this.jobType = jobType;
    this.llRequestPermission = llRequestPermission;
    this.marriage = marriage;
    this.name = name;
    this.phone = phone;
    this.privacy = privacy;
    this.rlCustom = rlCustom;
    this.titleInfo = titleInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoTitle2 = tvInfoTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation so bind always receives this layout's root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_basic_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first absent view in
    // this check order, which follows the field names alphabetically; with both gender and phone
    // absent, the exception names gender.
    missingId: {
      id = R.id.avatar;
      View avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      // Each include is wrapped right after its presence check; these nested bindings are dropped
      // if a later check fails.
      ItemBasicInfoAvatarBinding binding_avatar = ItemBasicInfoAvatarBinding.bind(avatar);

      id = R.id.birthday;
      View birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_birthday = ItemBasicInfoBinding.bind(birthday);

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.education;
      View education = rootView.findViewById(id);
      if (education == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_education = ItemBasicInfoBinding.bind(education);

      id = R.id.exp;
      View exp = rootView.findViewById(id);
      if (exp == null) {
        break missingId;
      }
      IncludeBasicInfoExpBinding binding_exp = IncludeBasicInfoExpBinding.bind(exp);

      id = R.id.expect_position;
      View expectPosition = rootView.findViewById(id);
      if (expectPosition == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expectPosition = ItemBasicInfoBinding.bind(expectPosition);

      id = R.id.expect_salary;
      View expectSalary = rootView.findViewById(id);
      if (expectSalary == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_expectSalary = ItemBasicInfoBinding.bind(expectSalary);

      id = R.id.gender;
      View gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_gender = ItemBasicInfoBinding.bind(gender);

      // Guidelines are looked up and null-checked like any other view, so a layout without gl_left
      // makes bind throw even if nothing else is missing.
      id = R.id.gl_left;
      Guideline glLeft = rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.job_address;
      View jobAddress = rootView.findViewById(id);
      if (jobAddress == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_jobAddress = ItemBasicInfoBinding.bind(jobAddress);

      id = R.id.job_experience;
      View jobExperience = rootView.findViewById(id);
      if (jobExperience == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_jobExperience = ItemBasicInfoBinding.bind(jobExperience);

      id = R.id.job_state;
      View jobState = rootView.findViewById(id);
      if (jobState == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_jobState = ItemBasicInfoBinding.bind(jobState);

      id = R.id.job_type;
      View jobType = rootView.findViewById(id);
      if (jobType == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_jobType = ItemBasicInfoBinding.bind(jobType);

      id = R.id.ll_request_permission;
      LinearLayout llRequestPermission = rootView.findViewById(id);
      if (llRequestPermission == null) {
        break missingId;
      }

      id = R.id.marriage;
      View marriage = rootView.findViewById(id);
      if (marriage == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_marriage = ItemBasicInfoBinding.bind(marriage);

      id = R.id.name;
      View name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_name = ItemBasicInfoBinding.bind(name);

      id = R.id.phone;
      View phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_phone = ItemBasicInfoBinding.bind(phone);

      id = R.id.privacy;
      View privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_privacy = ItemBasicInfoBinding.bind(privacy);

      id = R.id.rl_custom;
      RecyclerView rlCustom = rootView.findViewById(id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title2;
      TextView tvInfoTitle2 = rootView.findViewById(id);
      if (tvInfoTitle2 == null) {
        break missingId;
      }

      // All twenty-three lookups succeeded; the arguments follow the constructor's parameter
      // order, and the cast requires the root element to be a LinearLayout.
      return new ActivityBasicPersonInfoBinding((LinearLayout) rootView, binding_avatar,
          binding_birthday, button, binding_education, binding_exp, binding_expectPosition,
          binding_expectSalary, binding_gender, glLeft, glRight, binding_jobAddress,
          binding_jobExperience, binding_jobState, binding_jobType, llRequestPermission,
          binding_marriage, binding_name, binding_phone, binding_privacy, rlCustom,
          binding_titleInfo, tvInfoTitle, tvInfoTitle2);
    }
    // Reached only via a break; the resource name of the saved id, such as one ending in
    // id/job_state, is appended to the message of a NullPointerException, so callers never receive
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
