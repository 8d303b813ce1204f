/*
 * Backs the app's screens with one public method per server endpoint. Each method turns its
 * arguments into form values with v or fields, then hands the ApiService call and its target
 * LiveData to request. request posts loading, enqueues the call and tracks it with addCall and
 * removeCall. On the answer it posts success for state 200; otherwise it posts a failure carrying
 * the code, message and data, or an error when the transport fails on a call that was not
 * cancelled. Several methods post into one shared LiveData, so an observer of a shared sink sees
 * the answers of all its producers in arrival order. Guests, meaning an empty token, keep their
 * subarea choice on the phone rather than on the server, and a separate CountDownTimer drives the
 * countdown LiveData.
 */
package com.zendetor.job.ui;

import com.zendetor.job.bean.SiteVerificationBean;
import com.zendetor.job.bean.ResumeMissInfoBean;
import com.zendetor.job.bean.JobDetailInterestBean;
import com.zendetor.job.bean.InfoContactBean;
import android.os.CountDownTimer;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.zendetor.job.base.BaseViewModel;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.ResponModel;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.bean.AdminCardBean;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.bean.ApplyJobBean;
import com.zendetor.job.bean.BannerBean;
import com.zendetor.job.bean.BaseMessageBean;
import com.zendetor.job.bean.BuyCoinBean;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.CategoryTemplateBean;
import com.zendetor.job.bean.ChangePswBean;
import com.zendetor.job.bean.CheckShowBean;
import com.zendetor.job.bean.CheckSubscribeCompanyBean;
import com.zendetor.job.bean.CompaniesVipBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.CompanyCategoryBean;
import com.zendetor.job.bean.CompanyDetailBean;
import com.zendetor.job.bean.CompanyInfoAlipayBean;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.CompanyInterviewListBean;
import com.zendetor.job.bean.CompanyListBean;
import com.zendetor.job.bean.CompanyMealOrderBean;
import com.zendetor.job.bean.CompanyMoneyLogBean;
import com.zendetor.job.bean.CompanyReleaseNumLogBean;
import com.zendetor.job.bean.CompanyResumeLogBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.bean.CompanySubareaBean;
import com.zendetor.job.bean.CompanySubsiteBean;
import com.zendetor.job.bean.CompanyVerificationBean;
import com.zendetor.job.bean.CompanyVerificationStatusBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.bean.CountDownBean;
import com.zendetor.job.bean.CreateAddressBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.DeleteVideoInfoBean;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.DictCateBean;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.bean.ExchangeWechatBean;
import com.zendetor.job.bean.ExistPhoneBean;
import com.zendetor.job.bean.GreetBean;
import com.zendetor.job.bean.GuideBean;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.IMChatConvRoleBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.bean.IconBean;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.InterviewBean;
import com.zendetor.job.bean.JobBean;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.bean.PicVerifyBean;
import com.zendetor.job.bean.ReceiveResumeBean;
import com.zendetor.job.bean.RegisterBean;
import com.zendetor.job.bean.ReleasePositionDetailBean;
import com.zendetor.job.bean.ReleasePositionEditBean;
import com.zendetor.job.bean.ResumeApplyBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeContactBean;
import com.zendetor.job.bean.ResumeDeliveryBean;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.bean.ResumePositionBean;
import com.zendetor.job.bean.ResumeRemarkBean;
import com.zendetor.job.bean.ResumeScoreBean;
import com.zendetor.job.bean.ResumesBean;
import com.zendetor.job.bean.SearchCompanyBean;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.bean.SpecialBean;
import com.zendetor.job.bean.StatisticsBean;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.bean.SubscribeCompanyBean;
import com.zendetor.job.bean.SubscribePositionBean;
import com.zendetor.job.bean.SwitchBean;
import com.zendetor.job.bean.TopCaculatePriceBean;
import com.zendetor.job.bean.TopPriceBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.VideoCallRoomBean;
import com.zendetor.job.bean.VideoInfoBean;
import com.zendetor.job.bean.VideoInterviewRoomBean;
import com.zendetor.job.bean.VideoSignatureBean;
import com.zendetor.job.bean.ViewStarResumeBean;
import com.zendetor.job.bean.VipBuyMaelBean;
import com.zendetor.job.bean.VipMealBean;
import com.zendetor.job.bean.chat.ChatJDQuickPhraseBean;
import com.zendetor.job.bean.chat.ChatMsgBean;
import com.zendetor.job.bean.chat.CheckConvBean;
import com.zendetor.job.bean.chat.ConvDetailInfo;
import com.zendetor.job.bean.chat.ConvExistsBean;
import com.zendetor.job.bean.chat.IMJDConversationBean;
import com.zendetor.job.retrofit.ApiService;
import com.zendetor.job.retrofit.RetrofitClient;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The one ViewModel the screens share. Each request goes to its endpoint in {@link ApiService}
 * and posts loading, then success, failure or error, as a {@link Resource} into its LiveData.
 */
public class MainViewModel extends BaseViewModel {

    /**
     * Used by fields to flatten request beans and nested map values into JSON text, and by
     * countDownBean to build a bean from a JsonObject. It is a default Gson, so the JSON keys are
     * whatever Gson derives from the bean's fields and annotations.
     */
    private final Gson mGson = new Gson();

    /**
     * Holds a plain CountDownBean rather than a Resource, and it is written with setValue. The
     * timer's callbacks run on the looper of the thread that called countDown, so countDown must
     * be called on the main thread.
     */
    private final MutableLiveData<CountDownBean> countDownLiveData = new MutableLiveData<>();
    /**
     * At most one timer runs at a time. countDown cancels the previous timer before replacing it,
     * and onCleared cancels the last one.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Fed by both deleteFollowMe and deleteFollowing. An observer cannot tell the two apart except
     * by the requestUrl that request attaches to answers of the Resource kind.
     */
    private final MutableLiveData<Resource<Boolean>> deleteFollowMeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BrowseListBean>> followMeCompaniesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BrowseListBean>> followingCompaniesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteQuickPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> noticeCompanyVideoInterviewLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveChatPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> rejectInterviewLiveData = new MutableLiveData<>();
    /**
     * Fed only by getApplyVideoCallRoomId. getApplyVideoCallRoomInfo posts into
     * videoCallRoomInfoLiveData instead.
     */
    private final MutableLiveData<Resource<VideoCallRoomBean>> applyVideoCallRoomIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeDeliveryDeleteBean>> resumeDeliveryDeleteLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeDeliveryBean>> resumeDeliveryListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SubscribeCompanyBean>> subscribeCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<SubscribePositionBean>>> subscribePositionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckConvBean>> checkConvLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> convReadLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> addBlackListByCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeRemarkBean>> applyJobIsBanLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ApplyJobBean>> applyJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> applyJobRefreshResumeCheckLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ConvDetailInfo>> conversationDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ExchangeWechatBean>> exchangeWechatNumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> imCheckInviteApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> imConvDataLiveData = new MutableLiveData<>();
    /**
     * Fed by checkConvRole, which takes a conversation id.
     */
    private final MutableLiveData<Resource<IMChatConvRoleBean>> imConvRoleLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> weChatNumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> interviewReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<ChatMsgBean>>> messageHistoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> messageJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> messageRevokeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> messageSendApplyMsgLiveData = new MutableLiveData<>();
    /**
     * Shared by sendSwapwxMsg and sendSwapwxReplyMsg.
     */
    private final MutableLiveData<Resource<String>> messageSendWxLiveData = new MutableLiveData<>();
    /**
     * Shared by sendTextMsg and sendImageMsg, so a text answer and an image answer arrive on the
     * same stream.
     */
    private final MutableLiveData<Resource<String>> messageTextLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> sendInterviewLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> sendInviteApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<TopCaculatePriceBean>> topCaculatePriceLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<TopPriceBean>> topPriceLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> autoRefreshJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobDetailBean>> jobDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobReleaseBean>> jobReleaseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<String>>> preTitlesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BaseMessageBean>> reRefreshJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> refreshJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ReleasePositionDetailBean>> releasePositionDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ReleasePositionEditBean>> releasePositionEditLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> stopJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> topJobDeleteLiveData = new MutableLiveData<>();
    /**
     * Shared by preTopJob and topJob. Both take the same id, days and type values and post the
     * same Object-typed result.
     */
    private final MutableLiveData<Resource<Object>> topJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobDetailBean>> releaseJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ConvExistsBean>> convExistsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckShowBean>> checkDownloadResumeNumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> collectResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteCollectResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> followUserLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> imConvInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> inviteCompleteResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeApplyBean>> resumeApplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumesBean>> resumesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveResumeLabelsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveResumeRemarkLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<CompanyCategoryBean>>> companyCategoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompaniesVipBean>> companiesVipLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> homePageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HomeSubareaBean>>> homeSubareaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<IconBean>>> iconLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> interestJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> latestJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SpecialBean>> specialLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<StatisticsBean>> statisticsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AnnouncementDetailBean>> announcementDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<DictCateBean>>> dictCateLiveData = new MutableLiveData<>();
    /**
     * Set in two ways: upDateSubarea posts a success directly for a guest, and goes through
     * request for a logged-in user. Only the second way posts a loading state first.
     */
    private final MutableLiveData<Resource<Object>> updateSubareaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> childAccountLoginLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> bindWechatByCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> bindWechatByPasswordLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> loginByWechatLiveData = new MutableLiveData<>();
    /**
     * Shared by phoneLogin and pswLogin, so one observer handles both login forms.
     */
    private final MutableLiveData<Resource<UserInfoBean>> loginLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<RegisterBean>> registerCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<RegisterBean>> registerLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<AddressUsedBean>>> addressUsedLiveData = new MutableLiveData<>();
    /**
     * Fed by both createAddress and editAddress, so an edit's answer arrives as a
     * CreateAddressBean too.
     */
    private final MutableLiveData<Resource<CreateAddressBean>> createAddressLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteAddressLiveData = new MutableLiveData<>();
    /**
     * Fed by fail105, which sends the caller's map as form fields.
     */
    private final MutableLiveData<Resource<String>> fail105LiveData = new MutableLiveData<>();
    /**
     * Fed by deleteUserFile and returned by geDeleteResumeLiveDataLiveData.
     */
    private final MutableLiveData<Resource<String>> deleteResumeFileLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<CategoryTemplateBean>>> categoryTemplateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckShowBean>> checkCompleteShowLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckShowBean>> checkPswShowLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<GuideBean>>> guideListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> refreshResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeScoreBean>> resumeScoreLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> saveFileLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> switchUserTypeCheckLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> switchUserTypeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> updateFileNameLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<ResumeFileBean>>> userFileLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<DeleteVideoInfoBean>> deleteVideoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<VideoInfoBean>> videoInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<VideoSignatureBean>> videoSignatureLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BaseMessageBean>> companyExchangeSmsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyMealOrderBean>> companyMealOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyMoneyLogBean>> companyMoneyPayLogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyMoneyLogBean>> companyMoneyRechargeLogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyReleaseNumLogBean>> companyReleaseNumLogLiveData = new MutableLiveData<>();
    /**
     * Shared by getCompanyResumePayLogList and getCompanyResumeRechargeLogList. A screen showing
     * both lists has to tell them apart, for example by requestUrl.
     */
    private final MutableLiveData<Resource<CompanyResumeLogBean>> companyResumeLogLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ReceiveResumeBean>> receiveResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteResumeLabelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> editResumeLabelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveResumeLabelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyVerificationBean>> companyVerificationLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyVerificationStatusBean>> companyVerificationStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> companyViewAllLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ViewStarResumeBean>> followResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ViewStarResumeBean>> starResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ViewStarResumeBean>> viewResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AdminCardBean>> adminCardLiveData = new MutableLiveData<>();
    /**
     * Shared by deleteResumeEdu, deleteResumeProject, deleteResumeTrain and deleteResumeWorks.
     */
    private final MutableLiveData<Resource<Object>> deleteResumeExpLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> updateCustomFieldLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> blockCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SearchCompanyBean>> searchCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ShieldCompanyBean>> shieldCompanyLiveData = new MutableLiveData<>();
    /**
     * Holds the same bean type as resumeDeliveryDeleteLiveData and unStarJobLiveData, but only
     * unblockCompany posts into it.
     */
    private final MutableLiveData<Resource<ResumeDeliveryDeleteBean>> unblockCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeDeliveryBean>> staringJobsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeDeliveryDeleteBean>> unStarJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> addGreetPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<GreetBean>> autoReplyListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteGreetPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteReplyPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ChangePswBean>> changePswLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeResumePhoneLiveData = new MutableLiveData<>();
    /**
     * Answers of changeUserName are typed as Integer.
     */
    private final MutableLiveData<Resource<Integer>> changeUserNameLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> changeUserPhoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> checkNameExistLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> choseAutoReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> imSaveAutoReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> logOffLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> realNameAuthLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ChangePswBean>> restPswLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> saveGreetPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> updateResumePhoneLiveData = new MutableLiveData<>();
    /**
     * Uses the raw HashMap type. The two updateUserSetting methods that post here get the answer's
     * data as an untyped map.
     */
    private final MutableLiveData<Resource<HashMap>> updateUserSettingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> verifySmsCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> wechatUnBindLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> greetPhraseChoicesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> greetPhraseSwitchLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<GreetBean>> phraseGreetListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> setAutoReplyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> setAutoReplySwitchLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> updateGreetPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> updateReplyPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<VipBuyMaelBean>> buyVipMealLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<VipMealBean>>> vipMealListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<OrderBean>> mealOrderLiveData = new MutableLiveData<>();
    /**
     * Shared by wxPay, which takes an order id, and wxPaySign, which takes a field map. Both yield
     * an OrderBean.
     */
    private final MutableLiveData<Resource<OrderBean>> wxPaySignLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMJDConversationBean>> createByInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyInfoAlipayBean>> alipayCompanyInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CheckSubscribeCompanyBean>> checkSubscribeCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyDetailBean>> companyDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> companyDetailPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> isOnLineLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyListBean>> companyListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<CompanySubareaBean>>> companySubareaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<ResumePositionBean>>> resumePositionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> subscribePositionResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> appPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> companyListPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> resumeListPageConfigDataLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<ChatJDQuickPhraseBean>>> imChatJDPhraseLiveData = new MutableLiveData<>();
    /**
     * Fed by addJDQuick, updateQuickPhrase and addReplyPhrase. All three post a Boolean, so only
     * requestUrl tells which one answered.
     */
    private final MutableLiveData<Resource<Boolean>> addJDQuickLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> deleteChatPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatPhraseBean>> imChatPhraseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> confirmInterviewLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyInterviewListBean>> companyInterviewListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<VideoCallRoomBean>> interviewVideoCallRoomIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> subscribeCompanyResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMJDConversationBean>> createByResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> buyRecordLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<InterviewBean>> createInterviewLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMChatConvBean>> imChatWithJobLiveData = new MutableLiveData<>();
    /**
     * Fed by both getResumeContact overloads; the one-argument form leaves confirmed out of the
     * request.
     */
    private final MutableLiveData<Resource<ResumeContactBean>> resumeContactLiveData = new MutableLiveData<>();
    /**
     * Fed by both getResumeDetail overloads; the three-argument form leaves fromChat out.
     */
    private final MutableLiveData<Resource<ResumeBean>> resumeDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> recordBuyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> changeWechatNumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeCompanyAlbumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeCompanyInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeCompanyLicenceLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<SwitchBean>> switchBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<IMUserIdBean>> imUserIdLiveData = new MutableLiveData<>();
    /**
     * Fed by both downloadResume overloads and by downloadSelfResume.
     */
    private final MutableLiveData<Resource<DownloadResumeBean>> downloadResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ImmediateJobBean>> immediateJobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<AnnouncementBean>> announcementLiveData = new MutableLiveData<>();
    /**
     * Set directly from local storage for a guest, and by request for a logged-in user.
     */
    private final MutableLiveData<Resource<List<Integer>>> customSubareaLiveData = new MutableLiveData<>();
    /**
     * Shared by getNearByJob and getJob, so a nearby search and a filtered search land on the same
     * stream.
     */
    private final MutableLiveData<Resource<JobBean>> jobLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> bindWechatByTokenLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CaptchaBean>> captchaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> captchaVisibleLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ExistPhoneBean>> existPhoneLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<PicVerifyBean>> picVerifyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> smsCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> adminKeFuMobileLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> reportLiveData = new MutableLiveData<>();
    /**
     * Shared by addResumeProject, addResumeTrain, addResumeEdu and addResumeWorks; each posts an
     * Integer result.
     */
    private final MutableLiveData<Resource<Integer>> addResumeExpLiveData = new MutableLiveData<>();
    /**
     * Shared by the four changeResume* methods for project, train, edu and works entries.
     */
    private final MutableLiveData<Resource<Object>> changeResumeExpLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<CustomerFieldBean>>> customFieldListLiveData = new MutableLiveData<>();
    /**
     * Shared by authenticationPay(type) and requestAuthenticationPay().
     */
    private final MutableLiveData<Resource<Boolean>> authenticationPayLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BuyCoinBean>> buyCoinLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<OrderBean>> buyCoinOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<BannerBean>> bannerLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> changeResumeLiveData = new MutableLiveData<>();
    /**
     * Shared by companyAuthenticationCenter(type) and companyAuthenticationCenterResume(resumeId).
     */
    private final MutableLiveData<Resource<Object>> companyAuthenticationCenterLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyInfoBean>> companyInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<JobBean>> companyJobListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyRightsBean>> companyRightsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanySubsiteBean>> companySubsiteLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ConfigBean>> configLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<DictBean>> dictLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<CompanyBean>> myCompanyLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeLabelBean>> resumeLabelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeBean>> resumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<SubareaBean>>> subareaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<TradeAreaBean>>> tradeAreaLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UploadImageBean>> uploadImageLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserInfoBean>> userInfoLiveData = new MutableLiveData<>();
    /**
     * Fed by getInterviewVideoCallRoomInfo and getApplyVideoCallRoomInfo, not by the two ...RoomId
     * methods, which have their own LiveData.
     */
    private final MutableLiveData<Resource<VideoInterviewRoomBean>> videoCallRoomInfoLiveData = new MutableLiveData<>();

