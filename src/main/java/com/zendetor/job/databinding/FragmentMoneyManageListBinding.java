/*
 * Exposes fragment_money_manage_list, whose list id marks an included fragment_list layout. The
 * outer bind finds header_title and list under the root, then hands the list view to
 * FragmentListBinding.bind, which searches only that subtree for rl and srl. Inflation follows the
 * same inflate-then-bind path as the other bindings. Any missing view ends in a
 * NullPointerException naming its id.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of fragment_money_manage_list; list is bound through the binding of its included layout.
 */
public final class FragmentMoneyManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerTitle;

  @NonNull
  public final FragmentListBinding list;

  private FragmentMoneyManageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerTitle, @NonNull FragmentListBinding list) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_money_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyManageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_title;
      LinearLayout headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.list;
      View list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // If rl or srl is missing inside the included view, FragmentListBinding.bind throws with
      // that inner id, and the outer message below is never reached. The included root must also
      // be a LinearLayout, or the cast in that bind fails.
      FragmentListBinding binding_list = FragmentListBinding.bind(list);

      return new FragmentMoneyManageListBinding((LinearLayout) rootView, headerTitle, binding_list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
