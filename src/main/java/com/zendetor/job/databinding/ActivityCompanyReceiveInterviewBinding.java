/*
 * Binds the views of activity_company_receive_interview under a LinearLayout root: rl, srl and
 * tabReceive are stored as found, while the view with ID title is wrapped in a TitleBinding.
 * inflate builds the view tree and passes its root to bind, which checks four IDs in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.zendetor.job.R;

/**
 * Views of activity_company_receive_interview; title is bound through the binding of its included
 * layout.
 */
public final class ActivityCompanyReceiveInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final CommonTabLayout tabReceive;

  @NonNull
  public final TitleBinding title;

  private ActivityCompanyReceiveInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout srl,
      @NonNull CommonTabLayout tabReceive, @NonNull TitleBinding title) {
    this.rootView = rootView;
    this.rl = rl;
    this.srl = srl;
    this.tabReceive = tabReceive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyReceiveInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyReceiveInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the new root; the optional
    // addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_company_receive_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyReceiveInterviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Only the title's root view is checked here; its children are bound inside
      // TitleBinding.bind.
      TitleBinding binding_title = TitleBinding.bind(title);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityCompanyReceiveInterviewBinding((LinearLayout) rootView, rl, srl,
          tabReceive, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
