/*
 * Gives typed, ready-made references to the views of the activity_chat layout, so callers do not
 * repeat findViewById lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated root straight to bind. bind
 * looks up each required id in a fixed order and turns the roots of included layouts into their
 * own binding objects. It builds the instance through the private constructor only after every
 * lookup has succeeded. The first lookup that comes back null stops the search, and a
 * NullPointerException naming that id is thrown instead.
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

/**
 * Views of activity_chat; 6 fields are bound through the bindings of their included layouts.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is the same view that was passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnChangeJob;

  /**
   * Binding of an included layout rather than a raw view; bind creates it from the include's root
   * view, so the views it holds are searched for only inside that subtree.
   */
  @NonNull
  public final IncludeChatBuyBinding clBuy;

  @NonNull
  public final IncludeChatRoleBinding clRole;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivOften;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivWarnClose;

  @NonNull
  public final IncludeChatAddBinding llAddCompany;

  @NonNull
  public final IncludeChatAddPersonalBinding llAddPersonal;

  @NonNull
  public final LinearLayout llCompanyOpt;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llJobHeader;

  @NonNull
  public final IncludeChatPhraseBinding llPhrase;

  @NonNull
  public final LinearLayout llTagCall;

  @NonNull
  public final LinearLayout llTagExchangeWechat;

  @NonNull
  public final LinearLayout llTagInviteInterview;

  @NonNull
  public final LinearLayout llTagSendLocation;

  @NonNull
  public final LinearLayout llTagSendResume;

  @NonNull
  public final LinearLayout llTagShowResume;

  @NonNull
  public final LinearLayout llWarn;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout swipeChat;

  @NonNull
  public final IncludeChatTitleBinding titleChat;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvWarnText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull Button btnChangeJob, @NonNull IncludeChatBuyBinding clBuy,
      @NonNull IncludeChatRoleBinding clRole, @NonNull EditText etContent, @NonNull ImageView ivAdd,
      @NonNull ImageView ivOften, @NonNull ImageView ivSend, @NonNull ImageView ivWarnClose,
      @NonNull IncludeChatAddBinding llAddCompany, @NonNull IncludeChatAddPersonalBinding llAddPersonal,
      @NonNull LinearLayout llCompanyOpt, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llJobHeader,
      @NonNull IncludeChatPhraseBinding llPhrase, @NonNull LinearLayout llTagCall,
      @NonNull LinearLayout llTagExchangeWechat, @NonNull LinearLayout llTagInviteInterview,
      @NonNull LinearLayout llTagSendLocation, @NonNull LinearLayout llTagSendResume,
      @NonNull LinearLayout llTagShowResume, @NonNull LinearLayout llWarn,
      @NonNull RecyclerView rvChatList, @NonNull SwipeRefreshLayout swipeChat,
      @NonNull IncludeChatTitleBinding titleChat, @NonNull TextView tvJobTitle,
      @NonNull TextView tvWarnText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnChangeJob = btnChangeJob;
    this.clBuy = clBuy;
    this.clRole = clRole;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivOften = ivOften;
    this.ivSend = ivSend;
    this.ivWarnClose = ivWarnClose;
    this.llAddCompany = llAddCompany;
    this.llAddPersonal = llAddPersonal;
    this.llCompanyOpt = llCompanyOpt;
    this.llContent = llContent;
    this.llInput = llInput;
    this.llJobHeader = llJobHeader;
    this.llPhrase = llPhrase;
    this.llTagCall = llTagCall;
    this.llTagExchangeWechat = llTagExchangeWechat;
    this.llTagInviteInterview = llTagInviteInterview;
    this.llTagSendLocation = llTagSendLocation;
    this.llTagSendResume = llTagSendResume;
    this.llTagShowResume = llTagShowResume;
    this.llWarn = llWarn;
    this.rvChatList = rvChatList;
    this.swipeChat = swipeChat;
    this.titleChat = titleChat;
    this.tvJobTitle = tvJobTitle;
    this.tvWarnText = tvWarnText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, the type bind cast the
   * root to, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller must place it, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the inflater can build layout parameters suited to parent
    // without adding the view; adding it separately keeps the returned root the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked by bind, so a layout that lacks a required id fails
    // here with the exception bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; findViewById searches rootView itself
   * and all its descendants.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails it still holds the id of the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, while
    // success returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_change_job;
      Button btnChangeJob = rootView.findViewById(id);
      if (btnChangeJob == null) {
        break missingId;
      }

      id = R.id.cl_buy;
      // Included layouts are fetched as plain View, because only the include's root is needed to
      // build its binding.
      View clBuy = rootView.findViewById(id);
      if (clBuy == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method, and no later id here is
      // checked.
      IncludeChatBuyBinding binding_clBuy = IncludeChatBuyBinding.bind(clBuy);

      id = R.id.cl_role;
      View clRole = rootView.findViewById(id);
      if (clRole == null) {
        break missingId;
      }
      IncludeChatRoleBinding binding_clRole = IncludeChatRoleBinding.bind(clRole);

      // The checks run in a fixed order, so if both et_content and iv_send were absent, the
      // message would name et_content, the first one reached.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_often;
      ImageView ivOften = rootView.findViewById(id);
      if (ivOften == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_warn_close;
      ImageView ivWarnClose = rootView.findViewById(id);
      if (ivWarnClose == null) {
        break missingId;
      }

      id = R.id.ll_add_company;
      View llAddCompany = rootView.findViewById(id);
      if (llAddCompany == null) {
        break missingId;
      }
      IncludeChatAddBinding binding_llAddCompany = IncludeChatAddBinding.bind(llAddCompany);

      id = R.id.ll_add_personal;
      View llAddPersonal = rootView.findViewById(id);
      if (llAddPersonal == null) {
        break missingId;
      }
      IncludeChatAddPersonalBinding binding_llAddPersonal = IncludeChatAddPersonalBinding.bind(llAddPersonal);

      id = R.id.ll_company_opt;
      LinearLayout llCompanyOpt = rootView.findViewById(id);
      if (llCompanyOpt == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_job_header;
      LinearLayout llJobHeader = rootView.findViewById(id);
      if (llJobHeader == null) {
        break missingId;
      }

      id = R.id.ll_phrase;
      View llPhrase = rootView.findViewById(id);
      if (llPhrase == null) {
        break missingId;
      }
      IncludeChatPhraseBinding binding_llPhrase = IncludeChatPhraseBinding.bind(llPhrase);

      id = R.id.ll_tag_call;
      LinearLayout llTagCall = rootView.findViewById(id);
      if (llTagCall == null) {
        break missingId;
      }

      id = R.id.ll_tag_exchange_wechat;
      LinearLayout llTagExchangeWechat = rootView.findViewById(id);
      if (llTagExchangeWechat == null) {
        break missingId;
      }

      id = R.id.ll_tag_invite_interview;
      LinearLayout llTagInviteInterview = rootView.findViewById(id);
      if (llTagInviteInterview == null) {
        break missingId;
      }

      id = R.id.ll_tag_send_location;
      LinearLayout llTagSendLocation = rootView.findViewById(id);
      if (llTagSendLocation == null) {
        break missingId;
      }

      id = R.id.ll_tag_send_resume;
      LinearLayout llTagSendResume = rootView.findViewById(id);
      if (llTagSendResume == null) {
        break missingId;
      }

      id = R.id.ll_tag_show_resume;
      LinearLayout llTagShowResume = rootView.findViewById(id);
      if (llTagShowResume == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = rootView.findViewById(id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.swipe_chat;
      SwipeRefreshLayout swipeChat = rootView.findViewById(id);
      if (swipeChat == null) {
        break missingId;
      }

      id = R.id.title_chat;
      View titleChat = rootView.findViewById(id);
      if (titleChat == null) {
        break missingId;
      }
      IncludeChatTitleBinding binding_titleChat = IncludeChatTitleBinding.bind(titleChat);

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_text;
      TextView tvWarnText = rootView.findViewById(id);
      if (tvWarnText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // lookup has passed.
      return new ActivityChatBinding((LinearLayout) rootView, bottomLayout, btnChangeJob,
          binding_clBuy, binding_clRole, etContent, ivAdd, ivOften, ivSend, ivWarnClose,
          binding_llAddCompany, binding_llAddPersonal, llCompanyOpt, llContent, llInput,
          llJobHeader, binding_llPhrase, llTagCall, llTagExchangeWechat, llTagInviteInterview,
          llTagSendLocation, llTagSendResume, llTagShowResume, llWarn, rvChatList, swipeChat,
          binding_titleChat, tvJobTitle, tvWarnText);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing et_content is reported in the form
    // package:id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; it signals that the layout and this binding
    // disagree about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