    /**
     * Each getter hands out the MutableLiveData itself, so code holding it can also set values;
     * observers should not assume every value came from request.
     */
    public MutableLiveData<Resource<Boolean>> getDeleteFollowMeLiveData() {
        return deleteFollowMeLiveData;
    }

    public MutableLiveData<Resource<BrowseListBean>> getFollowMeCompaniesLiveData() {
        return followMeCompaniesLiveData;
    }

    public MutableLiveData<Resource<BrowseListBean>> getFollowingCompaniesLiveData() {
        return followingCompaniesLiveData;
    }

    public MutableLiveData<Resource<Boolean>> deleteQuickPhraseLiveData() {
        return deleteQuickPhraseLiveData;
    }

    public MutableLiveData<Resource<Object>> getNoticeCompanyVideoInterviewLiveData() {
        return noticeCompanyVideoInterviewLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveChatPhraseLiveData() {
        return saveChatPhraseLiveData;
    }

    public MutableLiveData<Resource<Object>> getRejectInterviewLiveData() {
        return rejectInterviewLiveData;
    }

    public MutableLiveData<Resource<VideoCallRoomBean>> getApplyVideoCallRoomIdLiveData() {
        return applyVideoCallRoomIdLiveData;
    }

    public MutableLiveData<Resource<ResumeDeliveryDeleteBean>> getResumeDeliveryDeleteLiveData() {
        return resumeDeliveryDeleteLiveData;
    }

    public MutableLiveData<Resource<ResumeDeliveryBean>> getResumeDeliveryListLiveData() {
        return resumeDeliveryListLiveData;
    }

    public MutableLiveData<Resource<SubscribeCompanyBean>> getSubscribeCompanyLiveData() {
        return subscribeCompanyLiveData;
    }

    public MutableLiveData<Resource<List<SubscribePositionBean>>> getSubscribePositionLiveData() {
        return subscribePositionLiveData;
    }

    public MutableLiveData<Resource<CheckConvBean>> checkConvLiveData() {
        return checkConvLiveData;
    }

    public MutableLiveData<Resource<String>> convReadLiveData() {
        return convReadLiveData;
    }

    public MutableLiveData<Resource<Object>> getAddBlackListByCompanyLiveData() {
        return addBlackListByCompanyLiveData;
    }

    public MutableLiveData<Resource<ResumeRemarkBean>> getApplyJobIsBanLiveData() {
        return applyJobIsBanLiveData;
    }

    public MutableLiveData<Resource<ApplyJobBean>> getApplyJobLiveData() {
        return applyJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getApplyJobRefreshResumeCheckLiveData() {
        return applyJobRefreshResumeCheckLiveData;
    }

    public MutableLiveData<Resource<ConvDetailInfo>> getConversationDetailLiveData() {
        return conversationDetailLiveData;
    }

    public MutableLiveData<Resource<ExchangeWechatBean>> getExchangeWechatNumLiveData() {
        return exchangeWechatNumLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getIMCheckInviteApplyLiveData() {
        return imCheckInviteApplyLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getIMConvDataLiveData() {
        return imConvDataLiveData;
    }

    public MutableLiveData<Resource<IMChatConvRoleBean>> getIMConvRoleLiveData() {
        return imConvRoleLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getWeChatNumLiveData() {
        return weChatNumLiveData;
    }

    public MutableLiveData<Resource<Object>> interviewReplyLiveData() {
        return interviewReplyLiveData;
    }

    public MutableLiveData<Resource<List<ChatMsgBean>>> messageHistoryLiveData() {
        return messageHistoryLiveData;
    }

    public MutableLiveData<Resource<String>> messageJobLiveData() {
        return messageJobLiveData;
    }

    public MutableLiveData<Resource<String>> messageRevokeLiveData() {
        return messageRevokeLiveData;
    }

    public MutableLiveData<Resource<String>> messageSendApplyMsgLiveData() {
        return messageSendApplyMsgLiveData;
    }

    public MutableLiveData<Resource<String>> messageSendWxLiveData() {
        return messageSendWxLiveData;
    }

    public MutableLiveData<Resource<String>> messageTextLiveData() {
        return messageTextLiveData;
    }

    public MutableLiveData<Resource<String>> sendInterviewLiveData() {
        return sendInterviewLiveData;
    }

    public MutableLiveData<Resource<String>> sendInviteApplyLiveData() {
        return sendInviteApplyLiveData;
    }

    public MutableLiveData<Resource<TopCaculatePriceBean>> getTopCaculatePriceLiveData() {
        return topCaculatePriceLiveData;
    }

    public MutableLiveData<Resource<TopPriceBean>> getTopPriceLiveData() {
        return topPriceLiveData;
    }

    public MutableLiveData<Resource<Object>> getAutoRefreshJobLiveData() {
        return autoRefreshJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteJobLiveData() {
        return deleteJobLiveData;
    }

    public MutableLiveData<Resource<JobDetailBean>> getJobDetailLiveData() {
        return jobDetailLiveData;
    }

    public MutableLiveData<Resource<JobReleaseBean>> getJobReleaseLiveData() {
        return jobReleaseLiveData;
    }

    public MutableLiveData<Resource<List<String>>> getPreTitlesLiveData() {
        return preTitlesLiveData;
    }

    public MutableLiveData<Resource<BaseMessageBean>> getReRefreshJobLiveData() {
        return reRefreshJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getRefreshJobLiveData() {
        return refreshJobLiveData;
    }

    public MutableLiveData<Resource<ReleasePositionDetailBean>> getReleasePositionDetailLiveData() {
        return releasePositionDetailLiveData;
    }

    public MutableLiveData<Resource<ReleasePositionEditBean>> getReleasePositionEditLiveData() {
        return releasePositionEditLiveData;
    }

    public MutableLiveData<Resource<Object>> getStopJobLiveData() {
        return stopJobLiveData;
    }

    public MutableLiveData<Resource<Object>> getTopJobDeleteLiveData() {
        return topJobDeleteLiveData;
    }

    public MutableLiveData<Resource<Object>> getTopJobLiveData() {
        return topJobLiveData;
    }

    public MutableLiveData<Resource<JobDetailBean>> releaseJobLiveData() {
        return releaseJobLiveData;
    }

    public MutableLiveData<Resource<ConvExistsBean>> convExistsLiveData() {
        return convExistsLiveData;
    }

    public MutableLiveData<Resource<CheckShowBean>> getCheckDownloadResumeNumLiveData() {
        return checkDownloadResumeNumLiveData;
    }

    public MutableLiveData<Resource<Object>> getCollectResumeLiveData() {
        return collectResumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteCollectResumeLiveData() {
        return deleteCollectResumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getFollowUserLiveData() {
        return followUserLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getImConvInfoLiveData() {
        return imConvInfoLiveData;
    }

    public MutableLiveData<Resource<String>> getInviteCompleteResumeLiveData() {
        return inviteCompleteResumeLiveData;
    }

    public MutableLiveData<Resource<ResumeApplyBean>> getResumeApplyLiveData() {
        return resumeApplyLiveData;
    }

    public MutableLiveData<Resource<ResumesBean>> getResumesLiveData() {
        return resumesLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveResumeLabelsLiveData() {
        return saveResumeLabelsLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveResumeRemarkLiveData() {
        return saveResumeRemarkLiveData;
    }

    public MutableLiveData<Resource<List<CompanyCategoryBean>>> getCompanyCategoryLiveData() {
        return companyCategoryLiveData;
    }

    public MutableLiveData<Resource<CompaniesVipBean>> getCompaniesVipLiveData() {
        return companiesVipLiveData;
    }

    public MutableLiveData<Resource<String>> getHomePageConfigDataLiveData() {
        return homePageConfigDataLiveData;
    }

    public MutableLiveData<Resource<List<HomeSubareaBean>>> getHomeSubareaLiveData() {
        return homeSubareaLiveData;
    }

    public MutableLiveData<Resource<List<IconBean>>> getIconLiveData() {
        return iconLiveData;
    }

    public MutableLiveData<Resource<JobBean>> getInterestJobLiveData() {
        return interestJobLiveData;
    }

    public MutableLiveData<Resource<JobBean>> getLatestJobLiveData() {
        return latestJobLiveData;
    }

    public MutableLiveData<Resource<SpecialBean>> getSpecialLiveData() {
        return specialLiveData;
    }

    public MutableLiveData<Resource<StatisticsBean>> getStatisticsLiveData() {
        return statisticsLiveData;
    }

    public MutableLiveData<Resource<AnnouncementDetailBean>> getAnnouncementDetailLiveData() {
        return announcementDetailLiveData;
    }

    public MutableLiveData<Resource<List<DictCateBean>>> getDictCateLiveData() {
        return dictCateLiveData;
    }

    public MutableLiveData<Resource<Object>> getUpdateSubareaLiveData() {
        return updateSubareaLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> childAccountLoginLiveData() {
        return childAccountLoginLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getBindWechatByCodeLiveData() {
        return bindWechatByCodeLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getBindWechatByPasswordLiveData() {
        return bindWechatByPasswordLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getLoginByWechatLiveData() {
        return loginByWechatLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<Resource<RegisterBean>> getRegisterCompanyLiveData() {
        return registerCompanyLiveData;
    }

    public MutableLiveData<Resource<RegisterBean>> getRegisterLiveData() {
        return registerLiveData;
    }

    public MutableLiveData<Resource<List<AddressUsedBean>>> getAddressUsedLiveData() {
        return addressUsedLiveData;
    }

    public MutableLiveData<Resource<CreateAddressBean>> getCreateAddressLiveData() {
        return createAddressLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteAddressLiveData() {
        return deleteAddressLiveData;
    }

    public MutableLiveData<Resource<String>> fail105LiveData() {
        return fail105LiveData;
    }

    /**
     * Returns deleteResumeFileLiveData, the stream fed by deleteUserFile.
     */
    public MutableLiveData<Resource<String>> geDeleteResumeLiveDataLiveData() {
        return deleteResumeFileLiveData;
    }

    public MutableLiveData<Resource<List<CategoryTemplateBean>>> getCategoryTemplateLiveData() {
        return categoryTemplateLiveData;
    }

    public MutableLiveData<Resource<CheckShowBean>> getCheckCompleteShowLiveData() {
        return checkCompleteShowLiveData;
    }

    public MutableLiveData<Resource<CheckShowBean>> getCheckPswShowLiveData() {
        return checkPswShowLiveData;
    }

    public MutableLiveData<Resource<List<GuideBean>>> getGuideListLiveData() {
        return guideListLiveData;
    }

    public MutableLiveData<Resource<Object>> getRefreshResumeLiveData() {
        return refreshResumeLiveData;
    }

    public MutableLiveData<Resource<ResumeScoreBean>> getResumeScoreLiveData() {
        return resumeScoreLiveData;
    }

    public MutableLiveData<Resource<String>> getSaveFileLiveData() {
        return saveFileLiveData;
    }

    public MutableLiveData<Resource<Object>> getSwitchUserTypeCheckLiveData() {
        return switchUserTypeCheckLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getSwitchUserTypeLiveData() {
        return switchUserTypeLiveData;
    }

    public MutableLiveData<Resource<String>> getUpdateFileNameLiveData() {
        return updateFileNameLiveData;
    }

    public MutableLiveData<Resource<List<ResumeFileBean>>> getUserFileLiveData() {
        return userFileLiveData;
    }

    public MutableLiveData<Resource<DeleteVideoInfoBean>> getDeleteVideoLiveData() {
        return deleteVideoLiveData;
    }

    public MutableLiveData<Resource<VideoInfoBean>> getVideoInfoLiveData() {
        return videoInfoLiveData;
    }

    public MutableLiveData<Resource<VideoSignatureBean>> getVideoSignatureLiveData() {
        return videoSignatureLiveData;
    }

    public MutableLiveData<Resource<BaseMessageBean>> getCompanyExchangeSmsLiveData() {
        return companyExchangeSmsLiveData;
    }

    public MutableLiveData<Resource<CompanyMealOrderBean>> getCompanyMealOrderLiveData() {
        return companyMealOrderLiveData;
    }

    public MutableLiveData<Resource<CompanyMoneyLogBean>> getCompanyMoneyPayLogLiveData() {
        return companyMoneyPayLogLiveData;
    }

    public MutableLiveData<Resource<CompanyMoneyLogBean>> getCompanyMoneyRechargeLogLiveData() {
        return companyMoneyRechargeLogLiveData;
    }

    public MutableLiveData<Resource<CompanyReleaseNumLogBean>> getCompanyReleaseNumLogLiveData() {
        return companyReleaseNumLogLiveData;
    }

    public MutableLiveData<Resource<CompanyResumeLogBean>> getCompanyResumeLogLiveData() {
        return companyResumeLogLiveData;
    }

    public MutableLiveData<Resource<ReceiveResumeBean>> getReceiveResumeLiveData() {
        return receiveResumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteResumeLabelLiveData() {
        return deleteResumeLabelLiveData;
    }

    public MutableLiveData<Resource<Object>> getEditResumeLabelLiveData() {
        return editResumeLabelLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveResumeLabelLiveData() {
        return saveResumeLabelLiveData;
    }

    public MutableLiveData<Resource<CompanyVerificationBean>> getCompanyVerificationLiveData() {
        return companyVerificationLiveData;
    }

    public MutableLiveData<Resource<CompanyVerificationStatusBean>> getCompanyVerificationStatusLiveData() {
        return companyVerificationStatusLiveData;
    }

    public MutableLiveData<Resource<Boolean>> companyViewAllLiveData() {
        return companyViewAllLiveData;
    }

    public MutableLiveData<Resource<ViewStarResumeBean>> getFollowResumeLiveData() {
        return followResumeLiveData;
    }

    public MutableLiveData<Resource<ViewStarResumeBean>> getStarResumeLiveData() {
        return starResumeLiveData;
    }

    public MutableLiveData<Resource<ViewStarResumeBean>> getViewResumeLiveData() {
        return viewResumeLiveData;
    }

    /**
     * Returns adminCardLiveData.
     */
    public MutableLiveData<Resource<AdminCardBean>> getAdminCardBeanLiveData() {
        return adminCardLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteResumeExpLiveData() {
        return deleteResumeExpLiveData;
    }

    public MutableLiveData<Resource<Object>> getUpdateCustomFieldLiveData() {
        return updateCustomFieldLiveData;
    }

    public MutableLiveData<Resource<Object>> getBlockCompanyLiveData() {
        return blockCompanyLiveData;
    }

    public MutableLiveData<Resource<SearchCompanyBean>> getSearchCompanyLiveData() {
        return searchCompanyLiveData;
    }

    public MutableLiveData<Resource<ShieldCompanyBean>> getShieldCompanyLiveData() {
        return shieldCompanyLiveData;
    }

    public MutableLiveData<Resource<ResumeDeliveryDeleteBean>> getUnblockCompanyLiveData() {
        return unblockCompanyLiveData;
    }

    public MutableLiveData<Resource<ResumeDeliveryBean>> getStaringJobsLiveData() {
        return staringJobsLiveData;
    }

    public MutableLiveData<Resource<ResumeDeliveryDeleteBean>> getUnStarJobLiveData() {
        return unStarJobLiveData;
    }

    public MutableLiveData<Resource<String>> addGreetPhraseLiveData() {
        return addGreetPhraseLiveData;
    }

    public MutableLiveData<Resource<GreetBean>> autoReplyListLiveData() {
        return autoReplyListLiveData;
    }

    public MutableLiveData<Resource<Boolean>> deleteGreetPhraseLiveData() {
        return deleteGreetPhraseLiveData;
    }

    public MutableLiveData<Resource<Boolean>> deleteReplyPhraseLiveData() {
        return deleteReplyPhraseLiveData;
    }

    public MutableLiveData<Resource<ChangePswBean>> getChangePswLiveData() {
        return changePswLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeResumePhoneLiveData() {
        return changeResumePhoneLiveData;
    }

    public MutableLiveData<Resource<Integer>> getChangeUserNameLiveData() {
        return changeUserNameLiveData;
    }

    public MutableLiveData<Resource<String>> getChangeUserPhoneLiveData() {
        return changeUserPhoneLiveData;
    }

    public MutableLiveData<Resource<Object>> getCheckNameExistLiveData() {
        return checkNameExistLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getChoseAutoReplyLiveData() {
        return choseAutoReplyLiveData;
    }

    public MutableLiveData<Resource<Object>> getImSaveAutoReplyLiveData() {
        return imSaveAutoReplyLiveData;
    }

    public MutableLiveData<Resource<Object>> getLogOffLiveData() {
        return logOffLiveData;
    }

    public MutableLiveData<Resource<Object>> getRealNameAuthLiveData() {
        return realNameAuthLiveData;
    }

    public MutableLiveData<Resource<ChangePswBean>> getRestPswLiveData() {
        return restPswLiveData;
    }

    public MutableLiveData<Resource<Object>> getSaveGreetPhraseLiveData() {
        return saveGreetPhraseLiveData;
    }

    public MutableLiveData<Resource<Object>> getUpdateResumePhoneLiveData() {
        return updateResumePhoneLiveData;
    }

    public MutableLiveData<Resource<HashMap>> getUpdateUserSettingLiveData() {
        return updateUserSettingLiveData;
    }

    public MutableLiveData<Resource<Object>> getVerifySmsCodeLiveData() {
        return verifySmsCodeLiveData;
    }

    public MutableLiveData<Resource<Object>> getWechatUnBindLiveData() {
        return wechatUnBindLiveData;
    }

    public MutableLiveData<Resource<Boolean>> greetPhraseChoicesLiveData() {
        return greetPhraseChoicesLiveData;
    }

    public MutableLiveData<Resource<Boolean>> greetPhraseSwitchLiveData() {
        return greetPhraseSwitchLiveData;
    }

    public MutableLiveData<Resource<GreetBean>> phraseGreetListLiveData() {
        return phraseGreetListLiveData;
    }

    public MutableLiveData<Resource<Boolean>> setAutoReplyLiveData() {
        return setAutoReplyLiveData;
    }

    public MutableLiveData<Resource<Boolean>> setAutoReplySwitchLiveData() {
        return setAutoReplySwitchLiveData;
    }

    public MutableLiveData<Resource<Boolean>> updateGreetPhraseLiveData() {
        return updateGreetPhraseLiveData;
    }

    public MutableLiveData<Resource<Boolean>> updateReplyPhraseLiveData() {
        return updateReplyPhraseLiveData;
    }

    public MutableLiveData<Resource<VipBuyMaelBean>> buyVipMealLiveData() {
        return buyVipMealLiveData;
    }

    public MutableLiveData<Resource<List<VipMealBean>>> getVipMealListLiveData() {
        return vipMealListLiveData;
    }

    public MutableLiveData<Resource<OrderBean>> mealOrderLiveData() {
        return mealOrderLiveData;
    }

    /**
     * This no-argument overload only returns wxPaySignLiveData. wxPaySign(Map) is the overload
     * that sends the request.
     */
    public MutableLiveData<Resource<OrderBean>> wxPaySign() {
        return wxPaySignLiveData;
    }

    public MutableLiveData<Resource<IMJDConversationBean>> createByInfoLiveData() {
        return createByInfoLiveData;
    }

    public MutableLiveData<Resource<CompanyInfoAlipayBean>> getAlipayCompanyInfoLiveData() {
        return alipayCompanyInfoLiveData;
    }

    public MutableLiveData<Resource<CheckSubscribeCompanyBean>> getCheckSubscribeCompanyLiveData() {
        return checkSubscribeCompanyLiveData;
    }

    public MutableLiveData<Resource<CompanyDetailBean>> getCompanyDetailLiveData() {
        return companyDetailLiveData;
    }

    public MutableLiveData<Resource<String>> getCompanyDetailPageConfigDataLiveData() {
        return companyDetailPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<Object>> getIsOnLineLiveData() {
        return isOnLineLiveData;
    }

    public MutableLiveData<Resource<CompanyListBean>> getCompanyListLiveData() {
        return companyListLiveData;
    }

    public MutableLiveData<Resource<List<CompanySubareaBean>>> getCompanySubareaLiveData() {
        return companySubareaLiveData;
    }

    public MutableLiveData<Resource<List<ResumePositionBean>>> getResumePositionLiveData() {
        return resumePositionLiveData;
    }

    public MutableLiveData<Resource<Object>> getSubscribePositionResultLiveData() {
        return subscribePositionResultLiveData;
    }

    public MutableLiveData<Resource<String>> getAppPageConfigDataLiveData() {
        return appPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getCompanyListPageConfigDataLiveData() {
        return companyListPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<String>> getResumeListPageConfigDataLiveData() {
        return resumeListPageConfigDataLiveData;
    }

    public MutableLiveData<Resource<List<ChatJDQuickPhraseBean>>> getIMChatJDPhraseLiveData() {
        return imChatJDPhraseLiveData;
    }

    public MutableLiveData<Resource<Boolean>> addJDQuickLiveData() {
        return addJDQuickLiveData;
    }

    public MutableLiveData<Resource<Object>> getDeleteChatPhraseLiveData() {
        return deleteChatPhraseLiveData;
    }

    public MutableLiveData<Resource<IMChatPhraseBean>> getIMChatPhraseLiveData() {
        return imChatPhraseLiveData;
    }

    public MutableLiveData<Resource<Object>> getConfirmInterviewLiveData() {
        return confirmInterviewLiveData;
    }

    public MutableLiveData<Resource<CompanyInterviewListBean>> getCompanyInterviewListLiveData() {
        return companyInterviewListLiveData;
    }

    public MutableLiveData<Resource<VideoCallRoomBean>> getInterviewVideoCallRoomIdLiveData() {
        return interviewVideoCallRoomIdLiveData;
    }

    public MutableLiveData<Resource<Object>> getSubscribeCompanyResultLiveData() {
        return subscribeCompanyResultLiveData;
    }

    public MutableLiveData<Resource<IMJDConversationBean>> createByResumeLiveData() {
        return createByResumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getBuyRecordLiveData() {
        return buyRecordLiveData;
    }

    public MutableLiveData<Resource<InterviewBean>> getCreateInterviewLiveData() {
        return createInterviewLiveData;
    }

    public MutableLiveData<Resource<IMChatConvBean>> getIMChatWithJobLiveData() {
        return imChatWithJobLiveData;
    }

    public MutableLiveData<Resource<ResumeContactBean>> getResumeContactLiveData() {
        return resumeContactLiveData;
    }

    public MutableLiveData<Resource<ResumeBean>> getResumeDetailLiveData() {
        return resumeDetailLiveData;
    }

    public MutableLiveData<Resource<String>> recordBuyLiveData() {
        return recordBuyLiveData;
    }

    public MutableLiveData<Resource<String>> getChangeWechatNumLiveData() {
        return changeWechatNumLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeCompanyAlbumLiveData() {
        return changeCompanyAlbumLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeCompanyInfoLiveData() {
        return changeCompanyInfoLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeCompanyLicenceLiveData() {
        return changeCompanyLicenceLiveData;
    }

    /**
     * Returns switchBeanLiveData, the stream fed by getSwitch.
     */
    public MutableLiveData<Resource<SwitchBean>> getSwitchLiveData() {
        return switchBeanLiveData;
    }

    public MutableLiveData<Resource<IMUserIdBean>> getIMUserIdLiveData() {
        return imUserIdLiveData;
    }

    public MutableLiveData<Resource<DownloadResumeBean>> getDownloadResumeLiveData() {
        return downloadResumeLiveData;
    }

    public MutableLiveData<Resource<ImmediateJobBean>> getImmediateJobLiveData() {
        return immediateJobLiveData;
    }

    public MutableLiveData<Resource<AnnouncementBean>> getAnnouncementLiveData() {
        return announcementLiveData;
    }

    public MutableLiveData<Resource<List<Integer>>> getCustomSubareaLiveData() {
        return customSubareaLiveData;
    }

    public MutableLiveData<Resource<JobBean>> getJobLiveData() {
        return jobLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getBindWechatByTokenLiveData() {
        return bindWechatByTokenLiveData;
    }

    public MutableLiveData<Resource<CaptchaBean>> getCaptchaLiveData() {
        return captchaLiveData;
    }

    public MutableLiveData<Resource<Boolean>> getCaptchaVisibleLiveData() {
        return captchaVisibleLiveData;
    }

    public MutableLiveData<Resource<ExistPhoneBean>> getExistPhoneLiveData() {
        return existPhoneLiveData;
    }

    public MutableLiveData<Resource<PicVerifyBean>> getPicVerifyLiveData() {
        return picVerifyLiveData;
    }

    public MutableLiveData<Resource<Object>> getSmsCodeLiveData() {
        return smsCodeLiveData;
    }

    /**
     * Returns adminKeFuMobileLiveData. Its data is typed as a String, not as a bean.
     */
    public MutableLiveData<Resource<String>> getAdminKeFuMobileBeanLiveData() {
        return adminKeFuMobileLiveData;
    }

    public MutableLiveData<Resource<Object>> getReportLiveData() {
        return reportLiveData;
    }

    public MutableLiveData<Resource<Integer>> getAddResumeExpLiveData() {
        return addResumeExpLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeResumeExpLiveData() {
        return changeResumeExpLiveData;
    }

    public MutableLiveData<Resource<List<CustomerFieldBean>>> getCustomFieldListLiveData() {
        return customFieldListLiveData;
    }

    public MutableLiveData<Resource<Boolean>> authenticationPayLiveData() {
        return authenticationPayLiveData;
    }

    public MutableLiveData<Resource<BuyCoinBean>> buyCoinLiveData() {
        return buyCoinLiveData;
    }

    public MutableLiveData<Resource<OrderBean>> buyCoinOrderLiveData() {
        return buyCoinOrderLiveData;
    }

    public MutableLiveData<Resource<BannerBean>> getBannerLiveData() {
        return bannerLiveData;
    }

    public MutableLiveData<Resource<Object>> getChangeResumeLiveData() {
        return changeResumeLiveData;
    }

    public MutableLiveData<Resource<Object>> getCompanyAuthenticationCenterLiveData() {
        return companyAuthenticationCenterLiveData;
    }

    public MutableLiveData<Resource<CompanyInfoBean>> getCompanyInfoLiveData() {
        return companyInfoLiveData;
    }

    public MutableLiveData<Resource<JobBean>> getCompanyJobListLiveData() {
        return companyJobListLiveData;
    }

    public MutableLiveData<Resource<CompanyRightsBean>> getCompanyRightsLiveData() {
        return companyRightsLiveData;
    }

    public MutableLiveData<Resource<CompanySubsiteBean>> getCompanySubsiteLiveData() {
        return companySubsiteLiveData;
    }

    public MutableLiveData<Resource<ConfigBean>> getConfigLiveData() {
        return configLiveData;
    }

    /**
     * Returns dictLiveData, the stream fed by getDict.
     */
    public MutableLiveData<Resource<DictBean>> getDictBeanLiveData() {
        return dictLiveData;
    }

    public MutableLiveData<Resource<CompanyBean>> getMyCompanyLiveData() {
        return myCompanyLiveData;
    }

    public MutableLiveData<Resource<ResumeLabelBean>> getResumeLabelLiveData() {
        return resumeLabelLiveData;
    }

    public MutableLiveData<Resource<ResumeBean>> getResumeLiveData() {
        return resumeLiveData;
    }

    public MutableLiveData<Resource<List<SubareaBean>>> getSubareaLiveData() {
        return subareaLiveData;
    }

    public MutableLiveData<Resource<List<TradeAreaBean>>> getTradeAreaLiveData() {
        return tradeAreaLiveData;
    }

    public MutableLiveData<Resource<UploadImageBean>> getUploadImageLiveData() {
        return uploadImageLiveData;
    }

    public MutableLiveData<Resource<UserInfoBean>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<Resource<VideoInterviewRoomBean>> getVideoCallRoomInfoLiveData() {
        return videoCallRoomInfoLiveData;
    }

    /**
     * Returns the countdown stream; its values are plain CountDownBeans, with no loading or
     * failure states.
     */
    public MutableLiveData<CountDownBean> getCountDownLivaData() {
        return countDownLiveData;
    }

    /**
     * Fetched on every request rather than cached here. If the app.baseUrl property changes,
     * RetrofitClient builds a new service and the next request already uses the new server.
     */
    private ApiService api() {
        return RetrofitClient.getApiService();
    }

    /**
     * Runs the call and posts its states into liveData (nothing is posted when it is null). An
     * answer with code 200 is a success; CustomResponseConverter's ResponModel (incomplete resume)
     * and every other code are failures, 105 asking for a confirmed resend.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void request(Call<Resource<T>> call, MutableLiveData<Resource<T>> liveData) {
        // Loading is posted before enqueue so that it comes first. postValue keeps only the latest
        // pending value, so a very fast answer can replace loading before the main thread ever
        // delivers it.
        if (liveData != null) liveData.postValue(Resource.loading(""));
        // Paired with removeCall in both callbacks, so every call registered here is unregistered
        // once it ends, whether by answer or by failure.
        addCall(call);
        // Asynchronous. On Android, Retrofit calls back on the main thread by default, and
        // postValue works from any thread anyway.
        call.enqueue(new Callback<Resource<T>>() {
            @Override
            public void onResponse(Call<Resource<T>> call, Response<Resource<T>> response) {
                // Unregistered before the null check, so the calls that post nowhere
                // (updateReadTime, aliPay, loginLog) are removed too.
                removeCall(call);
                if (liveData == null) return;
                // Read through the raw Response type because the converter can return a
                // ResponModel even though the declared body type is Resource. With erased
                // generics, the body is just an Object at runtime, and the checks below pick the
                // branch.
                Object body = ((Response) response).body();
                if (body instanceof ResponModel) {
                    ResponModel model = (ResponModel) body;
                    // The failure takes the ResponModel's own error code and message, with null
                    // data. Unlike the Resource branch, no requestUrl is attached.
                    liveData.postValue(Resource.failure(model.getErrorCode(), model.getErrorMsg(), null));
                } else if (body instanceof Resource) {
                    Resource<T> result = (Resource<T>) body;
                    // Compared as text, so a state of 200 and a state of "200" both count as
                    // success. A null state becomes "null" and is a failure.
                    String code = String.valueOf(result.state);
                    // For example, state 200 with message "ok" posts success(data, "ok"). State
                    // 105 posts failure("105", message, data), which keeps the server's data so
                    // the screen can still use it.
                    Resource<T> resource = "200".equals(code)
                            ? Resource.success(result.data, result.message)
                            : Resource.failure(code, result.message, result.data);
                    // Set on both success and failure. On a LiveData with several producers, this
                    // URL is the only way to tell which endpoint answered.
                    resource.requestUrl = call.request().url().toString();
                    liveData.postValue(resource);
                } else {
                    // Reached when there is no body at all, which Retrofit gives for a non-2xx
                    // HTTP status, or when the body is some other type. The failure then carries
                    // the HTTP status, for example "500", and its reason phrase.
                    liveData.postValue(Resource.failure(String.valueOf(response.code()), response.message(), null));
                }
            }

            @Override
            public void onFailure(Call<Resource<T>> call, Throwable t) {
                removeCall(call);
                // A cancelled call posts nothing, so cancelling calls on teardown does not surface
                // as errors. Any other throwable, such as a timeout or a parse failure, is passed
                // whole to Resource.error.
                if (liveData != null && !call.isCanceled()) liveData.postValue(Resource.error(t));
            }
        });
    }

    /**
     * A parameter as the server reads it: booleans as 1/0, the rest as text; null leaves it out.
     */
    private static String v(Object value) {
        // For example, v(true) gives "1", v(12) gives "12" and v(3.5) gives "3.5". A List goes
        // through its toString, so v(List.of(1, 2)) sends "[1, 2]", with brackets and a space.
        if (value == null) return null;
        if (value instanceof Boolean) return (Boolean) value ? "1" : "0";
        return String.valueOf(value);
    }

    /**
     * A screen's parameter map or request bean as form fields, without the null values.
     */
    private Map<String, Object> fields(Object params) {
        // Insertion-ordered, so fields go out in the order the caller's map or the bean's JSON
        // lists them.
        Map<String, Object> fields = new LinkedHashMap<>();
        // Map branch: nested maps and collections become compact Gson JSON. For example, {"ids":
        // [1, 2]} sends ids as "[1,2]", with no space, unlike v which would give "[1, 2]".
        // Booleans become "1" or "0".
        if (params instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
                String value = entry.getValue() instanceof Map || entry.getValue() instanceof Collection
                        ? mGson.toJson(entry.getValue()) : v(entry.getValue());
                // Entries with a null key, or with a value that v turns into null, are dropped.
                // Keys are stringified, so an Integer key 5 becomes "5".
                if (entry.getKey() != null && value != null) fields.put(String.valueOf(entry.getKey()), value);
            }
        } else if (params != null) {
            // Bean branch. Precondition: params must serialize to a JSON object. A non-null
            // String, number or List passed here makes getAsJsonObject throw
            // IllegalStateException.
            JsonObject json = mGson.toJsonTree(params).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                // JSON nulls are skipped, matching the Map branch's rule that a null value is left
                // out.
                if (value.isJsonNull()) continue;
                // Primitives go out as text and booleans as "1" or "0". A double field holding 2.0
                // goes out as "2.0". Nested objects and arrays are sent as their compact JSON, for
                // example tags ["a","b"] as the text ["a","b"].
                fields.put(entry.getKey(), value.isJsonPrimitive()
                        ? (value.getAsJsonPrimitive().isBoolean() ? v(value.getAsBoolean()) : value.getAsString())
                        : value.toString());
            }
        }
        // Empty when params is null or empty, and the request then goes out with no form fields
        // from it.
        return fields;
    }

    /**
     * An image upload: the file as part "file" and whether it is private.
     */
    private MultipartBody image(Object isPrivate, File file) {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("is_private", v(isPrivate))
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")))
                .build();
    }

    /**
     * The SMS resend countdown: one CountDownBean a second with the seconds left, then a completed
     * one.
     */
    public void countDown(int seconds) {
        // Cancelling first means a restart, such as tapping resend again, never leaves two timers
        // posting into the same LiveData.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        // Multiplying by 1000L keeps the arithmetic in long; for example, 60 seconds gives 60000
        // ms, ticking every 1000 ms.
        mCountDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The +500 rounds to the nearest second. The first tick arrives with slightly
                // under the full time left, for example 59987 ms, and (59987 + 500) / 1000 shows
                // 60 rather than 59.
                countDownLiveData.setValue(countDownBean(false, String.valueOf((millisUntilFinished + 500) / 1000)));
            }

            @Override
            public void onFinish() {
                // The final value is marked completed, with "0" as the seconds left.
                countDownLiveData.setValue(countDownBean(true, "0"));
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Built as JSON and parsed by Gson, so CountDownBean is filled by name. Its fields must map to
     * the keys "completed" and "msg", or they stay at their defaults.
     */
    private CountDownBean countDownBean(boolean completed, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("completed", completed);
        json.addProperty("msg", msg);
        return mGson.fromJson(json, CountDownBean.class);
    }

    @Override
    protected void onCleared() {
        // Stops the countdown so it posts nothing after the ViewModel is gone; the base class's
        // own teardown runs after that.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        super.onCleared();
    }

    /**
     * Each argument goes through v, so a null id is left out and a Boolean becomes "1" or "0".
     */
    public void deleteFollowMe(Object userId, Object companyId, Object id) {
        request(api().deleteFollowMe(v(userId), v(companyId), v(id)), deleteFollowMeLiveData);
    }

    /**
     * Posts into the same LiveData as deleteFollowMe, not into one of its own.
     */
    public void deleteFollowing(Object userId, Object companyId, Object id) {
        request(api().deleteFollowing(v(userId), v(companyId), v(id)), deleteFollowMeLiveData);
    }

    /**
     * page and pageSize pass through v; the paging rules are up to the server.
     */
    public void getFollowMeCompanies(Object page, Object pageSize) {
        request(api().getFollowMeCompanies(v(page), v(pageSize)), followMeCompaniesLiveData);
    }

    public void getFollowingCompanies(Object page, Object pageSize) {
        request(api().getFollowingCompanies(v(page), v(pageSize)), followingCompaniesLiveData);
    }

    /**
     * Its answer shares addJDQuickLiveData with updateQuickPhrase and addReplyPhrase.
     */
    public void addJDQuick(Object content) {
        request(api().addJDQuick(v(content)), addJDQuickLiveData);
    }

    public void deleteQuickPhrase(Object id) {
        request(api().deleteQuickPhrase(v(id)), deleteQuickPhraseLiveData);
    }

    /**
     * The id is sent as a single value and the map as fields. The result lands on
     * addJDQuickLiveData, the same stream an add uses.
     */
    public void updateQuickPhrase(Object id, Map<String, ?> map) {
        request(api().updateQuickPhrase(v(id), fields(map)), addJDQuickLiveData);
    }

    /**
     * A parameterless fetch; its list arrives on imChatJDPhraseLiveData.
     */
    public void getJDPhrase() {
        request(api().getJDPhrase(), imChatJDPhraseLiveData);
    }

    /**
     * Saving a phrase takes its id and content; a null id is left out of the request.
     */
    public void saveChatPhrase(Object id, Object content) {
        request(api().saveChatPhrase(v(id), v(content)), saveChatPhraseLiveData);
    }

    public void deleteChatPhrase(Object id) {
        request(api().deleteChatPhrase(v(id)), deleteChatPhraseLiveData);
    }

    /**
     * The result arrives as an IMChatPhraseBean on imChatPhraseLiveData, separate from the JD
     * phrase list.
     */
    public void getPhrase() {
        request(api().getPhrase(), imChatPhraseLiveData);
    }

    public void noticeCompanyVideoInterview(Object companyId) {
        request(api().noticeCompanyVideoInterview(v(companyId)), noticeCompanyVideoInterviewLiveData);
    }

    /**
     * Posts into videoCallRoomInfoLiveData, the same stream as getApplyVideoCallRoomInfo.
     */
    public void getInterviewVideoCallRoomInfo(Object id) {
        request(api().getInterviewVideoCallRoomInfo(v(id)), videoCallRoomInfoLiveData);
    }

    /**
     * Looks up by apply-log id, but posts into the same stream as the interview variant.
     */
    public void getApplyVideoCallRoomInfo(Object applyLogId) {
        request(api().getApplyVideoCallRoomInfo(v(applyLogId)), videoCallRoomInfoLiveData);
    }

    public void rejectInterview(Object id) {
        request(api().rejectInterview(v(id)), rejectInterviewLiveData);
    }

    public void confirmInterview(Object id) {
        request(api().confirmInterview(v(id)), confirmInterviewLiveData);
    }

    /**
     * status passes through v like the paging values, so a null status is simply not sent.
     */
    public void getCompanyInterviewList(Object page, Object pageSize, Object status) {
        request(api().getCompanyInterviewList(v(page), v(pageSize), v(status)), companyInterviewListLiveData);
    }

    /**
     * Unlike getInterviewVideoCallRoomInfo, the room id has its own LiveData.
     */
    public void getInterviewVideoCallRoomId(Object id) {
        request(api().getInterviewVideoCallRoomId(v(id)), interviewVideoCallRoomIdLiveData);
    }

    public void getApplyVideoCallRoomId(Object id) {
        request(api().getApplyVideoCallRoomId(v(id)), applyVideoCallRoomIdLiveData);
    }

    /**
     * All seven values pass through v in the order ApiService declares them. Swapping two
     * arguments here would silently send them under the wrong names.
     */
    public void createInterview(Object address, Object time, Object note, Object infoId, Object resumeId, Object userId, Object type) {
        request(api().createInterview(v(address), v(time), v(note), v(infoId), v(resumeId), v(userId), v(type)), createInterviewLiveData);
    }

    public void deleteResumeDelivery(Object id) {
        request(api().deleteResumeDelivery(v(id)), resumeDeliveryDeleteLiveData);
    }

    /**
     * type comes first, then the paging values.
     */
    public void getResumeDeliveryList(Object type, Object page, Object pageSize) {
        request(api().getResumeDeliveryList(v(type), v(page), v(pageSize)), resumeDeliveryListLiveData);
    }

    public void getSubscribeCompany(Object page, Object pageSize) {
        request(api().getSubscribeCompany(v(page), v(pageSize)), subscribeCompanyLiveData);
    }

    public void getSubscribePosition() {
        request(api().getSubscribePosition(), subscribePositionLiveData);
    }

    /**
     * The parameter named request does not hide the request method, because Java keeps method and
     * variable names apart. The argument may be a Map or a bean, since fields accepts both.
     */
    public void subscribeCompany(Object request) {
        request(api().subscribeCompany(fields(request)), subscribeCompanyResultLiveData);
    }

    /**
     * Like subscribeCompany, this accepts a map or a bean through fields; its result is
     * Object-typed.
     */
    public void subscribePosition(Object request) {
        request(api().subscribePosition(fields(request)), subscribePositionResultLiveData);
    }

    public void checkSubscribeCompany(Object companyId) {
        request(api().checkSubscribeCompany(v(companyId)), checkSubscribeCompanyLiveData);
    }

    /**
     * isReport passes through v, so true is sent as "1" and false as "0".
     */
    public void addBlackListByCompany(Object resumeId, Object isReport, Object reason) {
        request(api().addBlackListByCompany(v(resumeId), v(isReport), v(reason)), addBlackListByCompanyLiveData);
    }

    public void applyJobIsBan(Object infoId) {
        request(api().applyJobIsBan(v(infoId)), applyJobIsBanLiveData);
    }

    public void applyJobRefreshResumeCheck() {
        request(api().applyJobRefreshResumeCheck(), applyJobRefreshResumeCheckLiveData);
    }

    /**
     * The answer arrives as a CheckConvBean on checkConvLiveData.
     */
    public void checkConv(Object convId) {
        request(api().checkConv(v(convId)), checkConvLiveData);
    }

    /**
     * The answer goes to imConvRoleLiveData, not to checkConvLiveData.
     */
    public void checkConvRole(Object convId) {
        request(api().checkConvRole(v(convId)), imConvRoleLiveData);
    }

    /**
     * Map values that are lists or maps are sent as JSON text through fields.
     */
    public void convRead(Map<String, ?> map) {
        request(api().convRead(fields(map)), convReadLiveData);
    }

    /**
     * The field map is sent as is after fields drops its null entries.
     */
    public void exchangeWechatNum(Map<String, ?> map) {
        request(api().exchangeWechatNum(fields(map)), exchangeWechatNumLiveData);
    }

    public void getConversationDetailInfo(Object convId) {
        request(api().getConversationDetailInfo(v(convId)), conversationDetailLiveData);
    }

    public void getWeChatNum() {
        request(api().getWeChatNum(), weChatNumLiveData);
    }

    /**
     * The result has its own Object-typed LiveData.
     */
    public void interview_reply(Object id) {
        request(api().interview_reply(v(id)), interviewReplyLiveData);
    }

    /**
     * The messages are returned as a list of ChatMsgBean.
     */
    public void messageHistory(Map<String, ?> map) {
        request(api().messageHistory(fields(map)), messageHistoryLiveData);
    }

    public void messageRevoke(Map<String, ?> map) {
        request(api().messageRevoke(fields(map)), messageRevokeLiveData);
    }

    public void sendApplyMsg(Map<String, ?> map) {
        request(api().sendApplyMsg(fields(map)), messageSendApplyMsgLiveData);
    }

    /**
     * Posts into messageTextLiveData, the same stream sendTextMsg uses.
     */
    public void sendImageMsg(Map<String, ?> map) {
        request(api().sendImageMsg(fields(map)), messageTextLiveData);
    }

    /**
     * Takes two ids rather than a map, unlike most message senders here.
     */
    public void sendInterview(Object convId, Object interviewId) {
        request(api().sendInterview(v(convId), v(interviewId)), sendInterviewLiveData);
    }

    public void sendInviteApply(Map<String, ?> map) {
        request(api().sendInviteApply(fields(map)), sendInviteApplyLiveData);
    }

    public void sendJobMsg(Map<String, ?> map) {
        request(api().sendJobMsg(fields(map)), messageJobLiveData);
    }

    /**
     * Shares messageSendWxLiveData with sendSwapwxReplyMsg.
     */
    public void sendSwapwxMsg(Map<String, ?> map) {
        request(api().sendSwapwxMsg(fields(map)), messageSendWxLiveData);
    }

    /**
     * The reply variant posts into the same stream as sendSwapwxMsg.
     */
    public void sendSwapwxReplyMsg(Map<String, ?> map) {
        request(api().sendSwapwxReplyMsg(fields(map)), messageSendWxLiveData);
    }

    public void sendTextMsg(Map<String, ?> map) {
        request(api().sendTextMsg(fields(map)), messageTextLiveData);
    }

    /**
     * Fire-and-forget: with a null LiveData, request posts no loading state, no result and no
     * error.
     */
    public void updateReadTime(Object convId) {
        request(api().updateReadTime(v(convId)), null);
    }

    /**
     * type is the third positional value, after the job and conversation ids.
     */
    public void chatWithJob(Object infoId, Object convId, Object type) {
        request(api().chatWithJob(v(infoId), v(convId), v(type)), imChatWithJobLiveData);
    }

    public void createByInfo(Map<String, ?> map) {
        request(api().createByInfo(fields(map)), createByInfoLiveData);
    }

    public void createByResume(Map<String, ?> map) {
        request(api().createByResume(fields(map)), createByResumeLiveData);
    }

    public void changeWechatNum(Map<String, ?> map) {
        request(api().changeWechatNum(fields(map)), changeWechatNumLiveData);
    }

    /**
     * refreshResume usually arrives as a Boolean and goes out as "1" or "0".
     */
    public void applyJob(Object infoId, Object refreshResume) {
        request(api().applyJob(v(infoId), v(refreshResume)), applyJobLiveData);
    }

    public void refreshResume(Object id) {
        request(api().refreshResume(v(id)), refreshResumeLiveData);
    }

    /**
     * The price comes back as a TopCaculatePriceBean; the related topPrice call has its own
     * stream.
     */
    public void getTopCaculatePrice(Object infoId) {
        request(api().getTopCaculatePrice(v(infoId)), topCaculatePriceLiveData);
    }

    public void topPrice(Object infoId, Object days, Object type) {
        request(api().topPrice(v(infoId), v(days), v(type)), topPriceLiveData);
    }

    /**
     * time is sent as text through v, in whatever format the caller gives.
     */
    public void autoRefreshJob(Object id, Object time) {
        request(api().autoRefreshJob(v(id), v(time)), autoRefreshJobLiveData);
    }

    public void deleteJob(Object id) {
        request(api().deleteJob(v(id)), deleteJobLiveData);
    }

    /**
     * The id goes out separately from the fields of the edited position.
     */
    public void editReleasePosition(Object id, Map<String, ?> map) {
        request(api().editReleasePosition(v(id), fields(map)), releasePositionEditLiveData);
    }

    /**
     * status comes first, then page and pageSize.
     */
    public void getJobRelease(Object status, Object page, Object pageSize) {
        request(api().getJobRelease(v(status), v(page), v(pageSize)), jobReleaseLiveData);
    }

    public void getPreTitles() {
        request(api().getPreTitles(), preTitlesLiveData);
    }

    public void getReleasePositionDetail(Object id) {
        request(api().getReleasePositionDetail(v(id)), releasePositionDetailLiveData);
    }

    public void reRefreshJob(Object id) {
        request(api().reRefreshJob(v(id)), reRefreshJobLiveData);
    }

    /**
     * The result comes back as a JobDetailBean on releaseJobLiveData, not on jobDetailLiveData.
     */
    public void releaseJob(Map<String, ?> map) {
        request(api().releaseJob(fields(map)), releaseJobLiveData);
    }

    public void stopJob(Object id) {
        request(api().stopJob(v(id)), stopJobLiveData);
    }

    public void topJobDelete(Object id) {
        request(api().topJobDelete(v(id)), topJobDeleteLiveData);
    }

    /**
     * type is sent before id, following the ApiService parameter order.
     */
    public void getJobDetail(Object type, Object id) {
        request(api().getJobDetail(v(type), v(id)), jobDetailLiveData);
    }

    /**
     * Shares topJobLiveData with topJob; only requestUrl tells the preview from the real order.
     */
    public void preTopJob(Object id, Object days, Object type) {
        request(api().preTopJob(v(id), v(days), v(type)), topJobLiveData);
    }

    public void refreshJob(Object id) {
        request(api().refreshJob(v(id)), refreshJobLiveData);
    }

    /**
     * Posts into topJobLiveData, like preTopJob.
     */
    public void topJob(Object id, Object days, Object type) {
        request(api().topJob(v(id), v(days), v(type)), topJobLiveData);
    }

    public void buyRecordByUserId(Object userId) {
        request(api().buyRecordByUserId(v(userId)), buyRecordLiveData);
    }

    public void checkDownloadResumeNum(Object resumeId) {
        request(api().checkDownloadResumeNum(v(resumeId)), checkDownloadResumeNumLiveData);
    }

    public void collectResume(Object resumeId) {
        request(api().collectResume(v(resumeId)), collectResumeLiveData);
    }

    public void convExists(Map<String, ?> map) {
        request(api().convExists(fields(map)), convExistsLiveData);
    }

    public void deleteCollectResume(Object resumeId) {
        request(api().deleteCollectResume(v(resumeId)), deleteCollectResumeLiveData);
    }

    /**
     * Sends no confirmed value: v is skipped and null is passed directly, so the parameter is left
     * out.
     */
    public void downloadResume(Object resumeId, Object infoId) {
        request(api().downloadResume(v(resumeId), v(infoId), null), downloadResumeLiveData);
    }

    /**
     * The three-argument form sends confirmed; for example, true goes out as "1".
     */
    public void downloadResume(Object resumeId, Object infoId, Object confirmed) {
        request(api().downloadResume(v(resumeId), v(infoId), v(confirmed)), downloadResumeLiveData);
    }

    public void followUser(Object userId) {
        request(api().followUser(v(userId)), followUserLiveData);
    }

    public void getImConvInfo(Object resumeId) {
        request(api().getImConvInfo(v(resumeId)), imConvInfoLiveData);
    }

    public void getResumeApply(Object applyId) {
        request(api().getResumeApply(v(applyId)), resumeApplyLiveData);
    }

    /**
     * Fourteen positional filters, each through v. A null filter is left out rather than sent
     * empty.
     */
    public void getResumes(Object page, Object pageSize, Object siteId, Object region, Object subareaLeft, Object subareaRight, Object workExps, Object age, Object edu, Object photo, Object gender, Object instant, Object workType, Object keyword) {
        request(api().getResumes(v(page), v(pageSize), v(siteId), v(region), v(subareaLeft), v(subareaRight), v(workExps), v(age), v(edu), v(photo), v(gender), v(instant), v(workType), v(keyword)), resumesLiveData);
    }

    public void inviteCompleteResume(Object key, Object resumeId, Object notice) {
        request(api().inviteCompleteResume(v(key), v(resumeId), v(notice)), inviteCompleteResumeLiveData);
    }

    public void saveResumeLabels(Object applyId, Object labels) {
        request(api().saveResumeLabels(v(applyId), v(labels)), saveResumeLabelsLiveData);
    }

    public void saveResumeRemark(Object applyId, Object remark) {
        request(api().saveResumeRemark(v(applyId), v(remark)), saveResumeRemarkLiveData);
    }

    /**
     * Without confirmed, the contact is requested with that parameter left out.
     */
    public void getResumeContact(Object resumeId) {
        request(api().getResumeContact(v(resumeId), null), resumeContactLiveData);
    }

    /**
     * With confirmed, for example true, the request carries "1".
     */
    public void getResumeContact(Object resumeId, Object confirmed) {
        request(api().getResumeContact(v(resumeId), v(confirmed)), resumeContactLiveData);
    }

    /**
     * fromChat is passed as null, so the parameter is left out.
     */
    public void getResumeDetail(Object id, Object resumeCenter, Object isDeliver) {
        request(api().getResumeDetail(v(id), v(resumeCenter), v(isDeliver), null), resumeDetailLiveData);
    }

    /**
     * Sends fromChat as well, through v.
     */
    public void getResumeDetail(Object id, Object resumeCenter, Object isDeliver, Object fromChat) {
        request(api().getResumeDetail(v(id), v(resumeCenter), v(isDeliver), v(fromChat)), resumeDetailLiveData);
    }

    /**
     * Shares its LiveData with companyAuthenticationCenter(type).
     */
    public void companyAuthenticationCenterResume(Object resumeId) {
        request(api().companyAuthenticationCenterResume(v(resumeId)), companyAuthenticationCenterLiveData);
    }

    public void companyAuthenticationCenter(Object type) {
        request(api().companyAuthenticationCenter(v(type)), companyAuthenticationCenterLiveData);
    }

    /**
     * The answer data arrives as a String on recordBuyLiveData.
     */
    public void recordBuy(Map<String, ?> map) {
        request(api().recordBuy(fields(map)), recordBuyLiveData);
    }

    public void buyECoin(Map<String, ?> map) {
        request(api().buyECoin(fields(map)), buyCoinLiveData);
    }

    /**
     * Creates the order; the separate buyECoin call posts a BuyCoinBean instead.
     */
    public void buyECoinOrder(Map<String, ?> map) {
        request(api().buyECoinOrder(fields(map)), buyCoinOrderLiveData);
    }

    public void getCompanyCategory() {
        request(api().getCompanyCategory(), companyCategoryLiveData);
    }

    public void getCompaniesVipList(Object page, Object pageSize) {
        request(api().getCompaniesVipList(v(page), v(pageSize)), companiesVipLiveData);
    }

    public void getHomePageData() {
        request(api().getHomePageData(), homePageConfigDataLiveData);
    }

    /**
     * A list of subareaIds goes out through v as its toString, for example "[1, 2]".
     */
    public void getHomeSubarea(Object userId, Object subareaIds) {
        request(api().getHomeSubarea(v(userId), v(subareaIds)), homeSubareaLiveData);
    }

    public void getIcon() {
        request(api().getIcon(), iconLiveData);
    }

    /**
     * Paging comes first, then subareaIds and userId; a list of ids is stringified by v.
     */
    public void getInterestJob(Object page, Object pageSize, Object subareaIds, Object userId) {
        request(api().getInterestJob(v(page), v(pageSize), v(subareaIds), v(userId)), interestJobLiveData);
    }

    public void getLatestJob(Object page, Object pageSize) {
        request(api().getLatestJob(v(page), v(pageSize)), latestJobLiveData);
    }

    /**
     * lat, lng and distance pass through v, so a Double such as 30.5 goes out as "30.5".
     */
    public void getNearByJob(Object page, Object pageSize, Object lat, Object lng, Object distance) {
        request(api().getNearByJob(v(page), v(pageSize), v(lat), v(lng), v(distance)), jobLiveData);
    }

    public void getSpecial(Object page, Object pageSize, Object type) {
        request(api().getSpecial(v(page), v(pageSize), v(type)), specialLiveData);
    }

    public void getStatistics() {
        request(api().getStatistics(), statisticsLiveData);
    }

    public void getAnnouncementDetail(Object id) {
        request(api().getAnnouncementDetail(v(id)), announcementDetailLiveData);
    }

    public void getAnnouncement(Object page, Object pageSize) {
        request(api().getAnnouncement(v(page), v(pageSize)), announcementLiveData);
    }

    public void getDictCate() {
        request(api().getDictCate(), dictCateLiveData);
    }

    /**
     * Precondition: SystemConst.getToken() is non-null, since isEmpty is called on it directly.
     */
    public void upDateSubarea(Object subareaIds) {
        // a guest's categories (the home's "离线编辑") stay on the phone
        if (com.zendetor.job.base.SystemConst.getToken().isEmpty()) {
            // Guest path. Precondition: subareaIds is a non-null List; any other type fails the
            // cast with ClassCastException. Each id is stored as its text, for example [3, 7] as
            // "3" and "7".
            List<String> ids = new java.util.ArrayList<>();
            for (Object id : (List<?>) subareaIds) {
                ids.add(String.valueOf(id));
            }
            com.zendetor.job.base.SystemConst.setLocalSubareaIds(ids);
            // Posts success straight away, with no loading state before it and no data.
            updateSubareaLiveData.postValue(Resource.success(null));
            // Returning here keeps a guest's choice off the server.
            return;
        }
        // Logged-in path: the list is sent through v as one text value, for example "[3, 7]".
        request(api().upDateSubarea(v(subareaIds)), updateSubareaLiveData);
    }

    public void getImmediateJob(Object page, Object pageSize) {
        request(api().getImmediateJob(v(page), v(pageSize)), immediateJobLiveData);
    }

    public void getCustomSubarea() {
        // Guest path: the stored text is read as comma-separated integers.
        if (com.zendetor.job.base.SystemConst.getToken().isEmpty()) {
            List<Integer> ids = new java.util.ArrayList<>();
            for (String id : com.zendetor.job.base.SystemConst.getLocalSubareaIdsStr().split(",")) {
                // Empty pieces are skipped, so an empty stored string gives an empty list and
                // "3,,7" gives [3, 7]. A piece such as " 7", with a space, makes Integer.valueOf
                // throw NumberFormatException.
                if (!id.isEmpty()) {
                    ids.add(Integer.valueOf(id));
                }
            }
            // Posts the local ids as a success without a loading state, the same way upDateSubarea
            // does.
            customSubareaLiveData.postValue(Resource.success(ids));
            return;
        }
        // Logged-in path: the server's list arrives through request.
        request(api().getCustomSubarea(), customSubareaLiveData);
    }

    public void getSwitch() {
        request(api().getSwitch(), switchBeanLiveData);
    }

    /**
     * position selects which banner to fetch and is sent as text.
     */
    public void getBanner(Object position) {
        request(api().getBanner(v(position)), bannerLiveData);
    }

    /**
     * The three third-party identity values go out together with phone and smsCode.
     */
    public void bindWechatByCode(Object phone, Object smsCode, Object unionid, Object openid, Object headimgurl) {
        request(api().bindWechatByCode(v(phone), v(smsCode), v(unionid), v(openid), v(headimgurl)), bindWechatByCodeLiveData);
    }

    /**
     * Same identity values as bindWechatByCode, but checked against an account and password.
     */
    public void bindWechatByPassword(Object account, Object password, Object unionid, Object openid, Object headimgurl) {
        request(api().bindWechatByPassword(v(account), v(password), v(unionid), v(openid), v(headimgurl)), bindWechatByPasswordLiveData);
    }

    /**
     * Uses the current login token, which the client adds to every request, instead of an account.
     */
    public void bindWechatByToken(Object unionid, Object openid, Object headimgurl) {
        request(api().bindWechatByToken(v(unionid), v(openid), v(headimgurl)), bindWechatByTokenLiveData);
    }

    /**
     * The map is sent as fields and accountId as a separate value.
     */
    public void childAccountLogin(Map<String, ?> map, Object accountId) {
        request(api().childAccountLogin(fields(map), v(accountId)), childAccountLoginLiveData);
    }

    public void loginByWechat(Object unionid, Object openid) {
        request(api().loginByWechat(v(unionid), v(openid)), loginByWechatLiveData);
    }

    /**
     * Shares loginLiveData with pswLogin.
     */
    public void phoneLogin(Object phone, Object smsCode) {
        request(api().phoneLogin(v(phone), v(smsCode)), loginLiveData);
    }

    /**
     * Posts into the same loginLiveData as phoneLogin.
     */
    public void pswLogin(Object account, Object password) {
        request(api().pswLogin(v(account), v(password)), loginLiveData);
    }

    /**
     * type is sent as text through v, after username, phone and smsCode.
     */
    public void register(Object username, Object phone, Object smsCode, Object type) {
        request(api().register(v(username), v(phone), v(smsCode), v(type)), registerLiveData);
    }

    public void registerCompany(Object username, Object companyName, Object phone, Object smsCode) {
        request(api().registerCompany(v(username), v(companyName), v(phone), v(smsCode)), registerCompanyLiveData);
    }

    public void captcha_visible() {
        request(api().captcha_visible(), captchaVisibleLiveData);
    }

    /**
     * Both values pass through v, so a null captcha is left out.
     */
    public void getCaptcha(Object captcha, Object code) {
        request(api().getCaptcha(v(captcha), v(code)), captchaLiveData);
    }

    public void getPicVerify(Object length) {
        request(api().getPicVerify(v(length)), picVerifyLiveData);
    }

    /**
     * length and type pass through v like the other values, so a number such as 6 goes out as "6".
     */
    public void sendSmsCode(Object phone, Object captcha, Object length, Object type) {
        request(api().sendSmsCode(v(phone), v(captcha), v(length), v(type)), smsCodeLiveData);
    }

    public void existPhone(Object phone, Object type) {
        request(api().existPhone(v(phone), v(type)), existPhoneLiveData);
    }

    public void adminKeFuTel() {
        request(api().adminKeFuTel(), adminKeFuMobileLiveData);
    }

    /**
     * All six values go through v; the coordinates go out as their decimal text.
     */
    public void createAddress(Object cityId, Object name, Object address, Object adcode, Object lat, Object lng) {
        request(api().createAddress(v(cityId), v(name), v(address), v(adcode), v(lat), v(lng)), createAddressLiveData);
    }

    public void deleteAddress(Object id) {
        request(api().deleteAddress(v(id)), deleteAddressLiveData);
    }

    /**
     * Posts into createAddressLiveData, the same stream as createAddress.
     */
    public void editAddress(Object id, Object cityId, Object name, Object address, Object adcode, Object lat, Object lng) {
        request(api().editAddress(v(id), v(cityId), v(name), v(address), v(adcode), v(lat), v(lng)), createAddressLiveData);
    }

    public void getAddressUsed() {
        request(api().getAddressUsed(), addressUsedLiveData);
    }

    public void checkCompleteShow() {
        request(api().checkCompleteShow(), checkCompleteShowLiveData);
    }

    public void checkPswShow() {
        request(api().checkPswShow(), checkPswShowLiveData);
    }

    /**
     * The result lands on deleteResumeFileLiveData, reached through
     * geDeleteResumeLiveDataLiveData.
     */
    public void deleteUserFile(Object id) {
        request(api().deleteUserFile(v(id)), deleteResumeFileLiveData);
    }

    /**
     * The map's entries go out as form fields, with null values dropped by fields.
     */
    public void fail105(Map<String, ?> map) {
        request(api().fail105(fields(map)), fail105LiveData);
    }

    public void getCategoryTemplate(Object categoryId) {
        request(api().getCategoryTemplate(v(categoryId)), categoryTemplateLiveData);
    }

    public void getGuideList() {
        request(api().getGuideList(), guideListLiveData);
    }

    public void getUserFile() {
        request(api().getUserFile(), userFileLiveData);
    }

    public void resumeScore() {
        request(api().resumeScore(), resumeScoreLiveData);
    }

    /**
     * The caller builds the multipart body, unlike uploadImage, which builds its own.
     */
    public void saveFile(MultipartBody body) {
        request(api().saveFile(body), saveFileLiveData);
    }

    public void switchUserType(Object type) {
        request(api().switchUserType(v(type)), switchUserTypeLiveData);
    }

    /**
     * The check has its own LiveData, apart from switchUserType's.
     */
    public void switchUserTypeCheck(Object type) {
        request(api().switchUserTypeCheck(v(type)), switchUserTypeCheckLiveData);
    }

    public void updateFileName(Map<String, ?> map) {
        request(api().updateFileName(fields(map)), updateFileNameLiveData);
    }

    /**
     * Seven positional values, each through v; nulls are left out.
     */
    public void report(Object infoId, Object companyId, Object userId, Object type, Object content, Object name, Object phone) {
        request(api().report(v(infoId), v(companyId), v(userId), v(type), v(content), v(name), v(phone)), reportLiveData);
    }

    public void deleteVideo() {
        request(api().deleteVideo(), deleteVideoLiveData);
    }

    public void getVideoInfo() {
        request(api().getVideoInfo(), videoInfoLiveData);
    }

    public void getVideoSignature() {
        request(api().getVideoSignature(), videoSignatureLiveData);
    }

    /**
     * albumIds go through v, so a List is sent as its toString, for example "[4, 9]".
     */
    public void changeCompanyAlbum(Object albumIds) {
        request(api().changeCompanyAlbum(v(albumIds)), changeCompanyAlbumLiveData);
    }

    /**
     * licenceIds are sent the same way as albumIds.
     */
    public void changeCompanyLicence(Object licenceIds) {
        request(api().changeCompanyLicence(v(licenceIds)), changeCompanyLicenceLiveData);
    }

    public void changeCompanyInfo(Map<String, ?> map) {
        request(api().changeCompanyInfo(fields(map)), changeCompanyInfoLiveData);
    }

    public void getCompanyInfo() {
        request(api().getCompanyInfo(), companyInfoLiveData);
    }

    public void getMyCompany() {
        request(api().getMyCompany(), myCompanyLiveData);
    }

    public void getCompanyRights() {
        request(api().getCompanyRights(), companyRightsLiveData);
    }

    /**
     * num is sent as text; the answer is a BaseMessageBean.
     */
    public void companyExchangeSms(Object num) {
        request(api().companyExchangeSms(v(num)), companyExchangeSmsLiveData);
    }

    public void getCompanyMealOrderList(Object page, Object pageSize) {
        request(api().getCompanyMealOrderList(v(page), v(pageSize)), companyMealOrderLiveData);
    }

    public void getCompanyMoneyPayLogList(Object page, Object pageSize) {
        request(api().getCompanyMoneyPayLogList(v(page), v(pageSize)), companyMoneyPayLogLiveData);
    }

    public void getCompanyMoneyRechargeLogList(Object page, Object pageSize) {
        request(api().getCompanyMoneyRechargeLogList(v(page), v(pageSize)), companyMoneyRechargeLogLiveData);
    }

    public void getCompanyReleaseNumLogList(Object page, Object pageSize) {
        request(api().getCompanyReleaseNumLogList(v(page), v(pageSize)), companyReleaseNumLogLiveData);
    }

    /**
     * Shares companyResumeLogLiveData with getCompanyResumeRechargeLogList.
     */
    public void getCompanyResumePayLogList(Object page, Object pageSize) {
        request(api().getCompanyResumePayLogList(v(page), v(pageSize)), companyResumeLogLiveData);
    }

    /**
     * The recharge log lands on the same stream as the pay log.
     */
    public void getCompanyResumeRechargeLogList(Object page, Object pageSize) {
        request(api().getCompanyResumeRechargeLogList(v(page), v(pageSize)), companyResumeLogLiveData);
    }

    /**
     * labelIds go through v, so a List becomes bracketed text; isFilter as a Boolean becomes "1"
     * or "0".
     */
    public void getReceiveResume(Object status, Object labelIds, Object infoId, Object remarkName, Object isFilter, Object page, Object pageSize) {
        request(api().getReceiveResume(v(status), v(labelIds), v(infoId), v(remarkName), v(isFilter), v(page), v(pageSize)), receiveResumeLiveData);
    }

    public void deleteResumeLabel(Object id) {
        request(api().deleteResumeLabel(v(id)), deleteResumeLabelLiveData);
    }

    /**
     * sort passes through v, so an int such as 2 goes out as "2".
     */
    public void editResumeLabel(Object id, Object name, Object color, Object sort) {
        request(api().editResumeLabel(v(id), v(name), v(color), v(sort)), editResumeLabelLiveData);
    }

    public void saveResumeLabel(Object name, Object color) {
        request(api().saveResumeLabel(v(name), v(color)), saveResumeLabelLiveData);
    }

    public void getResumeLabel(Object page, Object pageSize) {
        request(api().getResumeLabel(v(page), v(pageSize)), resumeLabelLiveData);
    }

    /**
     * Verification and its status, below, feed two separate LiveData.
     */
    public void companyVerification(Object companyId) {
        request(api().companyVerification(v(companyId)), companyVerificationLiveData);
    }

    public void companyVerificationStatus(Object companyId) {
        request(api().companyVerificationStatus(v(companyId)), companyVerificationStatusLiveData);
    }

    public void companyViewAll() {
        request(api().companyViewAll(), companyViewAllLiveData);
    }

    public void getFollowResume(Object page, Object pageSize, Object infoId) {
        request(api().getFollowResume(v(page), v(pageSize), v(infoId)), followResumeLiveData);
    }

    public void getStarResume(Object page, Object pageSize) {
        request(api().getStarResume(v(page), v(pageSize)), starResumeLiveData);
    }

    public void getViewResume(Object page, Object pageSize) {
        request(api().getViewResume(v(page), v(pageSize)), viewResumeLiveData);
    }

    /**
     * Shares authenticationPayLiveData with requestAuthenticationPay().
     */
    public void authenticationPay(Object type) {
        request(api().authenticationPay(v(type)), authenticationPayLiveData);
    }

    public void adminCard() {
        request(api().adminCard(), adminCardLiveData);
    }

    /**
     * The new item's result is posted as an Integer on the stream shared by all four add methods.
     */
    public void addResumeProject(Object name, Object start, Object end, Object content) {
        request(api().addResumeProject(v(name), v(start), v(end), v(content)), addResumeExpLiveData);
    }

    /**
     * Posts into addResumeExpLiveData like the other adds.
     */
    public void addResumeTrain(Object company, Object job, Object content) {
        request(api().addResumeTrain(v(company), v(job), v(content)), addResumeExpLiveData);
    }

    /**
     * The id names the entry being changed; the result goes to the stream shared by all four
     * change methods.
     */
    public void changeResumeProject(Object id, Object name, Object start, Object end, Object content) {
        request(api().changeResumeProject(v(id), v(name), v(start), v(end), v(content)), changeResumeExpLiveData);
    }

    public void changeResumeTrain(Object id, Object company, Object job, Object content) {
        request(api().changeResumeTrain(v(id), v(company), v(job), v(content)), changeResumeExpLiveData);
    }

    /**
     * All four delete methods post into deleteResumeExpLiveData.
     */
    public void deleteResumeEdu(Object id) {
        request(api().deleteResumeEdu(v(id)), deleteResumeExpLiveData);
    }

    public void deleteResumeProject(Object id) {
        request(api().deleteResumeProject(v(id)), deleteResumeExpLiveData);
    }

    public void deleteResumeTrain(Object id) {
        request(api().deleteResumeTrain(v(id)), deleteResumeExpLiveData);
    }

    public void deleteResumeWorks(Object id) {
        request(api().deleteResumeWorks(v(id)), deleteResumeExpLiveData);
    }

    /**
     * Posts into downloadResumeLiveData, shared with both downloadResume overloads.
     */
    public void downloadSelfResume(Object resumeId) {
        request(api().downloadSelfResume(v(resumeId)), downloadResumeLiveData);
    }

    public void updateCustomField(Map<String, ?> map) {
        request(api().updateCustomField(fields(map)), updateCustomFieldLiveData);
    }

    /**
     * start and end are sent as the caller formats them, through v.
     */
    public void addResumeEdu(Object school, Object degree, Object major, Object start, Object end) {
        request(api().addResumeEdu(v(school), v(degree), v(major), v(start), v(end)), addResumeExpLiveData);
    }

    public void addResumeWorks(Object company, Object position, Object start, Object end, Object content) {
        request(api().addResumeWorks(v(company), v(position), v(start), v(end), v(content)), addResumeExpLiveData);
    }

    public void changeResumeEdu(Object id, Object school, Object degree, Object major, Object start, Object end) {
        request(api().changeResumeEdu(v(id), v(school), v(degree), v(major), v(start), v(end)), changeResumeExpLiveData);
    }

    /**
     * The same fields as addResumeWorks, plus the id of the entry being changed.
     */
    public void changeResumeWorks(Object id, Object company, Object position, Object start, Object end, Object content) {
        request(api().changeResumeWorks(v(id), v(company), v(position), v(start), v(end), v(content)), changeResumeExpLiveData);
    }

    public void getCustomerFieldList() {
        request(api().getCustomerFieldList(), customFieldListLiveData);
    }

    /**
     * As in subscribeCompany, the parameter named request does not hide the request method; the
     * argument may be a map or a bean.
     */
    public void changeResume(Object request) {
        request(api().changeResume(fields(request)), changeResumeLiveData);
    }

    public void getResume() {
        request(api().getResume(), resumeLiveData);
    }

    public void blockCompany(Object companyId) {
        request(api().blockCompany(v(companyId)), blockCompanyLiveData);
    }

    public void getShieldCompany() {
        request(api().getShieldCompany(), shieldCompanyLiveData);
    }

    public void searchCompany(Object keyword) {
        request(api().searchCompany(v(keyword)), searchCompanyLiveData);
    }

    /**
     * The result type matches the one resumeDeliveryDeleteLiveData uses, but it has its own
     * stream.
     */
    public void unblockCompany(Object companyId) {
        request(api().unblockCompany(v(companyId)), unblockCompanyLiveData);
    }

    public void getStaringJobs(Object page, Object pageSize) {
        request(api().getStaringJobs(v(page), v(pageSize)), staringJobsLiveData);
    }

    public void unStarJob(Object infoId) {
        request(api().unStarJob(v(infoId)), unStarJobLiveData);
    }

    public void addGreetPhrase(Object content) {
        request(api().addGreetPhrase(v(content)), addGreetPhraseLiveData);
    }

    /**
     * Posts into addJDQuickLiveData, shared with addJDQuick and updateQuickPhrase.
     */
    public void addReplyPhrase(Object content) {
        request(api().addReplyPhrase(v(content)), addJDQuickLiveData);
    }

    public void autoReplyList() {
        request(api().autoReplyList(), autoReplyListLiveData);
    }

    /**
     * Password change takes phone, smsCode and the new password, all through v.
     */
    public void changePsw(Object phone, Object smsCode, Object password) {
        request(api().changePsw(v(phone), v(smsCode), v(password)), changePswLiveData);
    }

    public void changeResumePhone(Object phone) {
        request(api().changeResumePhone(v(phone)), changeResumePhoneLiveData);
    }

    public void changeUserName(Object phone, Object smsCode, Object username) {
        request(api().changeUserName(v(phone), v(smsCode), v(username)), changeUserNameLiveData);
    }

    public void changeUserPhone(Object phone) {
        request(api().changeUserPhone(v(phone)), changeUserPhoneLiveData);
    }

    public void checkNameExist(Object username) {
        request(api().checkNameExist(v(username)), checkNameExistLiveData);
    }

    /**
     * The Boolean result has its own stream.
     */
    public void choseAutoReply(Object id) {
        request(api().choseAutoReply(v(id)), choseAutoReplyLiveData);
    }

    public void deleteGreetPhrase(Object id) {
        request(api().deleteGreetPhrase(v(id)), deleteGreetPhraseLiveData);
    }

    public void deleteReplyPhrase(Object id) {
        request(api().deleteReplyPhrase(v(id)), deleteReplyPhraseLiveData);
    }

    public void imSaveAutoReply(Object id, Object content) {
        request(api().imSaveAutoReply(v(id), v(content)), imSaveAutoReplyLiveData);
    }

    /**
     * Takes a reason and an SMS code; a null reason is left out.
     */
    public void logOff(Object reason, Object smsCode) {
        request(api().logOff(v(reason), v(smsCode)), logOffLiveData);
    }

    public void phraseGreetList() {
        request(api().phraseGreetList(), phraseGreetListLiveData);
    }

    public void realNameAuth(Object name, Object idCard, Object smsCode) {
        request(api().realNameAuth(v(name), v(idCard), v(smsCode)), realNameAuthLiveData);
    }

    /**
     * The result lands on restPswLiveData, which getRestPswLiveData returns.
     */
    public void resetPsw(Object phone, Object smsCode, Object password) {
        request(api().resetPsw(v(phone), v(smsCode), v(password)), restPswLiveData);
    }

    /**
     * ids go through v, so a List is sent as "[1, 2]" rather than as repeated fields.
     */
    public void saveGreetPhrase(Object ids) {
        request(api().saveGreetPhrase(v(ids)), saveGreetPhraseLiveData);
    }

    public void setAutoReply(Map<String, ?> map) {
        request(api().setAutoReply(fields(map)), setAutoReplyLiveData);
    }

    public void setAutoReplySwitch(Map<String, ?> map) {
        request(api().setAutoReplySwitch(fields(map)), setAutoReplySwitchLiveData);
    }

    /**
     * fields turns a nested list in the map into JSON text, for example "[1,2]".
     */
    public void setGreetPhraseChoices(Map<String, ?> map) {
        request(api().setGreetPhraseChoices(fields(map)), greetPhraseChoicesLiveData);
    }

    public void setGreetPhraseSwitch(Map<String, ?> map) {
        request(api().setGreetPhraseSwitch(fields(map)), greetPhraseSwitchLiveData);
    }

    /**
     * The id is sent separately from the updated fields.
     */
    public void updateGreetPhrase(Object id, Map<String, ?> map) {
        request(api().updateGreetPhrase(v(id), fields(map)), updateGreetPhraseLiveData);
    }

    public void updateReplyPhrase(Object id, Map<String, ?> map) {
        request(api().updateReplyPhrase(v(id), fields(map)), updateReplyPhraseLiveData);
    }

    public void updateResumePhone(Object phone) {
        request(api().updateResumePhone(v(phone)), updateResumePhoneLiveData);
    }

    /**
     * Shares updateUserSettingLiveData with updateUserSettingOfflineAutoReply.
     */
    public void updateUserSettingAutoSendPhrase(Object autoSendPhrase) {
        request(api().updateUserSettingAutoSendPhrase(v(autoSendPhrase)), updateUserSettingLiveData);
    }

    /**
     * A Boolean offlineAutoReply goes out as "1" or "0"; the answer shares its stream with the
     * auto-send setting.
     */
    public void updateUserSettingOfflineAutoReply(Object offlineAutoReply) {
        request(api().updateUserSettingOfflineAutoReply(v(offlineAutoReply)), updateUserSettingLiveData);
    }

    public void verifySmsCode(Object phone, Object smsCode) {
        request(api().verifySmsCode(v(phone), v(smsCode)), verifySmsCodeLiveData);
    }

    public void wechatUnBind() {
        request(api().wechatUnBind(), wechatUnBindLiveData);
    }

    /**
     * Fire-and-forget: with a null LiveData, nothing about this call is posted.
     */
    public void aliPay(Object alipayData) {
        request(api().aliPay(v(alipayData)), null);
    }

    public void buyVipMeal(Object mealId) {
        request(api().buyVipMeal(v(mealId)), buyVipMealLiveData);
    }

    /**
     * orderSn is sent as text; the OrderBean arrives on mealOrderLiveData.
     */
    public void getOrder(Object orderSn) {
        request(api().getOrder(v(orderSn)), mealOrderLiveData);
    }

    public void getVipMealList() {
        request(api().getVipMealList(), vipMealListLiveData);
    }

    /**
     * Posts into authenticationPayLiveData, like authenticationPay(type).
     */
    public void requestAuthenticationPay() {
        request(api().requestAuthenticationPay(), authenticationPayLiveData);
    }

    /**
     * Shares wxPaySignLiveData with wxPaySign(Map).
     */
    public void wxPay(Object orderId) {
        request(api().wxPay(v(orderId)), wxPaySignLiveData);
    }

    /**
     * Sends a field map instead of a single order id; its answer lands on the same stream as
     * wxPay.
     */
    public void wxPaySign(Map<String, ?> map) {
        request(api().wxPaySign(fields(map)), wxPaySignLiveData);
    }

    public void getCompanyDetail(Object id) {
        request(api().getCompanyDetail(v(id)), companyDetailLiveData);
    }

    public void getCompanyDetailPageData() {
        request(api().getCompanyDetailPageData(), companyDetailPageConfigDataLiveData);
    }

    /**
     * Eight positional filters, each through v; a null filter is not sent.
     */
    public void getCompanyList(Object page, Object pageSize, Object siteId, Object region, Object subarea, Object welfare, Object keyword, Object subRegion) {
        request(api().getCompanyList(v(page), v(pageSize), v(siteId), v(region), v(subarea), v(welfare), v(keyword), v(subRegion)), companyListLiveData);
    }

    /**
     * Twenty-two positional filters. Any null is left out, and Booleans such as freshGraduate go
     * out as "1" or "0". The result shares jobLiveData with getNearByJob.
     */
    public void getJob(Object page, Object pageSize, Object siteId, Object region, Object tradeArea, Object lat, Object lng, Object distance, Object subareaLeft, Object subareaRight, Object salaryLow, Object salaryHigh, Object salaryFace, Object welfare, Object workExp, Object edu, Object companyLabel, Object keyword, Object workType, Object freshGraduate, Object salaryModel, Object subRegion) {
        request(api().getJob(v(page), v(pageSize), v(siteId), v(region), v(tradeArea), v(lat), v(lng), v(distance), v(subareaLeft), v(subareaRight), v(salaryLow), v(salaryHigh), v(salaryFace), v(welfare), v(workExp), v(edu), v(companyLabel), v(keyword), v(workType), v(freshGraduate), v(salaryModel), v(subRegion)), jobLiveData);
    }

    public void getResumePosition() {
        request(api().getResumePosition(), resumePositionLiveData);
    }

    public void getCompanySubareaList() {
        request(api().getCompanySubareaList(), companySubareaLiveData);
    }

    public void getCompanyListPageData() {
        request(api().getCompanyListPageData(), companyListPageConfigDataLiveData);
    }

    /**
     * The job list's page configuration arrives on appPageConfigDataLiveData.
     */
    public void getJobListPageData() {
        request(api().getJobListPageData(), appPageConfigDataLiveData);
    }

    public void getResumeListPageData() {
        request(api().getResumeListPageData(), resumeListPageConfigDataLiveData);
    }

    /**
     * Fire-and-forget, like updateReadTime: no state is posted and a failure goes unseen.
     */
    public void loginLog() {
        request(api().loginLog(), null);
    }

    public void getCompanyJobList(Object companyId) {
        request(api().getCompanyJobList(v(companyId)), companyJobListLiveData);
    }

    public void getCompanySubsite() {
        request(api().getCompanySubsite(), companySubsiteLiveData);
    }

    public void getConfig() {
        request(api().getConfig(), configLiveData);
    }

    public void getDict() {
        request(api().getDict(), dictLiveData);
    }

    /**
     * Both ids pass through v; a null infoId is left out.
     */
    public void getIMUserId(Object userId, Object infoId) {
        request(api().getIMUserId(v(userId), v(infoId)), imUserIdLiveData);
    }

    public void getSubarea() {
        request(api().getSubarea(), subareaLiveData);
    }

    /**
     * siteId is sent as text; the answer is a list of TradeAreaBean.
     */
    public void getTradeArea(Object siteId) {
        request(api().getTradeArea(v(siteId)), tradeAreaLiveData);
    }

    public void getUserInfo() {
        request(api().getUserInfo(), userInfoLiveData);
    }

    /**
     * The multipart body is built by image. The file must still exist when the call is actually
     * sent.
     */
    public void uploadImage(Object isPrivate, File file) {
        request(api().uploadImage(image(isPrivate, file)), uploadImageLiveData);
    }

    /**
     * Declared among the methods, but like every field initializer it runs when the ViewModel is
     * built, so the getter never returns null.
     */
    private final MutableLiveData<Resource<List<IMJDConversationBean>>> conversationListLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<List<IMJDConversationBean>>> getConversationListLiveData() {
        return conversationListLiveData;
    }

    /**
     * Its list of IMJDConversationBean arrives on this stream, apart from the single-conversation
     * streams.
     */
    public void getConversationList() {
        request(api().getConversationList(), conversationListLiveData);
    }




    /**
     * Initialized at construction like the fields above, despite being declared after the methods.
     */
    private final MutableLiveData<Resource<JobDetailInterestBean>> jobDetailInterestLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<SiteVerificationBean>>> siteVerificationLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<ResumeMissInfoBean>> applyJobCheckLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<InfoContactBean>> jobContactLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Integer>> starJobLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<JobDetailInterestBean>> getJobDetailInterestLiveData() {
        return jobDetailInterestLiveData;
    }

    public MutableLiveData<Resource<List<SiteVerificationBean>>> getSiteVerificationLiveData() {
        return siteVerificationLiveData;
    }

    public MutableLiveData<Resource<ResumeMissInfoBean>> getApplyJobCheckLiveData() {
        return applyJobCheckLiveData;
    }

    public MutableLiveData<Resource<InfoContactBean>> getJobContactLiveData() {
        return jobContactLiveData;
    }

    public MutableLiveData<Resource<Integer>> getStarJobLiveData() {
        return starJobLiveData;
    }

    /**
     * The interest data has its own LiveData, apart from jobDetailLiveData.
     */
    public void getJobDetailInterest(Object infoId) {
        request(api().getJobDetailInterest(v(infoId)), jobDetailInterestLiveData);
    }

    public void getSiteVerification(Object companyId) {
        request(api().getSiteVerification(v(companyId)), siteVerificationLiveData);
    }

    /**
     * The missing resume items come back as a ResumeMissInfoBean, separate from applyJobLiveData.
     */
    public void applyJobCheck(Object infoId) {
        request(api().applyJobCheck(v(infoId)), applyJobCheckLiveData);
    }

    /**
     * infoId is sent as text; the contact arrives as an InfoContactBean.
     */
    public void getJobContact(Object infoId) {
        request(api().getJobContact(v(infoId)), jobContactLiveData);
    }

    /**
     * The answer's data is typed as Integer, and unStarJob posts on a different stream.
     */
    public void starJob(Object infoId) {
        request(api().starJob(v(infoId)), starJobLiveData);
    }
}
