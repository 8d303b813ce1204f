/*
 * Gathers typed references to one inflated layout that holds four RecyclerViews, a LinearLayout
 * and several included layouts wrapped in their own bindings. Either inflate overload produces the
 * view tree and passes its root to bind. bind resolves ten ids in a fixed order and wraps each
 * include as soon as its container is found. The private constructor runs only after the last
 * lookup succeeds. A missing id halts the sequence and is reported by name in the exception.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_job_choose; 5 fields are bound through the bindings of their included layouts.
 */
public final class ActivityJobChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBottomButtonBinding bottomButton;

  /**
   * The field name mirrors the id buttom_select; bind finds the view by R.id.buttom_select, so
   * that spelling must match the layout's id.
   */
  @NonNull
  public final IncludeSelectedBottomBinding buttomSelect;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rlLeft;

  @NonNull
  public final RecyclerView rlRight;

  @NonNull
  public final RecyclerView rlRightRight;

  @NonNull
  public final RecyclerView rlSearchResult;

  @NonNull
  public final TitleSearchBinding search;

  @NonNull
  public final IncludeChooseTipsBinding tips;

  @NonNull
  public final TitlePopupBinding titlePositionChoose;

  /**
   * Arguments arrive in the order bind resolves them; the include arguments are already bindings,
   * not raw Views, and nothing else can call this constructor.
   */
  private ActivityJobChooseBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomButtonBinding bottomButton,
      @NonNull IncludeSelectedBottomBinding buttomSelect, @NonNull LinearLayout llList,
      @NonNull RecyclerView rlLeft, @NonNull RecyclerView rlRight,
      @NonNull RecyclerView rlRightRight, @NonNull RecyclerView rlSearchResult,
      @NonNull TitleSearchBinding search, @NonNull IncludeChooseTipsBinding tips,
      @NonNull TitlePopupBinding titlePositionChoose) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.buttomSelect = buttomSelect;
    this.llList = llList;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlRightRight = rlRightRight;
    this.rlSearchResult = rlSearchResult;
    this.search = search;
    this.tips = tips;
    this.titlePositionChoose = titlePositionChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root pick up layout params from parent
    // without being attached; attachment happens by hand afterwards, and only when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_job_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobChooseBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order. If rl_search_result is the first absent, the six before it
    // succeed, with the bottom_button and buttom_select bindings already created, and the
    // exception names rl_search_result while search, tips and title_position_choose stay
    // unchecked.
    missingId: {
      id = R.id.bottom_button;
      View bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }
      IncludeBottomButtonBinding binding_bottomButton = IncludeBottomButtonBinding.bind(bottomButton);

      id = R.id.buttom_select;
      View buttomSelect = rootView.findViewById(id);
      if (buttomSelect == null) {
        break missingId;
      }
      IncludeSelectedBottomBinding binding_buttomSelect = IncludeSelectedBottomBinding.bind(buttomSelect);

      id = R.id.ll_list;
      // ll_list is assigned to a LinearLayout through findViewById's inferred type; a different
      // view class at that id raises ClassCastException instead of taking the missing-id path.
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RecyclerView rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RecyclerView rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_right_right;
      RecyclerView rlRightRight = rootView.findViewById(id);
      if (rlRightRight == null) {
        break missingId;
      }

      id = R.id.rl_search_result;
      RecyclerView rlSearchResult = rootView.findViewById(id);
      if (rlSearchResult == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      TitleSearchBinding binding_search = TitleSearchBinding.bind(search);

      id = R.id.tips;
      View tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }
      IncludeChooseTipsBinding binding_tips = IncludeChooseTipsBinding.bind(tips);

      id = R.id.title_position_choose;
      View titlePositionChoose = rootView.findViewById(id);
      if (titlePositionChoose == null) {
        break missingId;
      }
      TitlePopupBinding binding_titlePositionChoose = TitlePopupBinding.bind(titlePositionChoose);

      return new ActivityJobChooseBinding((LinearLayout) rootView, binding_bottomButton,
          binding_buttomSelect, llList, rlLeft, rlRight, rlRightRight, rlSearchResult,
          binding_search, binding_tips, binding_titlePositionChoose);
    }
    // Reached only by break; getResourceName converts the int id to a name of the form
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
