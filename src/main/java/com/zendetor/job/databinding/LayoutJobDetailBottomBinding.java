/*
 * Ties the bottom bar of a job detail screen, an XML layout with a LinearLayout root, to typed
 * fields so callers need no lookups of their own. Both inflate overloads create the view tree and
 * hand it to bind, which looks up every required child by id and builds the binding through the
 * private constructor. An included line view is wrapped in its own LineBinding rather than kept as
 * a plain View. Once built, the binding holds final references only and never changes.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Each public field is set once from bind and is never null after a successful bind, since any
 * missing view aborts the bind with an exception.
 */
public final class LayoutJobDetailBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object that csl holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btJobBottom;

  @NonNull
  public final Button btJobBottomDial2;

  @NonNull
  public final Button btJobBottomDial3;

  @NonNull
  public final Button btJobBottomSend2;

  @NonNull
  public final Button btJobBottomSend3;

  @NonNull
  public final Button btJobChat;

  /**
   * Not looked up by id: bind casts the root itself into this field, so csl == getRoot() always
   * holds.
   */
  @NonNull
  public final LinearLayout csl;

  @NonNull
  public final LinearLayout cslChat;

  @NonNull
  public final LinearLayout cslChat2;

  @NonNull
  public final LinearLayout cslChat3;

  @NonNull
  public final LinearLayout cslDial;

  @NonNull
  public final ImageView ivJobBottomCall;

  @NonNull
  public final ImageView ivJobBottomChat;

  /**
   * Holds a nested binding for the included line view, so callers reach its parts through
   * LineBinding rather than through a raw View.
   */
  @NonNull
  public final LineBinding ivJobBottomLine;

  @NonNull
  public final LinearLayout style1;

  @NonNull
  public final LinearLayout style2;

  @NonNull
  public final LinearLayout style3;

  @NonNull
  public final LinearLayout styleCustom;

  @NonNull
  public final TextView tvJobBottomCall;

  @NonNull
  public final TextView tvJobBottomChat;

  @NonNull
  public final TextView tvJobBottomChat3;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutJobDetailBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btJobBottom,
      @NonNull Button btJobBottomDial2, @NonNull Button btJobBottomDial3,
      @NonNull Button btJobBottomSend2, @NonNull Button btJobBottomSend3,
      @NonNull Button btJobChat, @NonNull LinearLayout csl, @NonNull LinearLayout cslChat,
      @NonNull LinearLayout cslChat2, @NonNull LinearLayout cslChat3, @NonNull LinearLayout cslDial,
      @NonNull ImageView ivJobBottomCall, @NonNull ImageView ivJobBottomChat,
      @NonNull LineBinding ivJobBottomLine, @NonNull LinearLayout style1,
      @NonNull LinearLayout style2, @NonNull LinearLayout style3,
      @NonNull LinearLayout styleCustom, @NonNull TextView tvJobBottomCall,
      @NonNull TextView tvJobBottomChat, @NonNull TextView tvJobBottomChat3) {
    this.rootView = rootView;
    this.btJobBottom = btJobBottom;
    this.btJobBottomDial2 = btJobBottomDial2;
    this.btJobBottomDial3 = btJobBottomDial3;
    this.btJobBottomSend2 = btJobBottomSend2;
    this.btJobBottomSend3 = btJobBottomSend3;
    this.btJobChat = btJobChat;
    this.csl = csl;
    this.cslChat = cslChat;
    this.cslChat2 = cslChat2;
    this.cslChat3 = cslChat3;
    this.cslDial = cslDial;
    this.ivJobBottomCall = ivJobBottomCall;
    this.ivJobBottomChat = ivJobBottomChat;
    this.ivJobBottomLine = ivJobBottomLine;
    this.style1 = style1;
    this.style2 = style2;
    this.style3 = style3;
    this.styleCustom = styleCustom;
    this.tvJobBottomCall = tvJobBottomCall;
    this.tvJobBottomChat = tvJobBottomChat;
    this.tvJobBottomChat3 = tvJobBottomChat3;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a container; the
   * caller must add it and supply params itself.
   */
  @NonNull
  public static LayoutJobDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attaching is
    // always false here; attaching is done below on request.
    View root = inflater.inflate(R.layout.layout_job_detail_bottom, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first required id not found under rootView (the root itself included) ends the
   * search and raises an exception naming it.
   */
  @NonNull
  public static LayoutJobDetailBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block leaves id holding the lookup that failed, which the error
    // message after the block depends on.
    missingId: {
      id = R.id.bt_job_bottom;
      Button btJobBottom = rootView.findViewById(id);
      if (btJobBottom == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_dial2;
      Button btJobBottomDial2 = rootView.findViewById(id);
      if (btJobBottomDial2 == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_dial3;
      Button btJobBottomDial3 = rootView.findViewById(id);
      if (btJobBottomDial3 == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_send2;
      Button btJobBottomSend2 = rootView.findViewById(id);
      if (btJobBottomSend2 == null) {
        break missingId;
      }

      id = R.id.bt_job_bottom_send3;
      Button btJobBottomSend3 = rootView.findViewById(id);
      if (btJobBottomSend3 == null) {
        break missingId;
      }

      id = R.id.bt_job_chat;
      Button btJobChat = rootView.findViewById(id);
      if (btJobChat == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-id error.
      LinearLayout csl = (LinearLayout) rootView;

      id = R.id.csl_chat;
      LinearLayout cslChat = rootView.findViewById(id);
      if (cslChat == null) {
        break missingId;
      }

      id = R.id.csl_chat2;
      LinearLayout cslChat2 = rootView.findViewById(id);
      if (cslChat2 == null) {
        break missingId;
      }

      id = R.id.csl_chat3;
      LinearLayout cslChat3 = rootView.findViewById(id);
      if (cslChat3 == null) {
        break missingId;
      }

      id = R.id.csl_dial;
      LinearLayout cslDial = rootView.findViewById(id);
      if (cslDial == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_call;
      ImageView ivJobBottomCall = rootView.findViewById(id);
      if (ivJobBottomCall == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_chat;
      ImageView ivJobBottomChat = rootView.findViewById(id);
      if (ivJobBottomChat == null) {
        break missingId;
      }

      id = R.id.iv_job_bottom_line;
      View ivJobBottomLine = rootView.findViewById(id);
      if (ivJobBottomLine == null) {
        break missingId;
      }
      // Happens only after the null check, so LineBinding.bind always receives a found view.
      LineBinding binding_ivJobBottomLine = LineBinding.bind(ivJobBottomLine);

      id = R.id.style1;
      LinearLayout style1 = rootView.findViewById(id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.style2;
      LinearLayout style2 = rootView.findViewById(id);
      if (style2 == null) {
        break missingId;
      }

      id = R.id.style3;
      LinearLayout style3 = rootView.findViewById(id);
      if (style3 == null) {
        break missingId;
      }

      id = R.id.style_custom;
      LinearLayout styleCustom = rootView.findViewById(id);
      if (styleCustom == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_call;
      TextView tvJobBottomCall = rootView.findViewById(id);
      if (tvJobBottomCall == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_chat;
      TextView tvJobBottomChat = rootView.findViewById(id);
      if (tvJobBottomChat == null) {
        break missingId;
      }

      id = R.id.tv_job_bottom_chat3;
      TextView tvJobBottomChat3 = rootView.findViewById(id);
      if (tvJobBottomChat3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the same root cast is reused for rootView
      // and csl.
      return new LayoutJobDetailBottomBinding((LinearLayout) rootView, btJobBottom, btJobBottomDial2,
          btJobBottomDial3, btJobBottomSend2, btJobBottomSend3, btJobChat, csl, cslChat, cslChat2,
          cslChat3, cslDial, ivJobBottomCall, ivJobBottomChat, binding_ivJobBottomLine, style1,
          style2, style3, styleCustom, tvJobBottomCall, tvJobBottomChat, tvJobBottomChat3);
    }
    // Turns the numeric id into its resource name, e.g. a missing csl_chat after six found buttons
    // gives a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
