/*
 * Binds a layout with a LinearLayout root that contains three ConstraintLayout containers and
 * three text views. inflate builds the tree and passes it to bind. bind finds each child by id in
 * a fixed sequence and either returns an instance with all six references or throws for the first
 * id it cannot find. Callers keep the instance and read its final fields directly.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of include_release_peoples; bind throws rather than leave any field null.
 */
public final class IncludeReleasePeoplesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three containers are separate descendants found by their own ids; none of them is the
   * root.
   */
  @NonNull
  public final ConstraintLayout cslOne;

  @NonNull
  public final ConstraintLayout cslThree;

  @NonNull
  public final ConstraintLayout cslTwo;

  @NonNull
  public final TextView tvEduValue;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvWoekExpValue;

  private IncludeReleasePeoplesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslOne, @NonNull ConstraintLayout cslThree,
      @NonNull ConstraintLayout cslTwo, @NonNull TextView tvEduValue, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvWoekExpValue) {
    this.rootView = rootView;
    this.cslOne = cslOne;
    this.cslThree = cslThree;
    this.cslTwo = cslTwo;
    this.tvEduValue = tvEduValue;
    this.tvPeopleNum = tvPeopleNum;
    this.tvWoekExpValue = tvWoekExpValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReleasePeoplesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReleasePeoplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through the inflater keeps the returned view as the inflated
    // root, which bind casts to LinearLayout. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_release_peoples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReleasePeoplesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csl_one;
      ConstraintLayout cslOne = rootView.findViewById(id);
      if (cslOne == null) {
        break missingId;
      }

      // csl_three is looked up before csl_two. If both are missing, the message names csl_three
      // even though csl_two comes earlier by number.
      id = R.id.csl_three;
      ConstraintLayout cslThree = rootView.findViewById(id);
      if (cslThree == null) {
        break missingId;
      }

      id = R.id.csl_two;
      ConstraintLayout cslTwo = rootView.findViewById(id);
      if (cslTwo == null) {
        break missingId;
      }

      id = R.id.tv_edu_value;
      TextView tvEduValue = rootView.findViewById(id);
      if (tvEduValue == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // The id spelled tv_woek_exp_value must match the layout exactly, or this lookup returns
      // null and bind throws.
      id = R.id.tv_woek_exp_value;
      TextView tvWoekExpValue = rootView.findViewById(id);
      if (tvWoekExpValue == null) {
        break missingId;
      }

      // Three ConstraintLayouts and three TextViews are passed by position, so the order must
      // match the constructor's parameter list. Arguments of the same type could be swapped
      // without a compile error.
      return new IncludeReleasePeoplesBinding((LinearLayout) rootView, cslOne, cslThree, cslTwo,
          tvEduValue, tvPeopleNum, tvWoekExpValue);
    }
    // The message gives the failed id as a "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
