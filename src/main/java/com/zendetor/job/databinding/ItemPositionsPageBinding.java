/*
 * Binds the row layout item_positions_page to typed view references. inflate builds the view tree
 * and passes it to bind, which finds fifteen TextViews by id under the root and hands them, with
 * the root, to the private constructor. Every lookup must succeed, so a binding either holds every
 * view or is never created. The first absent id stops the lookups and is reported in a
 * NullPointerException carrying its resource name. The fields are final and set once, so callers
 * read them directly after inflate or bind returns.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Binding for item_positions_page, a row of the company's position list. getRoot() returns the
 * LinearLayout root.
 */
public final class ItemPositionsPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the same view it searched, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null by construction, because bind only returns after
   * every matching findViewById call found a view.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView resume;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView match;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView topRenew;

  @NonNull
  public final TextView topDelete;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView stopReset;

  @NonNull
  public final TextView stopDelete;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the parameter order must match the order bind passes them in.
   */
  private ItemPositionsPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvInfo,
      @NonNull TextView resume,
      @NonNull TextView invite,
      @NonNull TextView match,
      @NonNull TextView top,
      @NonNull TextView topRenew,
      @NonNull TextView topDelete,
      @NonNull TextView refresh,
      @NonNull TextView edit,
      @NonNull TextView share,
      @NonNull TextView preview,
      @NonNull TextView close,
      @NonNull TextView stopReset,
      @NonNull TextView stopDelete) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvInfo = tvInfo;
    this.resume = resume;
    this.invite = invite;
    this.match = match;
    this.top = top;
    this.topRenew = topRenew;
    this.topDelete = topDelete;
    this.refresh = refresh;
    this.edit = edit;
    this.share = share;
    this.preview = preview;
    this.close = close;
    this.stopReset = stopReset;
    this.stopDelete = stopDelete;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's XML layout attributes into
   * LayoutParams, so the container that later adds the view decides them.
   */
  @NonNull
  public static ItemPositionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
    // parent without adding the view; the add happens below only on request.
    View root = inflater.inflate(R.layout.item_positions_page, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException, so
    // attachment needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's subtree in a fixed order, from tv_title to stop_delete. If tv_info and
   * share are both absent, only tv_info is reported, because the block is left at the first miss.
   */
  @NonNull
  public static ItemPositionsPageBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block, and its id names it.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.resume;
      TextView resume = rootView.findViewById(id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.match;
      TextView match = rootView.findViewById(id);
      if (match == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_renew;
      TextView topRenew = rootView.findViewById(id);
      if (topRenew == null) {
        break missingId;
      }

      id = R.id.top_delete;
      TextView topDelete = rootView.findViewById(id);
      if (topDelete == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.stop_reset;
      TextView stopReset = rootView.findViewById(id);
      if (stopReset == null) {
        break missingId;
      }

      id = R.id.stop_delete;
      TextView stopDelete = rootView.findViewById(id);
      if (stopDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even after every
      // child was found.
      return new ItemPositionsPageBinding((LinearLayout) rootView, tvTitle, tvInfo, resume, invite,
          match, top, topRenew, topDelete, refresh, edit, share, preview, close, stopReset,
          stopDelete);
    }
    // Reached only through a break, so id holds the id whose lookup failed; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
