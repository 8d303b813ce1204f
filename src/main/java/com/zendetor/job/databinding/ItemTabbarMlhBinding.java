/*
 * Binds the item_tabbar_mlh layout, rooted in a RelativeLayout, to an ImageView, a nested
 * RelativeLayout and a TextView. inflate creates the tree and passes its root to bind. bind
 * resolves each child once by id and either returns an instance holding them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ItemTabbarMlhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvItemTabbarMlh;

  /**
   * Found by id rather than taken from the root, so it is a separate view from rootView unless the
   * root itself carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout relatlItemTabbarMlh;

  @NonNull
  public final TextView tvItemTabbar;

  private ItemTabbarMlhBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgvItemTabbarMlh, @NonNull RelativeLayout relatlItemTabbarMlh,
      @NonNull TextView tvItemTabbar) {
    this.rootView = rootView;
    this.imgvItemTabbarMlh = imgvItemTabbarMlh;
    this.relatlItemTabbarMlh = relatlItemTabbarMlh;
    this.tvItemTabbar = tvItemTabbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabbarMlhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabbarMlhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent only provides layout params. With
    // attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_tabbar_mlh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabbarMlhBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run image, inner layout, then text, and the reported id is the first absent one in
    // that order.
    missingId: {
      id = R.id.imgv_item_tabbar_mlh;
      ImageView imgvItemTabbarMlh = rootView.findViewById(id);
      if (imgvItemTabbarMlh == null) {
        break missingId;
      }

      id = R.id.relatl_item_tabbar_mlh;
      RelativeLayout relatlItemTabbarMlh = rootView.findViewById(id);
      if (relatlItemTabbarMlh == null) {
        break missingId;
      }

      id = R.id.tv_item_tabbar;
      TextView tvItemTabbar = rootView.findViewById(id);
      if (tvItemTabbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemTabbarMlhBinding((RelativeLayout) rootView, imgvItemTabbarMlh,
          relatlItemTabbarMlh, tvItemTabbar);
    }
    // getResourceName turns the int id into a readable package:id/name string; for example, the
    // name ends in id/tv_item_tabbar when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
