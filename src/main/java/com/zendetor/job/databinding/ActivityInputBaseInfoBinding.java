/*
 * Connects the activity_input_base_info layout to typed fields. The inflate methods build the view
 * tree from that layout and hand it to bind. bind looks up each of the nine required children by
 * id and wraps the nested ones in their own binding classes. The private constructor stores those
 * handles together with the LinearLayout root. A caller either inflates a new tree or binds one
 * that already exists, and bind throws as soon as any required child is absent.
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

/**
 * Every field is final and set only by the private constructor, so instances can only come from
 * inflate or bind.
 */
public final class ActivityInputBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBasicInfoAvatarBinding avatar;

  @NonNull
  public final ItemBasicInfoBinding birthday;

  @NonNull
  public final Button button;

  @NonNull
  public final ItemBasicInfoBinding experience;

  @NonNull
  public final ItemBasicInfoBinding highestDegree;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final ItemBasicInfoBinding name;

  @NonNull
  public final ItemBasicInfoBinding sex;

  @NonNull
  public final TitleBinding titleInfo;

  private ActivityInputBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBasicInfoAvatarBinding avatar, @NonNull ItemBasicInfoBinding birthday,
      @NonNull Button button, @NonNull ItemBasicInfoBinding experience,
      @NonNull ItemBasicInfoBinding highestDegree, @NonNull IncludeMainSubTitleBinding includeTitle,
      @NonNull ItemBasicInfoBinding name, @NonNull ItemBasicInfoBinding sex,
      @NonNull TitleBinding titleInfo) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.button = button;
    this.experience = experience;
    this.highestDegree = highestDegree;
    this.includeTitle = includeTitle;
    this.name = name;
    this.sex = sex;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is neither attached to a container nor given
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and the view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_input_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block while id still holds the missing
    // view's id. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.avatar;
      View avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      // The found child view is passed to its own binding class, and the field keeps that wrapper
      // rather than the raw view.
      ItemBasicInfoAvatarBinding binding_avatar = ItemBasicInfoAvatarBinding.bind(avatar);

      id = R.id.birthday;
      View birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_birthday = ItemBasicInfoBinding.bind(birthday);

      id = R.id.button;
      // The cast assumes this id belongs to a Button; any other view type would throw
      // ClassCastException here.
      Button button = (Button) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.experience;
      View experience = rootView.findViewById(id);
      if (experience == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_experience = ItemBasicInfoBinding.bind(experience);

      id = R.id.highest_degree;
      View highestDegree = rootView.findViewById(id);
      if (highestDegree == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_highestDegree = ItemBasicInfoBinding.bind(highestDegree);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeMainSubTitleBinding binding_includeTitle = IncludeMainSubTitleBinding.bind(includeTitle);

      id = R.id.name;
      View name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_name = ItemBasicInfoBinding.bind(name);

      id = R.id.sex;
      View sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_sex = ItemBasicInfoBinding.bind(sex);

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }
      TitleBinding binding_titleInfo = TitleBinding.bind(titleInfo);

      // This line is reached only when all nine lookups succeeded. The cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityInputBaseInfoBinding((LinearLayout) rootView, binding_avatar,
          binding_birthday, button, binding_experience, binding_highestDegree,
          binding_includeTitle, binding_name, binding_sex, binding_titleInfo);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/sex when the
    // sex view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
