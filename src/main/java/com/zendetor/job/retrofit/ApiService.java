/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one relative path
 * under the Retrofit instance's base URL and returns a Call whose body is parsed into Resource<T>,
 * with T chosen per endpoint. GET methods put their arguments in the query string, and
 * @FormUrlEncoded POSTs put them in a form body. The two upload methods send a prebuilt
 * MultipartBody as it is, and the POSTs without arguments send an empty body. Parameters are typed
 * Object and pass through the instance's string converter as single values; each returned Call
 * runs once and must be cloned to retry.
 */
package com.zendetor.job.retrofit;

import com.zendetor.job.bean.SiteVerificationBean;
import com.zendetor.job.bean.ResumeMissInfoBean;
import com.zendetor.job.bean.JobDetailInterestBean;
import com.zendetor.job.bean.InfoContactBean;
import com.zendetor.job.base.BrowseListBean;
import com.zendetor.job.base.Resource;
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

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server API: one method per request that {@code MainViewModel} makes. Every answer is the
 * envelope {code, message, data}; POST parameters go as form fields, files as multipart bodies.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("api/follow/me/delete")
    Call<Resource<Boolean>> deleteFollowMe(@Field("user_id") Object userId, @Field("company_id") Object companyId, @Field("id") Object id);

    @FormUrlEncoded
    @POST("api/follow/following/delete")
    Call<Resource<Boolean>> deleteFollowing(@Field("user_id") Object userId, @Field("company_id") Object companyId, @Field("id") Object id);

    /**
     * Paged with page and page_size as query values; this list and the following list below both
     * parse into BrowseListBean.
     */
    @GET("api/follow/me")
    Call<Resource<BrowseListBean>> getFollowMeCompanies(@Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/follow/following")
    Call<Resource<BrowseListBean>> getFollowingCompanies(@Query("page") Object page, @Query("page_size") Object pageSize);

    @FormUrlEncoded
    @POST("api/im/quick-phrase/add")
    Call<Resource<Boolean>> addJDQuick(@Field("content") Object content);

    @FormUrlEncoded
    @POST("api/im/quick-phrase/delete")
    Call<Resource<Boolean>> deleteQuickPhrase(@Field("id") Object id);

    /**
     * id is its own field, and each map entry becomes a further field in the same form. A map key
     * "id" would send id twice, and a null map or a null map value makes Retrofit throw
     * IllegalArgumentException while building the request.
     */
    @FormUrlEncoded
    @POST("api/im/quick-phrase/update")
    Call<Resource<Boolean>> updateQuickPhrase(@Field("id") Object id, @FieldMap Map<String, Object> map);

    /**
     * The list arrives directly as data, and no paging values are sent.
     */
    @GET("api/im/quick-phrase")
    Call<Resource<List<ChatJDQuickPhraseBean>>> getJDPhrase();

    /**
     * Data is typed Object, so no particular shape is read from it; a null id leaves that field
     * out of the form.
     */
    @FormUrlEncoded
    @POST("api/im/phrase/save")
    Call<Resource<Object>> saveChatPhrase(@Field("id") Object id, @Field("content") Object content);

    @FormUrlEncoded
    @POST("api/im/phrase/delete")
    Call<Resource<Object>> deleteChatPhrase(@Field("id") Object id);

    @GET("api/im/phrase")
    Call<Resource<IMChatPhraseBean>> getPhrase();

    @FormUrlEncoded
    @POST("api/video-interview/notice-company")
    Call<Resource<Object>> noticeCompanyVideoInterview(@Field("company_id") Object companyId);

    /**
     * Keyed by an interview id; getApplyVideoCallRoomInfo reaches the same VideoInterviewRoomBean
     * through an apply_log_id instead.
     */
    @GET("api/video-interview/room-info")
    Call<Resource<VideoInterviewRoomBean>> getInterviewVideoCallRoomInfo(@Query("id") Object id);

    @GET("api/video-interview/apply-room-info")
    Call<Resource<VideoInterviewRoomBean>> getApplyVideoCallRoomInfo(@Query("apply_log_id") Object applyLogId);

    @FormUrlEncoded
    @POST("api/interview/reject")
    Call<Resource<Object>> rejectInterview(@Field("id") Object id);

    @FormUrlEncoded
    @POST("api/interview/confirm")
    Call<Resource<Object>> confirmInterview(@Field("id") Object id);

    @GET("api/company/interview/list")
    Call<Resource<CompanyInterviewListBean>> getCompanyInterviewList(@Query("page") Object page, @Query("page_size") Object pageSize, @Query("status") Object status);

    /**
     * Sends the same single id query as getApplyVideoCallRoomId but to a different path. Both
     * parse VideoCallRoomBean, so the kind of id held decides which one to call.
     */
    @GET("api/interview/video-room")
    Call<Resource<VideoCallRoomBean>> getInterviewVideoCallRoomId(@Query("id") Object id);

    @GET("api/apply/video-room")
    Call<Resource<VideoCallRoomBean>> getApplyVideoCallRoomId(@Query("id") Object id);

    /**
     * Retrofit requires none of the seven fields: a null one is dropped from the body rather than
     * sent empty. To send an empty value, pass an empty string.
     */
    @FormUrlEncoded
    @POST("api/interview/create")
    Call<Resource<InterviewBean>> createInterview(@Field("address") Object address, @Field("time") Object time, @Field("note") Object note, @Field("info_id") Object infoId, @Field("resume_id") Object resumeId, @Field("user_id") Object userId, @Field("type") Object type);

    @FormUrlEncoded
    @POST("api/apply/delete")
    Call<Resource<ResumeDeliveryDeleteBean>> deleteResumeDelivery(@Field("id") Object id);

    @GET("api/apply/list")
    Call<Resource<ResumeDeliveryBean>> getResumeDeliveryList(@Query("type") Object type, @Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/subscribe/company/list")
    Call<Resource<SubscribeCompanyBean>> getSubscribeCompany(@Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/subscribe/position")
    Call<Resource<List<SubscribePositionBean>>> getSubscribePosition();

    /**
     * The whole form comes from the map, with keys used as field names exactly as written. A null
     * value makes Retrofit throw IllegalArgumentException, so leave absent entries out of the map
     * rather than setting them to null.
     */
    @FormUrlEncoded
    @POST("api/subscribe/company")
    Call<Resource<Object>> subscribeCompany(@FieldMap Map<String, Object> request);

    @FormUrlEncoded
    @POST("api/subscribe/position/save")
    Call<Resource<Object>> subscribePosition(@FieldMap Map<String, Object> request);

    @GET("api/subscribe/company/check")
    Call<Resource<CheckSubscribeCompanyBean>> checkSubscribeCompany(@Query("company_id") Object companyId);

    /**
     * reason and is_report are each omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("api/im/blacklist/add")
    Call<Resource<Object>> addBlackListByCompany(@Field("resume_id") Object resumeId, @Field("is_report") Object isReport, @Field("reason") Object reason);

    @GET("api/job/apply/is-ban")
    Call<Resource<ResumeRemarkBean>> applyJobIsBan(@Query("info_id") Object infoId);

    /**
     * Takes no arguments, so the request is a bare GET with no query string.
     */
    @GET("api/job/apply/refresh-resume-check")
    Call<Resource<Object>> applyJobRefreshResumeCheck();

    @GET("api/im/conv/check")
    Call<Resource<CheckConvBean>> checkConv(@Query("conv_id") Object convId);

    @GET("api/im/conv/role")
    Call<Resource<IMChatConvRoleBean>> checkConvRole(@Query("conv_id") Object convId);

    /**
     * Map-only form: field names are the map's keys, and a null value throws before anything is
     * sent. exchangeWechatNum below works the same way.
     */
    @FormUrlEncoded
    @POST("api/im/conv/read")
    Call<Resource<String>> convRead(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/wechat/exchange")
    Call<Resource<ExchangeWechatBean>> exchangeWechatNum(@FieldMap Map<String, Object> map);

    @GET("api/im/conv/detail")
    Call<Resource<ConvDetailInfo>> getConversationDetailInfo(@Query("conv_id") Object convId);

    @GET("api/user/wechat-num")
    Call<Resource<Boolean>> getWeChatNum();

    @FormUrlEncoded
    @POST("api/interview/reply")
    Call<Resource<Object>> interview_reply(@Field("id") Object id);

    @GET("api/im/message/history")
    Call<Resource<List<ChatMsgBean>>> messageHistory(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/message/revoke")
    Call<Resource<String>> messageRevoke(@FieldMap Map<String, Object> map);

    /**
     * The send-* calls down to sendTextMsg all return String data, and all but sendInterview take
     * their fields only from a map.
     */
    @FormUrlEncoded
    @POST("api/im/message/send-apply")
    Call<Resource<String>> sendApplyMsg(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/message/send-image")
    Call<Resource<String>> sendImageMsg(@FieldMap Map<String, Object> map);

    /**
     * Uses fixed fields instead of a map, so a null interview_id is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("api/im/message/send-interview")
    Call<Resource<String>> sendInterview(@Field("conv_id") Object convId, @Field("interview_id") Object interviewId);

    @FormUrlEncoded
    @POST("api/im/message/send-invite-apply")
    Call<Resource<String>> sendInviteApply(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/message/send-job")
    Call<Resource<String>> sendJobMsg(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/message/send-swapwx")
    Call<Resource<String>> sendSwapwxMsg(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/message/send-swapwx-reply")
    Call<Resource<String>> sendSwapwxReplyMsg(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/message/send-text")
    Call<Resource<String>> sendTextMsg(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/conv/read-time")
    Call<Resource<Object>> updateReadTime(@Field("conv_id") Object convId);

    @FormUrlEncoded
    @POST("api/im/conv/chat-with-job")
    Call<Resource<IMChatConvBean>> chatWithJob(@Field("info_id") Object infoId, @Field("conv_id") Object convId, @Field("type") Object type);

    /**
     * createByInfo and createByResume both return IMJDConversationBean, the element type of
     * getConversationList; they differ only in path and in what the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("api/im/conv/create-by-info")
    Call<Resource<IMJDConversationBean>> createByInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/conv/create-by-resume")
    Call<Resource<IMJDConversationBean>> createByResume(@FieldMap Map<String, Object> map);

    /**
     * Same path as getWeChatNum, and the HTTP method tells them apart: that GET returns Boolean
     * data, while this POST sends the map and returns String data.
     */
    @FormUrlEncoded
    @POST("api/user/wechat-num")
    Call<Resource<String>> changeWechatNum(@FieldMap Map<String, Object> map);

    /**
     * refresh_resume goes in the same form as info_id and is omitted when null.
     */
    @FormUrlEncoded
    @POST("api/job/apply")
    Call<Resource<ApplyJobBean>> applyJob(@Field("info_id") Object infoId, @Field("refresh_resume") Object refreshResume);

    @FormUrlEncoded
    @POST("api/resume/refresh")
    Call<Resource<Object>> refreshResume(@Field("id") Object id);

    @GET("api/job/top/caculate-price")
    Call<Resource<TopCaculatePriceBean>> getTopCaculatePrice(@Query("info_id") Object infoId);

    /**
     * Adds days and type to the info_id that getTopCaculatePrice sends alone; a null days or type
     * is left out of the query.
     */
    @GET("api/job/top/price")
    Call<Resource<TopPriceBean>> topPrice(@Query("info_id") Object infoId, @Query("days") Object days, @Query("type") Object type);

    @FormUrlEncoded
    @POST("api/company/job/auto-refresh")
    Call<Resource<Object>> autoRefreshJob(@Field("id") Object id, @Field("time") Object time);

    @FormUrlEncoded
    @POST("api/company/job/delete")
    Call<Resource<Object>> deleteJob(@Field("id") Object id);

    /**
     * As in updateQuickPhrase, id is a separate field and the map adds the rest to one form, so an
     * "id" key in the map would send id twice.
     */
    @FormUrlEncoded
    @POST("api/company/job/edit")
    Call<Resource<ReleasePositionEditBean>> editReleasePosition(@Field("id") Object id, @FieldMap Map<String, Object> map);

    @GET("api/company/job/list")
    Call<Resource<JobReleaseBean>> getJobRelease(@Query("status") Object status, @Query("page") Object page, @Query("page_size") Object pageSize);

    /**
     * Data is a plain list of strings, with no wrapper bean.
     */
    @GET("api/company/job/pre-titles")
    Call<Resource<List<String>>> getPreTitles();

    @GET("api/company/job/release-detail")
    Call<Resource<ReleasePositionDetailBean>> getReleasePositionDetail(@Query("id") Object id);

    /**
     * Returns BaseMessageBean data, whereas refreshJob returns untyped Object data.
     */
    @FormUrlEncoded
    @POST("api/company/job/re-refresh")
    Call<Resource<BaseMessageBean>> reRefreshJob(@Field("id") Object id);

    /**
     * Returns JobDetailBean, the same data type that getJobDetail returns.
     */
    @FormUrlEncoded
    @POST("api/company/job/release")
    Call<Resource<JobDetailBean>> releaseJob(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/company/job/stop")
    Call<Resource<Object>> stopJob(@Field("id") Object id);

    @FormUrlEncoded
    @POST("api/company/job/top/delete")
    Call<Resource<Object>> topJobDelete(@Field("id") Object id);

    @GET("api/job/detail")
    Call<Resource<JobDetailBean>> getJobDetail(@Query("type") Object type, @Query("id") Object id);

    /**
     * Takes the same id, days and type fields as topJob. The two differ only in path, and both
     * return Object data.
     */
    @FormUrlEncoded
    @POST("api/company/job/pre-top")
    Call<Resource<Object>> preTopJob(@Field("id") Object id, @Field("days") Object days, @Field("type") Object type);

    @FormUrlEncoded
    @POST("api/company/job/refresh")
    Call<Resource<Object>> refreshJob(@Field("id") Object id);

    @FormUrlEncoded
    @POST("api/company/job/top")
    Call<Resource<Object>> topJob(@Field("id") Object id, @Field("days") Object days, @Field("type") Object type);

    @GET("api/company/resume/buy-record")
    Call<Resource<Object>> buyRecordByUserId(@Query("user_id") Object userId);

    /**
     * CheckShowBean is also the data type of checkCompleteShow and checkPswShow.
     */
    @GET("api/company/resume/download-num")
    Call<Resource<CheckShowBean>> checkDownloadResumeNum(@Query("resume_id") Object resumeId);

    @FormUrlEncoded
    @POST("api/company/resume/collect")
    Call<Resource<Object>> collectResume(@Field("resume_id") Object resumeId);

    @GET("api/im/conv/exists")
    Call<Resource<ConvExistsBean>> convExists(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/company/resume/collect/delete")
    Call<Resource<Object>> deleteCollectResume(@Field("resume_id") Object resumeId);

    /**
     * The field name _confirmed keeps its leading underscore, and a null value leaves it out of
     * the form like any other field. getResumeContact sends the same name as a query.
     */
    @FormUrlEncoded
    @POST("api/company/resume/download")
    Call<Resource<DownloadResumeBean>> downloadResume(@Field("resume_id") Object resumeId, @Field("info_id") Object infoId, @Field("_confirmed") Object confirmed);

    @FormUrlEncoded
    @POST("api/company/follow-user")
    Call<Resource<Object>> followUser(@Field("user_id") Object userId);

    @GET("api/im/conv/info")
    Call<Resource<IMChatConvBean>> getImConvInfo(@Query("resume_id") Object resumeId);

    @GET("api/company/resume/apply")
    Call<Resource<ResumeApplyBean>> getResumeApply(@Query("apply_id") Object applyId);

    /**
     * Every filter is its own optional query. Null ones are skipped and the rest are written in
     * parameter order; for example, page 1, page_size 20 and keyword "cook" with everything else
     * null give ?page=1&page_size=20&keyword=cook.
     */
    @GET("api/company/resume/list")
    Call<Resource<ResumesBean>> getResumes(@Query("page") Object page, @Query("page_size") Object pageSize, @Query("site_id") Object siteId, @Query("region") Object region, @Query("subarea_left") Object subareaLeft, @Query("subarea_right") Object subareaRight, @Query("work_exps") Object workExps, @Query("age") Object age, @Query("edu") Object edu, @Query("photo") Object photo, @Query("gender") Object gender, @Query("instant") Object instant, @Query("work_type") Object workType, @Query("keyword") Object keyword);

    @FormUrlEncoded
    @POST("api/company/resume/invite-complete")
    Call<Resource<String>> inviteCompleteResume(@Field("key") Object key, @Field("resume_id") Object resumeId, @Field("notice") Object notice);

    @FormUrlEncoded
    @POST("api/company/resume/labels")
    Call<Resource<Object>> saveResumeLabels(@Field("resume_id") Object resumeId, @Field("labels") Object labels);

    @FormUrlEncoded
    @POST("api/company/resume/remark")
    Call<Resource<Object>> saveResumeRemark(@Field("apply_id") Object applyId, @Field("remark") Object remark);

    @GET("api/company/resume/contact")
    Call<Resource<ResumeContactBean>> getResumeContact(@Query("resume_id") Object resumeId, @Query("_confirmed") Object confirmed);

    /**
     * The three values after id are omitted when null, so a call with only id sends just the id
     * query.
     */
    @GET("api/resume/detail")
    Call<Resource<ResumeBean>> getResumeDetail(@Query("id") Object id, @Query("resume_center") Object resumeCenter, @Query("is_deliver") Object isDeliver, @Query("from_chat") Object fromChat);

    @GET("api/company/authentication-center/resume")
    Call<Resource<Object>> companyAuthenticationCenterResume(@Query("resume_id") Object resumeId);

    @GET("api/company/authentication-center")
    Call<Resource<Object>> companyAuthenticationCenter(@Query("type") Object type);

    @FormUrlEncoded
    @POST("api/company/resume/record-buy")
    Call<Resource<String>> recordBuy(@FieldMap Map<String, Object> map);

    /**
     * Both ecoin calls take a map. This one returns BuyCoinBean; the order call below returns
     * OrderBean, the type that getOrder and both wxpay/sign calls also return.
     */
    @FormUrlEncoded
    @POST("api/pay/ecoin/buy")
    Call<Resource<BuyCoinBean>> buyECoin(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/pay/ecoin/order")
    Call<Resource<OrderBean>> buyECoinOrder(@FieldMap Map<String, Object> map);

    @GET("api/dict/company-category")
    Call<Resource<List<CompanyCategoryBean>>> getCompanyCategory();

    @GET("api/company/vip-list")
    Call<Resource<CompaniesVipBean>> getCompaniesVipList(@Query("page") Object page, @Query("page_size") Object pageSize);

    /**
     * Every page-config call here and below declares String data, so the converter must deliver
     * that field as text.
     */
    @GET("api/page-config/home")
    Call<Resource<String>> getHomePageData();

    /**
     * subarea_ids is one value. Because it is declared as Object, a collection passed here is
     * converted whole by the string converter rather than repeated for each id.
     */
    @GET("api/home/subarea")
    Call<Resource<List<HomeSubareaBean>>> getHomeSubarea(@Query("user_id") Object userId, @Query("subarea_ids") Object subareaIds);

    @GET("api/home/icon")
    Call<Resource<List<IconBean>>> getIcon();

    @GET("api/job/interest")
    Call<Resource<JobBean>> getInterestJob(@Query("page") Object page, @Query("page_size") Object pageSize, @Query("subarea_ids") Object subareaIds, @Query("user_id") Object userId);

    @GET("api/job/latest")
    Call<Resource<JobBean>> getLatestJob(@Query("page") Object page, @Query("page_size") Object pageSize);

    /**
     * lat, lng and distance are separate queries, the same three that getJob sends.
     */
    @GET("api/job/nearby")
    Call<Resource<JobBean>> getNearByJob(@Query("page") Object page, @Query("page_size") Object pageSize, @Query("lat") Object lat, @Query("lng") Object lng, @Query("distance") Object distance);

    @GET("api/home/special")
    Call<Resource<SpecialBean>> getSpecial(@Query("page") Object page, @Query("page_size") Object pageSize, @Query("type") Object type);

    @GET("api/home/statistics")
    Call<Resource<StatisticsBean>> getStatistics();

    @GET("api/announcement/detail")
    Call<Resource<AnnouncementDetailBean>> getAnnouncementDetail(@Query("id") Object id);

    @GET("api/announcement/list")
    Call<Resource<AnnouncementBean>> getAnnouncement(@Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/dict/cate")
    Call<Resource<List<DictCateBean>>> getDictCate();

    /**
     * Same path as getCustomSubarea: this POST writes subarea_ids, and that GET returns them as a
     * list of integers.
     */
    @FormUrlEncoded
    @POST("api/user/subarea")
    Call<Resource<Object>> upDateSubarea(@Field("subarea_ids") Object subareaIds);

    @GET("api/job/immediate")
    Call<Resource<ImmediateJobBean>> getImmediateJob(@Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/user/subarea")
    Call<Resource<List<Integer>>> getCustomSubarea();

    @GET("api/switch")
    Call<Resource<SwitchBean>> getSwitch();

    @GET("api/banner")
    Call<Resource<BannerBean>> getBanner(@Query("position") Object position);

    /**
     * The three bind calls share unionid, openid and headimgurl. They differ in what is sent with
     * them: phone with sms_code, account with password, or nothing extra. All three return
     * UserInfoBean.
     */
    @FormUrlEncoded
    @POST("api/user/wechat/bind-by-code")
    Call<Resource<UserInfoBean>> bindWechatByCode(@Field("phone") Object phone, @Field("sms_code") Object smsCode, @Field("unionid") Object unionid, @Field("openid") Object openid, @Field("headimgurl") Object headimgurl);

    @FormUrlEncoded
    @POST("api/user/wechat/bind-by-password")
    Call<Resource<UserInfoBean>> bindWechatByPassword(@Field("account") Object account, @Field("password") Object password, @Field("unionid") Object unionid, @Field("openid") Object openid, @Field("headimgurl") Object headimgurl);

    @FormUrlEncoded
    @POST("api/user/wechat/bind")
    Call<Resource<UserInfoBean>> bindWechatByToken(@Field("unionid") Object unionid, @Field("openid") Object openid, @Field("headimgurl") Object headimgurl);

    /**
     * The map entries and account_id go into one form. A map key account_id would send it twice,
     * and null map values throw.
     */
    @FormUrlEncoded
    @POST("api/user/child-account/login")
    Call<Resource<UserInfoBean>> childAccountLogin(@FieldMap Map<String, Object> map, @Field("account_id") Object accountId);

    @FormUrlEncoded
    @POST("api/user/login/wechat")
    Call<Resource<UserInfoBean>> loginByWechat(@Field("unionid") Object unionid, @Field("openid") Object openid);

    /**
     * Each login call returns UserInfoBean, the same type that getUserInfo and the bind calls
     * return.
     */
    @FormUrlEncoded
    @POST("api/user/login/sms")
    Call<Resource<UserInfoBean>> phoneLogin(@Field("phone") Object phone, @Field("sms_code") Object smsCode);

    @FormUrlEncoded
    @POST("api/user/login")
    Call<Resource<UserInfoBean>> pswLogin(@Field("account") Object account, @Field("password") Object password);

    @FormUrlEncoded
    @POST("api/user/register")
    Call<Resource<RegisterBean>> register(@Field("username") Object username, @Field("phone") Object phone, @Field("sms_code") Object smsCode, @Field("type") Object type);

    /**
     * Unlike register, this call sends company_name and no type field.
     */
    @FormUrlEncoded
    @POST("api/user/register/company")
    Call<Resource<RegisterBean>> registerCompany(@Field("username") Object username, @Field("company_name") Object companyName, @Field("phone") Object phone, @Field("sms_code") Object smsCode);

    @GET("api/captcha/visible")
    Call<Resource<Boolean>> captcha_visible();

    @FormUrlEncoded
    @POST("api/captcha/check")
    Call<Resource<CaptchaBean>> getCaptcha(@Field("captcha") Object captcha, @Field("code") Object code);

    /**
     * length is a query here and a form field in sendSmsCode; in both, a null value is omitted.
     */
    @GET("api/captcha/image")
    Call<Resource<PicVerifyBean>> getPicVerify(@Query("length") Object length);

    @FormUrlEncoded
    @POST("api/sms/send")
    Call<Resource<Object>> sendSmsCode(@Field("phone") Object phone, @Field("captcha") Object captcha, @Field("length") Object length, @Field("type") Object type);

    @GET("api/user/phone/exists")
    Call<Resource<ExistPhoneBean>> existPhone(@Query("phone") Object phone, @Query("type") Object type);

    @GET("api/kefu/tel")
    Call<Resource<String>> adminKeFuTel();

    @FormUrlEncoded
    @POST("api/address/create")
    Call<Resource<CreateAddressBean>> createAddress(@Field("city_id") Object cityId, @Field("name") Object name, @Field("address") Object address, @Field("adcode") Object adcode, @Field("lat") Object lat, @Field("lng") Object lng);

    @FormUrlEncoded
    @POST("api/address/delete")
    Call<Resource<Object>> deleteAddress(@Field("id") Object id);

    /**
     * Takes the same six fields as createAddress plus id, and both return CreateAddressBean.
     */
    @FormUrlEncoded
    @POST("api/address/edit")
    Call<Resource<CreateAddressBean>> editAddress(@Field("id") Object id, @Field("city_id") Object cityId, @Field("name") Object name, @Field("address") Object address, @Field("adcode") Object adcode, @Field("lat") Object lat, @Field("lng") Object lng);

    @GET("api/address/used")
    Call<Resource<List<AddressUsedBean>>> getAddressUsed();

    @GET("api/user/check-complete-show")
    Call<Resource<CheckShowBean>> checkCompleteShow();

    @GET("api/user/check-psw-show")
    Call<Resource<CheckShowBean>> checkPswShow();

    @FormUrlEncoded
    @POST("api/resume/file/delete")
    Call<Resource<String>> deleteUserFile(@Field("id") Object id);

    @FormUrlEncoded
    @POST("api/company/fail105")
    Call<Resource<String>> fail105(@FieldMap Map<String, Object> map);

    @GET("api/dict/category-template")
    Call<Resource<List<CategoryTemplateBean>>> getCategoryTemplate(@Query("category_id") Object categoryId);

    @GET("api/user/guide-list")
    Call<Resource<List<GuideBean>>> getGuideList();

    @GET("api/resume/file/list")
    Call<Resource<List<ResumeFileBean>>> getUserFile();

    @GET("api/resume/score")
    Call<Resource<ResumeScoreBean>> resumeScore();

    @POST("api/resume/file/save")
    Call<Resource<String>> saveFile(@Body MultipartBody body);

    /**
     * switchUserTypeCheck sends the same type as a query to a sub-path; this POST sends it as a
     * form field and returns UserInfoBean.
     */
    @FormUrlEncoded
    @POST("api/user/switch-type")
    Call<Resource<UserInfoBean>> switchUserType(@Field("type") Object type);

    @GET("api/user/switch-type/check")
    Call<Resource<Object>> switchUserTypeCheck(@Query("type") Object type);

    @FormUrlEncoded
    @POST("api/resume/file/rename")
    Call<Resource<String>> updateFileName(@FieldMap Map<String, Object> map);

    /**
     * All seven fields are optional, and as elsewhere a null one is dropped from the form.
     */
    @FormUrlEncoded
    @POST("api/report")
    Call<Resource<Object>> report(@Field("info_id") Object infoId, @Field("company_id") Object companyId, @Field("user_id") Object userId, @Field("type") Object type, @Field("content") Object content, @Field("name") Object name, @Field("phone") Object phone);

    @POST("api/company/video/delete")
    Call<Resource<DeleteVideoInfoBean>> deleteVideo();

    @GET("api/company/video")
    Call<Resource<VideoInfoBean>> getVideoInfo();

    @GET("api/company/video/signature")
    Call<Resource<VideoSignatureBean>> getVideoSignature();

    /**
     * album_ids, like licence_ids below, is one field; a collection passed in is converted whole,
     * not split into repeated fields.
     */
    @FormUrlEncoded
    @POST("api/company/album")
    Call<Resource<Object>> changeCompanyAlbum(@Field("album_ids") Object albumIds);

    @FormUrlEncoded
    @POST("api/company/licence")
    Call<Resource<Object>> changeCompanyLicence(@Field("licence_ids") Object licenceIds);

    /**
     * Same path as getCompanyInfo: this POST sends the map, and that GET returns CompanyInfoBean.
     */
    @FormUrlEncoded
    @POST("api/company/info")
    Call<Resource<Object>> changeCompanyInfo(@FieldMap Map<String, Object> map);

    @GET("api/company/info")
    Call<Resource<CompanyInfoBean>> getCompanyInfo();

    @GET("api/company/mine")
    Call<Resource<CompanyBean>> getMyCompany();

    @GET("api/company/rights")
    Call<Resource<CompanyRightsBean>> getCompanyRights();

    @FormUrlEncoded
    @POST("api/company/exchange-sms")
    Call<Resource<BaseMessageBean>> companyExchangeSms(@Field("num") Object num);

    @GET("api/company/log/meal-order")
    Call<Resource<CompanyMealOrderBean>> getCompanyMealOrderList(@Query("page") Object page, @Query("page_size") Object pageSize);

    /**
     * The money pay and recharge logs share CompanyMoneyLogBean, and the resume pay and recharge
     * logs share CompanyResumeLogBean. All the log lists page with page and page_size.
     */
    @GET("api/company/log/money-pay")
    Call<Resource<CompanyMoneyLogBean>> getCompanyMoneyPayLogList(@Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/company/log/money-recharge")
    Call<Resource<CompanyMoneyLogBean>> getCompanyMoneyRechargeLogList(@Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/company/log/release-num")
    Call<Resource<CompanyReleaseNumLogBean>> getCompanyReleaseNumLogList(@Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/company/log/resume-pay")
    Call<Resource<CompanyResumeLogBean>> getCompanyResumePayLogList(@Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/company/log/resume-recharge")
    Call<Resource<CompanyResumeLogBean>> getCompanyResumeRechargeLogList(@Query("page") Object page, @Query("page_size") Object pageSize);

    /**
     * Optional filters come first and page and page_size last. Null filters are skipped, and the
     * rest appear in the URL in that order.
     */
    @GET("api/company/apply/list")
    Call<Resource<ReceiveResumeBean>> getReceiveResume(@Query("status") Object status, @Query("label_ids") Object labelIds, @Query("info_id") Object infoId, @Query("remark_name") Object remarkName, @Query("is_filter") Object isFilter, @Query("page") Object page, @Query("page_size") Object pageSize);

    @FormUrlEncoded
    @POST("api/company/resume-label/delete")
    Call<Resource<Object>> deleteResumeLabel(@Field("id") Object id);

    /**
     * Adds id and sort to the name and color that saveResumeLabel sends.
     */
    @FormUrlEncoded
    @POST("api/company/resume-label/edit")
    Call<Resource<Object>> editResumeLabel(@Field("id") Object id, @Field("name") Object name, @Field("color") Object color, @Field("sort") Object sort);

    @FormUrlEncoded
    @POST("api/company/resume-label/save")
    Call<Resource<Object>> saveResumeLabel(@Field("name") Object name, @Field("color") Object color);

    @GET("api/company/resume-label/list")
    Call<Resource<ResumeLabelBean>> getResumeLabel(@Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/company/verification")
    Call<Resource<CompanyVerificationBean>> companyVerification(@Query("company_id") Object companyId);

    @GET("api/company/verification/status")
    Call<Resource<CompanyVerificationStatusBean>> companyVerificationStatus(@Query("company_id") Object companyId);

    /**
     * No arguments and no form, so the POST carries an empty body.
     */
    @POST("api/company/view-resume/read-all")
    Call<Resource<Boolean>> companyViewAll();

    /**
     * The follow, star and view lists share ViewStarResumeBean. Only this one takes info_id, which
     * can be null to leave it out.
     */
    @GET("api/company/follow-resume")
    Call<Resource<ViewStarResumeBean>> getFollowResume(@Query("page") Object page, @Query("page_size") Object pageSize, @Query("info_id") Object infoId);

    @GET("api/company/star-resume")
    Call<Resource<ViewStarResumeBean>> getStarResume(@Query("page") Object page, @Query("page_size") Object pageSize);

    @GET("api/company/view-resume")
    Call<Resource<ViewStarResumeBean>> getViewResume(@Query("page") Object page, @Query("page_size") Object pageSize);

    /**
     * Same GET path as requestAuthenticationPay, which sends no type; with a null type this call
     * builds the identical request.
     */
    @GET("api/company/authentication-pay")
    Call<Resource<Boolean>> authenticationPay(@Query("type") Object type);

    @GET("api/kefu/card")
    Call<Resource<AdminCardBean>> adminCard();

    /**
     * The four add calls for resume sections (project, train, edu, works) return Integer data,
     * while their edit and delete calls return Object data.
     */
    @FormUrlEncoded
    @POST("api/resume/project/add")
    Call<Resource<Integer>> addResumeProject(@Field("name") Object name, @Field("start") Object start, @Field("end") Object end, @Field("content") Object content);

    @FormUrlEncoded
    @POST("api/resume/train/add")
    Call<Resource<Integer>> addResumeTrain(@Field("company") Object company, @Field("job") Object job, @Field("content") Object content);

    /**
     * Same fields as addResumeProject plus id; a null field is left out of the form rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("api/resume/project/edit")
    Call<Resource<Object>> changeResumeProject(@Field("id") Object id, @Field("name") Object name, @Field("start") Object start, @Field("end") Object end, @Field("content") Object content);

    @FormUrlEncoded
    @POST("api/resume/train/edit")
    Call<Resource<Object>> changeResumeTrain(@Field("id") Object id, @Field("company") Object company, @Field("job") Object job, @Field("content") Object content);

    @FormUrlEncoded
    @POST("api/resume/edu/delete")
    Call<Resource<Object>> deleteResumeEdu(@Field("id") Object id);

    @FormUrlEncoded
    @POST("api/resume/project/delete")
    Call<Resource<Object>> deleteResumeProject(@Field("id") Object id);

    @FormUrlEncoded
    @POST("api/resume/train/delete")
    Call<Resource<Object>> deleteResumeTrain(@Field("id") Object id);

    @FormUrlEncoded
    @POST("api/resume/works/delete")
    Call<Resource<Object>> deleteResumeWorks(@Field("id") Object id);

    /**
     * Shares DownloadResumeBean with downloadResume but sends only resume_id.
     */
    @FormUrlEncoded
    @POST("api/resume/download")
    Call<Resource<DownloadResumeBean>> downloadSelfResume(@Field("resume_id") Object resumeId);

    /**
     * Same path as getCustomerFieldList: this POST sends the map, and that GET returns a list of
     * CustomerFieldBean.
     */
    @FormUrlEncoded
    @POST("api/resume/custom-field")
    Call<Resource<Object>> updateCustomField(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/resume/edu/add")
    Call<Resource<Integer>> addResumeEdu(@Field("school") Object school, @Field("degree") Object degree, @Field("major") Object major, @Field("start") Object start, @Field("end") Object end);

    @FormUrlEncoded
    @POST("api/resume/works/add")
    Call<Resource<Integer>> addResumeWorks(@Field("company") Object company, @Field("position") Object position, @Field("start") Object start, @Field("end") Object end, @Field("content") Object content);

    @FormUrlEncoded
    @POST("api/resume/edu/edit")
    Call<Resource<Object>> changeResumeEdu(@Field("id") Object id, @Field("school") Object school, @Field("degree") Object degree, @Field("major") Object major, @Field("start") Object start, @Field("end") Object end);

    @FormUrlEncoded
    @POST("api/resume/works/edit")
    Call<Resource<Object>> changeResumeWorks(@Field("id") Object id, @Field("company") Object company, @Field("position") Object position, @Field("start") Object start, @Field("end") Object end, @Field("content") Object content);

    @GET("api/resume/custom-field")
    Call<Resource<List<CustomerFieldBean>>> getCustomerFieldList();

    /**
     * The resume form is built wholly from the map, so every field name comes from its keys and
     * null values throw.
     */
    @FormUrlEncoded
    @POST("api/resume/save")
    Call<Resource<Object>> changeResume(@FieldMap Map<String, Object> request);

    @GET("api/resume")
    Call<Resource<ResumeBean>> getResume();

    @FormUrlEncoded
    @POST("api/shield/company/block")
    Call<Resource<Object>> blockCompany(@Field("company_id") Object companyId);

    @GET("api/shield/company/list")
    Call<Resource<ShieldCompanyBean>> getShieldCompany();

    @GET("api/shield/company/search")
    Call<Resource<SearchCompanyBean>> searchCompany(@Query("keyword") Object keyword);

    /**
     * Returns ResumeDeliveryDeleteBean, the data type also used by deleteResumeDelivery and
     * unStarJob, while blockCompany returns Object.
     */
    @FormUrlEncoded
    @POST("api/shield/company/unblock")
    Call<Resource<ResumeDeliveryDeleteBean>> unblockCompany(@Field("company_id") Object companyId);

    /**
     * Returns ResumeDeliveryBean, the type that getResumeDeliveryList also uses.
     */
    @GET("api/job/star/list")
    Call<Resource<ResumeDeliveryBean>> getStaringJobs(@Query("page") Object page, @Query("page_size") Object pageSize);

    @FormUrlEncoded
    @POST("api/job/star/delete")
    Call<Resource<ResumeDeliveryDeleteBean>> unStarJob(@Field("info_id") Object infoId);

    /**
     * addGreetPhrase returns String data while addReplyPhrase below returns Boolean; the greet and
     * reply list calls both parse GreetBean.
     */
    @FormUrlEncoded
    @POST("api/im/greet/add")
    Call<Resource<String>> addGreetPhrase(@Field("content") Object content);

    @FormUrlEncoded
    @POST("api/im/reply/add")
    Call<Resource<Boolean>> addReplyPhrase(@Field("content") Object content);

    @GET("api/im/reply/list")
    Call<Resource<GreetBean>> autoReplyList();

    /**
     * Same three fields and ChangePswBean data as resetPsw; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/user/password/change")
    Call<Resource<ChangePswBean>> changePsw(@Field("phone") Object phone, @Field("sms_code") Object smsCode, @Field("password") Object password);

    @FormUrlEncoded
    @POST("api/resume/phone/change")
    Call<Resource<Object>> changeResumePhone(@Field("phone") Object phone);

    /**
     * Returns Integer data, whereas changeUserPhone returns String and changeResumePhone returns
     * Object.
     */
    @FormUrlEncoded
    @POST("api/user/username/change")
    Call<Resource<Integer>> changeUserName(@Field("phone") Object phone, @Field("sms_code") Object smsCode, @Field("username") Object username);

    @FormUrlEncoded
    @POST("api/user/phone/change")
    Call<Resource<String>> changeUserPhone(@Field("phone") Object phone);

    @GET("api/user/username/exists")
    Call<Resource<Object>> checkNameExist(@Query("username") Object username);

    @FormUrlEncoded
    @POST("api/im/reply/choose")
    Call<Resource<Boolean>> choseAutoReply(@Field("id") Object id);

    @FormUrlEncoded
    @POST("api/im/greet/delete")
    Call<Resource<Boolean>> deleteGreetPhrase(@Field("id") Object id);

    @FormUrlEncoded
    @POST("api/im/reply/delete")
    Call<Resource<Boolean>> deleteReplyPhrase(@Field("id") Object id);

    @FormUrlEncoded
    @POST("api/im/reply/save")
    Call<Resource<Object>> imSaveAutoReply(@Field("id") Object id, @Field("content") Object content);

    @FormUrlEncoded
    @POST("api/user/log-off")
    Call<Resource<Object>> logOff(@Field("reason") Object reason, @Field("sms_code") Object smsCode);

    @GET("api/im/greet/list")
    Call<Resource<GreetBean>> phraseGreetList();

    @FormUrlEncoded
    @POST("api/user/real-name")
    Call<Resource<Object>> realNameAuth(@Field("name") Object name, @Field("id_card") Object idCard, @Field("sms_code") Object smsCode);

    @FormUrlEncoded
    @POST("api/user/password/reset")
    Call<Resource<ChangePswBean>> resetPsw(@Field("phone") Object phone, @Field("sms_code") Object smsCode, @Field("password") Object password);

    /**
     * ids is one field; a list passed here is converted whole by the string converter rather than
     * sent as repeated ids.
     */
    @FormUrlEncoded
    @POST("api/im/greet/save")
    Call<Resource<Object>> saveGreetPhrase(@Field("ids") Object ids);

    @FormUrlEncoded
    @POST("api/im/reply/set")
    Call<Resource<Boolean>> setAutoReply(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/reply/switch")
    Call<Resource<Boolean>> setAutoReplySwitch(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/greet/choices")
    Call<Resource<Boolean>> setGreetPhraseChoices(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/greet/switch")
    Call<Resource<Boolean>> setGreetPhraseSwitch(@FieldMap Map<String, Object> map);

    /**
     * As with updateReplyPhrase below, id is its own field beside the map, so the map must not
     * also hold id.
     */
    @FormUrlEncoded
    @POST("api/im/greet/update")
    Call<Resource<Boolean>> updateGreetPhrase(@Field("id") Object id, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/im/reply/update")
    Call<Resource<Boolean>> updateReplyPhrase(@Field("id") Object id, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/resume/phone/update")
    Call<Resource<Object>> updateResumePhone(@Field("phone") Object phone);

    /**
     * Data is the raw type HashMap, so its entries come back untyped and need casts. The same
     * holds for the offline auto-reply setting below.
     */
    @FormUrlEncoded
    @POST("api/user/setting/auto-send-phrase")
    Call<Resource<HashMap>> updateUserSettingAutoSendPhrase(@Field("auto_send_phrase") Object autoSendPhrase);

    @FormUrlEncoded
    @POST("api/user/setting/offline-auto-reply")
    Call<Resource<HashMap>> updateUserSettingOfflineAutoReply(@Field("offline_auto_reply") Object offlineAutoReply);

    @FormUrlEncoded
    @POST("api/sms/verify")
    Call<Resource<Object>> verifySmsCode(@Field("phone") Object phone, @Field("sms_code") Object smsCode);

    /**
     * No arguments, so this POST sends an empty body.
     */
    @POST("api/user/wechat/unbind")
    Call<Resource<Object>> wechatUnBind();

    @FormUrlEncoded
    @POST("api/pay/alipay")
    Call<Resource<Object>> aliPay(@Field("alipay_data") Object alipayData);

    @FormUrlEncoded
    @POST("api/vip/meal/buy")
    Call<Resource<VipBuyMaelBean>> buyVipMeal(@Field("meal_id") Object mealId);

    /**
     * Looks up an order by order_sn. OrderBean is also the data type of buyECoinOrder, wxPay and
     * wxPaySign.
     */
    @GET("api/pay/order")
    Call<Resource<OrderBean>> getOrder(@Query("order_sn") Object orderSn);

    @GET("api/vip/meal/list")
    Call<Resource<List<VipMealBean>>> getVipMealList();

    /**
     * With no parameters, this call matches authenticationPay called with a null type.
     */
    @GET("api/company/authentication-pay")
    Call<Resource<Boolean>> requestAuthenticationPay();

    /**
     * wxPay and wxPaySign post to the same path: this one sends only order_id, and the other sends
     * whatever the map holds.
     */
    @FormUrlEncoded
    @POST("api/pay/wxpay/sign")
    Call<Resource<OrderBean>> wxPay(@Field("order_id") Object orderId);

    @FormUrlEncoded
    @POST("api/pay/wxpay/sign")
    Call<Resource<OrderBean>> wxPaySign(@FieldMap Map<String, Object> map);

    @GET("api/company/detail")
    Call<Resource<CompanyDetailBean>> getCompanyDetail(@Query("id") Object id);

    @GET("api/page-config/company-detail")
    Call<Resource<String>> getCompanyDetailPageData();

    /**
     * sub_region goes last, after keyword, because Retrofit writes queries in parameter order;
     * null filters are skipped.
     */
    @GET("api/company/list")
    Call<Resource<CompanyListBean>> getCompanyList(@Query("page") Object page, @Query("page_size") Object pageSize, @Query("site_id") Object siteId, @Query("region") Object region, @Query("subarea") Object subarea, @Query("welfare") Object welfare, @Query("keyword") Object keyword, @Query("sub_region") Object subRegion);

    /**
     * Every filter is an optional query, as in getResumes; with only page and page_size set, the
     * URL carries just those two.
     */
    @GET("api/job/list")
    Call<Resource<JobBean>> getJob(@Query("page") Object page, @Query("page_size") Object pageSize, @Query("site_id") Object siteId, @Query("region") Object region, @Query("trade_area") Object tradeArea, @Query("lat") Object lat, @Query("lng") Object lng, @Query("distance") Object distance, @Query("subarea_left") Object subareaLeft, @Query("subarea_right") Object subareaRight, @Query("salary_low") Object salaryLow, @Query("salary_high") Object salaryHigh, @Query("salary_face") Object salaryFace, @Query("welfare") Object welfare, @Query("work_exp") Object workExp, @Query("edu") Object edu, @Query("company_label") Object companyLabel, @Query("keyword") Object keyword, @Query("work_type") Object workType, @Query("fresh_graduate") Object freshGraduate, @Query("salary_model") Object salaryModel, @Query("sub_region") Object subRegion);

    @GET("api/resume/position")
    Call<Resource<List<ResumePositionBean>>> getResumePosition();

    @GET("api/dict/company-subarea")
    Call<Resource<List<CompanySubareaBean>>> getCompanySubareaList();

    @GET("api/page-config/company-list")
    Call<Resource<String>> getCompanyListPageData();

    @GET("api/page-config/job-list")
    Call<Resource<String>> getJobListPageData();

    @GET("api/page-config/resume-list")
    Call<Resource<String>> getResumeListPageData();

    /**
     * No arguments, so this POST carries an empty body.
     */
    @POST("api/user/login-log")
    Call<Resource<Object>> loginLog();

    /**
     * Parses JobBean like the other job lists but takes no page or page_size.
     */
    @GET("api/company/job/public-list")
    Call<Resource<JobBean>> getCompanyJobList(@Query("company_id") Object companyId);

    @GET("api/company/subsite")
    Call<Resource<CompanySubsiteBean>> getCompanySubsite();

    @GET("api/config")
    Call<Resource<ConfigBean>> getConfig();

    @GET("api/dict")
    Call<Resource<DictBean>> getDict();

    @GET("api/im/user-id")
    Call<Resource<IMUserIdBean>> getIMUserId(@Query("user_id") Object userId, @Query("info_id") Object infoId);

    @GET("api/dict/subarea")
    Call<Resource<List<SubareaBean>>> getSubarea();

    @GET("api/dict/trade-area")
    Call<Resource<List<TradeAreaBean>>> getTradeArea(@Query("site_id") Object siteId);

    @GET("api/user/info")
    Call<Resource<UserInfoBean>> getUserInfo();

    /**
     * Same multipart handling as saveFile: the body goes as built, with its own content type.
     */
    @POST("api/upload/image")
    Call<Resource<UploadImageBean>> uploadImage(@Body MultipartBody body);

    /**
     * Takes no paging values; data is a plain list.
     */
    @GET("api/im/conv/list")
    Call<Resource<List<IMJDConversationBean>>> getConversationList();


    @GET("api/job/detail/interest")
    Call<Resource<JobDetailInterestBean>> getJobDetailInterest(@Query("info_id") Object infoId);

    /**
     * Data is a list of SiteVerificationBean for the given company_id; a null company_id is left
     * out of the query.
     */
    @GET("api/company/site-verification")
    Call<Resource<List<SiteVerificationBean>>> getSiteVerification(@Query("company_id") Object companyId);

    @GET("api/job/apply/miss-info")
    Call<Resource<ResumeMissInfoBean>> applyJobCheck(@Query("info_id") Object infoId);

    @GET("api/job/contact")
    Call<Resource<InfoContactBean>> getJobContact(@Query("info_id") Object infoId);

    /**
     * Returns Integer data, while unStarJob returns ResumeDeliveryDeleteBean.
     */
    @FormUrlEncoded
    @POST("api/job/star")
    Call<Resource<Integer>> starJob(@Field("info_id") Object infoId);
}
