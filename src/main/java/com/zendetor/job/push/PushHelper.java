/*
 * Configures Umeng push for the app. init always configures the SDK, but returns early when push
 * is switched off in SystemConst. Otherwise it registers the vendor channels, installs the message
 * and click handlers through pushSetting, and registers the device, adding an alias once a token
 * arrives. preInit runs only the SDK's pre-initialisation with the same key and channel. The
 * handlers share the badge count kept in SystemConst: an arriving notification raises it while
 * MainActivity is absent, and a dismissal or a click lowers it. A click also routes to a screen or
 * tab based on the message extras.
 */
package com.zendetor.job.push;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.JumpCompanyTabEvent;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.home.adapter.ImmediateJobListActivity;
import com.zendetor.job.ui.home.search.SearchResultActivity;
import com.zendetor.job.ui.my.company.resume.CompanyReceiveResumeActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import com.blankj.utilcode.util.SPUtils;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {
    private static final String TAG = "PushHelper";
    /**
     * The same channel is passed to both preInit and init.
     */
    public static final String CHANNEL = "Umeng";

    public static void init(final Context context, String userId) {
        PushAgent.getInstance(context).setPackageListenerEnable(false);
        // An empty userId falls back to the stored user model's id. The value is copied into a
        // final local so the registration callback can capture it.
        String finalUserId = TextUtils.isEmpty(userId) ? UserModelManager.getInstance().getUserModel().userId : userId;
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        // UMConfigure.init has already run at this point. With push off, no channels, handlers,
        // registration or alias are set up.
        if (!SystemConst.getPushOpen()) {
            //关闭友盟推送
            return;
        }
        registerDeviceChannel(context);

        PushAgent.setup(context, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent pushAgent = PushAgent.getInstance(context);
        //定义友盟资源位
        pushAgent.setResourcePackageName("com.zendetor.job");
        // The handlers are installed before register is called.
        pushSetting(context);
        //注册推送服务
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.i("deviceToken --> " + deviceToken);
                //添加别名
                String alia = finalUserId;
                // When there is no user id but a pid exists, the alias is built as siteId_pid. For
                // example, site id "7" and pid "42" give "7_42". When both are empty, no alias is
                // added.
                if (TextUtils.isEmpty(finalUserId) && !TextUtils.isEmpty(SystemConst.getPid())) {
                    alia = SystemConst.getConfig().getSiteId() + "_" + SystemConst.getPid();
                }
                if (!TextUtils.isEmpty(alia)) {
                    LogUtils.d("onSuccess: " + alia);
                    // The alias is added under type "NT_Push". Its result is only logged.
                    pushAgent.addAlias(alia, "NT_Push", (isSuccess, message) -> {
                        LogUtils.i("setAlias " + isSuccess + " msg:" + message);
                    });
                }
            }

            @Override
            public void onFailure(String code, String desc) {
                LogUtils.e("register failure：--> code:" + code + ",desc:" + desc);
            }
        });
    }

    public static void preInit(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", CHANNEL);
    }

    private static void pushSetting(final Context context) {
        PushAgent instance = PushAgent.getInstance(context);
        instance.setDisplayNotificationNumber(0);//通知栏显示的个数  0：不显示数字徽标
        //自己业务中处理消息的回调
        instance.setMessageHandler(new UmengMessageHandler() {
            /**
             * 处理透传消息
             * @param context
             * @param msg
             */
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                LogUtils.i("custom receiver:" + msg.getRaw().toString());
            }

            /**
             * 处理通知栏消息
             * @param context
             * @param msg
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Without a login token the method returns before super, so the notification is
                // not displayed and the badge and last-push record stay unchanged.
                if(TextUtils.isEmpty(SystemConst.getToken())){
                    //未登录不处理
                    LogUtils.v("未登录不处理消息---");
                    return;
                }
                // The duplicate key joins title, text, ticker and msg_push_id. For example, title
                // "A", text "B", ticker "C" and no extras give "A - B - C - ".
                String pushID=msg.title+" - "+msg.text+" - "+ msg.ticker+" - "+(msg.extra==null?"":msg.extra.get("msg_push_id"));
                String pushSPStr= SPUtils.getInstance().getString("SP_LAST_PUSH_STR");
                // Only the single most recent key is stored, so only an immediate repeat of the
                // same notification is skipped. SPUtils returns an empty string for a missing key,
                // so the first notification passes.
                if(pushSPStr.equals(pushID)){
                    //已处理消息不再处理
                    return;
                }
                super.dealWithNotificationMessage(context, msg);
                LogUtils.i("notification receiver:" + msg.getRaw().toString());
                LogUtils.v("----------159------------"+(!MyUtils.isExsitMianActivity(context,MainActivity.class)));
                // The badge is raised only while MainActivity is not present. The incremented
                // count from SystemConst is passed to BadgeHelper.
                if(!MyUtils.isExsitMianActivity(context,MainActivity.class)) {
                    LogUtils.v("----------161------------");
                    BadgeHelper.setCount(SystemConst.addPushBadgeNum(), context);
                }
                // The key is saved after handling, so the next identical notification returns
                // early.
                SPUtils.getInstance().put("SP_LAST_PUSH_STR",pushID);
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage){
                LogUtils.v("--------173---------------");
                return super.getNotification(context,uMessage);
            }
        });
        instance.setNotificationClickHandler(new UmengNotificationClickHandler() {
            /**
             * 自定义行为的回调处理
             */
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                super.dealWithCustomAction(context, msg);
                LogUtils.i("dealWithCustomAction: " + msg.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                LogUtils.i("click dismissNotification: " + msg.getRaw().toString());
                // Dismissing a notification lowers the stored badge count and pushes the new value
                // to BadgeHelper.
                BadgeHelper.setCount(SystemConst.reducePushBadgeNum(),context);
            }

           @Override
            public void launchApp(Context context,UMessage msg){
               // super launches the app first. The badge is then lowered and the extras choose a
               // target screen. IM messages only post MainShowMessageEvent, and an empty type ends
               // handling.
               super.launchApp(context, msg);
               LogUtils.i("click launchApp: " + msg.getRaw().toString());
                BadgeHelper.setCount(SystemConst.reducePushBadgeNum(), context);
                //模仿自定义行为跳转
                if (msg.extra != null) {
                    if ("im".equals(msg.extra.get("msg_type"))) {
                        LiveEventBus.get(MainShowMessageEvent.class).post(new MainShowMessageEvent());
                        return;
                    }
                    String type = msg.extra.get("type");
                    if (TextUtils.isEmpty(type)) {
                        return;
                    }
                    LogUtils.v("type : " + type);
                    switch (type) {
                        case "1":
                            // Type 1 passes the id through unchanged. Types 2 and 3 skip an empty
                            // id and otherwise parse it as an int.
                            CompanyResumeDetailActivity.skipTo(context, msg.extra.get("id"));
                            break;
                        case "2":
                            String jobId = msg.extra.get("id");
                            if (!TextUtils.isEmpty(jobId)) {
                                JobDetailActivity.Companion.skipTo(context, Integer.parseInt(jobId));
                            }
                            break;
                        case "3":
                            String companyId = msg.extra.get("id");
                            if (!TextUtils.isEmpty(companyId)) {
                                CompanyDetailActivity.Companion.skipToNewTask(context, Integer.parseInt(companyId));
                            }
                            break;
                        case "4":
                            //跳转的url
                            String url = msg.extra.get("url");
                            LogUtils.v("url : " + url);
                            if (TextUtils.isEmpty(url)) {
                                String common = msg.extra.get("common");
                                // Routes when the common path contains the received-resume
                                // route.
                                if (!TextUtils.isEmpty(common) && common.contains("/received-resume")) {
                                    CompanyReceiveResumeActivity.skipTo(context);
                                }
                            } else {
                                //企业收简历
                                if (url.contains("received-resume")) {
                                    CompanyReceiveResumeActivity.skipToNewTask(context);
                                    return;
                                }
                                // String.matches must match the whole url, and the prefix
                                // "seekwap/" is optional. For example, "seekwap/job/123" splits
                                // into seekwap, job and 123, and the last part opens job 123.
                                // "job/123" works the same way.
                                if (url.matches("(seekwap/|)job/\\d+")) {
                                    String[] split = url.split("/");
                                    JobDetailActivity.Companion.skipTo(context, Integer.parseInt(split[split.length - 1]));
                                } else if (url.matches("(seekwap/|)company/\\d+")) {
                                    String[] split = url.split("/");
                                    CompanyDetailActivity.Companion.skipToNewTask(context, Integer.parseInt(split[split.length - 1]));
                                } else if (url.matches("(seekwap/|)enterprise")) {
                                    //招人
                                    if (!SystemConst.isCompany()) {
                                        LiveEventBus.get(JumpCompanyTabEvent.class).post(new JumpCompanyTabEvent(1));
                                    }
                                } else if (url.matches("(seekwap/|)job")) {
                                    //职位管理
                                    LiveEventBus.get(JumpCompanyTabEvent.class).post(new JumpCompanyTabEvent(2));
                                } else if (url.matches("job/wanted")) {
                                    //应届生直聘
                                    ImmediateJobListActivity.skipIntent(context);
                                } else if (url.matches("search/job?(.*)")) {
                                    //校园招聘
                                    SearchResultActivity.skipToNewTaskSchool(context, 1);
                                } else if (url.matches("(seekwap/|)recruit/resume")) {
                                    LiveEventBus.get(JumpCompanyTabEvent.class).post(new JumpCompanyTabEvent(3));
                                }
                                else if(url.startsWith("https://")||url.startsWith("http://")){
                                    WebViewActivity.skipTo(context, url, "", false);
                                }
                            }
                            break;
                    }
                }
            }

            /**
             * 自定义通知栏打开动作
             */
            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                LogUtils.i("click openActivity: " + msg.getRaw().toString());
            }

        });
    }

    /**
     * Registers each vendor push channel with the SDK. It is called only when push is on, before
     * PushAgent.setup.
     */
    private static void registerDeviceChannel(Context context) {
        MiPushRegistar.register(context, "", "",false);

        HuaWeiRegister.register(context.getApplicationContext());

        MeizuRegister.register(context,"","");

        OppoRegister.register(context,"","");

        VivoRegister.register(context);
    }
}
