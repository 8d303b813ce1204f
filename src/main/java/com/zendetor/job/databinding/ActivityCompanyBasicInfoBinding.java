/*
 * Binds the activity_company_basic_info layout, which holds one button and seven included layouts:
 * five rows sharing ItemBasicInfoBinding, plus IncludeMainSubTitleBinding and TitleBinding
 * headers. inflate creates the view tree and passes its root to bind. bind resolves the eight IDs
 * in a fixed order, wraps each include root with its binding class and returns a holder whose
 * fields never change. Any absent ID ends the lookups and raises a NullPointerException naming it.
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

public final class ActivityCompanyBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The five row fields share one binding type, so their views are told apart only by which
   * include each field came from, not by type.
   */
  @NonNull
  public final ItemBasicInfoBinding includeCompanyAddress;

  @NonNull
  public final ItemBasicInfoBinding includeCompanyIntroduce;

  @NonNull
  public final ItemBasicInfoBinding includeCompanyName;

  @NonNull
  public final ItemBasicInfoBinding includeCompanySize;

  @NonNull
  public final ItemBasicInfoBinding includeCompanyType;

  @NonNull
  public final IncludeMainSubTitleBinding includeTitle;

  @NonNull
  public final TitleBinding titleInfo;

  /**
   * Private so that every instance comes from bind, where each argument has already passed a null
   * check.
   */
  private ActivityCompanyBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ItemBasicInfoBinding includeCompanyAddress,
      @NonNull ItemBasicInfoBinding includeCompanyIntroduce,
      @NonNull ItemBasicInfoBinding includeCompanyName,
      @NonNull ItemBasicInfoBinding includeCompanySize,
      @NonNull ItemBasicInfoBinding includeCompanyType,
      @NonNull IncludeMainSubTitleBinding includeTitle, @NonNull TitleBinding titleInfo) {
    this.rootView = rootView;
    this.button = button;
    this.includeCompanyAddress = includeCompanyAddress;
    this.includeCompanyIntroduce = includeCompanyIntroduce;
    this.includeCompanyName = includeCompanyName;
    this.includeCompanySize = includeCompanySize;
    this.includeCompanyType = includeCompanyType;
    this.includeTitle = includeTitle;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the layout root itself. The manual addView below then
    // attaches it when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_company_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break leaves the ID of the first view not found.
    // For example, if include_company_size is missing, the button, address, introduce and name
    // lookups have run and the later ones have not.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.include_company_address;
      View includeCompanyAddress = rootView.findViewById(id);
      if (includeCompanyAddress == null) {
        break missingId;
      }
      // The include's root View is wrapped right after its null check, so the binding for a row is
      // built before any later ID is looked up.
      ItemBasicInfoBinding binding_includeCompanyAddress = ItemBasicInfoBinding.bind(includeCompanyAddress);

      id = R.id.include_company_introduce;
      View includeCompanyIntroduce = rootView.findViewById(id);
      if (includeCompanyIntroduce == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanyIntroduce = ItemBasicInfoBinding.bind(includeCompanyIntroduce);

      id = R.id.include_company_name;
      View includeCompanyName = rootView.findViewById(id);
      if (includeCompanyName == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanyName = ItemBasicInfoBinding.bind(includeCompanyName);

      id = R.id.include_company_size;
      View includeCompanySize = rootView.findViewById(id);
      if (includeCompanySize == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanySize = ItemBasicInfoBinding.bind(includeCompanySize);

      id = R.id.include_company_type;
      View includeCompanyType = rootView.findViewById(id);
      if (includeCompanyType == null) {
        break missingId;
      }
      ItemBasicInfoBinding binding_includeCompanyType = ItemBasicInfoBinding.bind(includeCompanyType);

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

      // The cast assumes a LinearLayout root; it throws ClassCastException for any other root
      // type.
      return new ActivityCompanyBasicInfoBinding((LinearLayout) rootView, button,
          binding_includeCompanyAddress, binding_includeCompanyIntroduce, binding_includeCompanyName,
          binding_includeCompanySize, binding_includeCompanyType, binding_includeTitle,
          binding_titleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
