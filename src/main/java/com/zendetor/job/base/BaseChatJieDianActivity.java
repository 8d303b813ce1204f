/*
 * Abstract base activity for screens built on a view binding and a view model, with shared UI and
 * session helpers. onCreate inflates the binding, sets the content view, styles the status bar,
 * creates the view model, then calls the subclass's initData and setListener. The inner OnCallback
 * class turns request results into loading popups, toasts, dialogs and a login redirect. A login
 * started with the LOGIN request code comes back through onActivityResult, which calls loadData.
 * Other methods cover shared-preferences user data, intents, styled wheel pickers and confirm
 * popups, dialog-shaped window layouts, and starting a video interview call after camera and
 * microphone permission.
 */
package com.zendetor.job.base;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zendetor.job.R;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.NetWorkUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.StatusBarUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.DatePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.DateFormatter;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnOptionPickedListener;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.entity.DateEntity;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.DateWheelLayout;
import com.zendetor.job.widget.date.DateEndPicker;
import com.zendetor.job.widget.date.DateEndWheelLayout;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.permissionx.guolindev.PermissionX;

/**
 * Activity的父类
 */
public abstract class BaseChatJieDianActivity<VM extends BaseViewModel, VB extends ViewBinding>
        extends BaseActivity<BaseViewModel, ViewBinding>  {
    /**
     * Log tag used by OnCallback.onError.
     */
    private static final String TAG = "BaseActivity";

    /**
     * Request code for every login launch in this class; onActivityResult matches it to call
     * loadData after the login screen returns.
     */
    public final static int LOGIN = 100;
    /**
     * Filled by createViewModel during onCreate; a value set before that is kept, because
     * createViewModel only builds one when this is null.
     */
    public VM mViewModel;
    /**
     * Set as the first step of onCreate; the dialog layout methods read its root, so they only
     * work after onCreate has run.
     */
    public VB binding;

    @Override
    public abstract VB getViewBinding();

    @Override
    public abstract void initData(Bundle savedInstanceState);

    @Override
    public abstract void loadData();

    @Override
    public abstract void setListener();

    /**
     * The order matters: the binding must exist before setContentView, and createViewModel runs
     * before initData so initData can use mViewModel. loadData is not called here; subclasses
     * decide when to load, and onActivityResult calls it after a LOGIN result.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initStatusBar();
        createViewModel();
        initData(savedInstanceState);
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the runtime class's generic superclass and takes its first type argument as the view
     * model class. For example, a subclass declared as extending this class with a specific VM
     * type gets that type. If the direct superclass is not parameterized, BaseViewModel is used.
     * ViewModelProviders scopes the instance to this activity, so it survives configuration
     * changes.
     */
    @Override
    public void createViewModel() {
        if (mViewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            mViewModel = ViewModelProviders.of(this).get(modelClass);
        }
    }

    /**
     * Empty hook that showLoading calls first; cancelLoading calls hideLoadingMaskView, so a
     * subclass can override the pair to add a mask around the popup.
     */
    @Override
    public void showLoadingMaskView() {

    }

    @Override
    public void hideLoadingMaskView() {

    }



    /**
     * 状态栏control
     */
    @Override
    public void initStatusBar() {
        // Runs from onCreate right after setContentView, so the status bar styling applies to the
        // layout that was just set.
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setCommonUI(this, true);
    }

    /**
     * Null unless a subclass assigns it; when set, OnCallback.onCompleted stops its refresh
     * spinner.
     */
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Non-static inner class, so each callback reaches this activity's loading popups,
     * mSwipeRefreshLayout, getString and navigation. It is abstract, so each use supplies the
     * members left open here and can override these defaults.
     */
    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {

        @Override
        public void onCompleted() {
            // The null check lets screens without a SwipeRefreshLayout share this callback;
            // afterwards only the auto-loading popup is dismissed, not the one from showLoading.
            if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            cancelAutoLoading();
        }

        @Override
        public void onProgress(int precent, long total) {
            // The progress value is shown as a percentage title, for example 45 gives "45%", and
            // repeated calls update the same popup.
            String progressText = precent + "%";
            showAutoLoading(progressText);
        }

        @Override
        public void onLoading(@Nullable String msg) {
            showAutoLoading(msg);
        }

        /**
         * Dismisses both popups, because a failed request may have been started with showLoading
         * or with the auto-loading path.
         */
        @Override
        public void onError(Throwable e) {
            cancelAutoLoading();
            cancelLoading();
            Log.e(TAG, "onError: "+e.getMessage() );
            // Connectivity is checked first, so while offline even a ConnectException or timeout
            // shows the network error text. Otherwise the exception type picks the message, with a
            // generic text as the fallback.
            if (!NetWorkUtils.isNetworkConnected(getContext())) {
                ToastUtils.showShort(getString(R.string.network_error));
            } else if (e instanceof ConnectException) {
                ToastUtils.showShort(getString(R.string.server_error));
            } else if (e instanceof SocketTimeoutException) {
                ToastUtils.showShort(getString(R.string.server_timeout));
            } else if (e instanceof JsonSyntaxException) {
                ToastUtils.showShort(getString(R.string.json_error));
            } else {
                ToastUtils.showShort(getString(R.string.empty_error));
            }

        }

        /**
         * Only the auto-loading popup is closed here; a popup opened with showLoading stays up
         * until the subclass calls cancelLoading.
         */
        @Override
        public void onSuccessFull(T data, String msg) {
            cancelAutoLoading();
        }

        @Override
        public void onFailureFull(T data, String errCode, String msg) {
            cancelAutoLoading();

        }

        /**
         * Both popups are closed before the error code is handled. The switch is on a String, so
         * errCode must not be null or a NullPointerException is thrown; any code not listed just
         * shows msg as a toast.
         */
        @Override
        public void onFailure(String errCode, String msg) {
            cancelAutoLoading();
            cancelLoading();
            switch(errCode) {
                case "401":
                    ToastUtils.showShort(msg);
                    // The session is cleared before the login screen opens, so isLogin returns
                    // false there. The LOGIN request code makes the return trip reload data.
                    clearUserInfo();
                    LoginActivity.skipTo(BaseChatJieDianActivity.this, "", LOGIN);
                    break;
                case "2025001":
                    // The button lambda runs gotoResumeEdit on the outer activity, and the
                    // server's msg is used as the dialog text.
                    DialogUtils.INSTANCE.showPicDialog(getContext(), R.drawable.resume_complete, "提示", msg,
                            "立即完善" , view -> gotoResumeEdit(view));
                    break;
                case "2025002":
                    DialogUtils.INSTANCE.showPicDialog(getContext(), R.drawable.resume_complete, "提示", msg,
                            "立即完善", view -> gotoBasicInfoEdit(view));
                    break;
                case "800400":
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg,
                            getString(R.string.str_contract_kefu), "取消", () -> {
                                // When the message contains the 联系客服： marker, the text after that
                                // marker is passed to callPhone. Otherwise the default
                                // customer-service number is used.
                                if (msg.contains("联系客服：")) {
                                    // The marker is five characters long, so for a msg of
                                    // "请联系客服：12345" indexOf returns 1, the substring starts at 6
                                    // and "12345" is dialed.
                                    String substring = msg.substring(msg.indexOf("联系客服：") + "联系客服：".length());
                                    MyUtils.callPhone(getContext(), substring);
                                } else {
                                    MyUtils.callPhone(getContext(), SystemConst.getKefuPhone());
                                }
                            });
                    break;
                default:
                    ToastUtils.showShort(msg);
                    break;
            }
        }

        /**
         * Click target for the 2025002 dialog button; it starts BasicPersonInfoActivity from the
         * outer activity with the fixed arguments shown.
         */
        public void gotoBasicInfoEdit(View view) {
            //打开基本信息编辑页
            BasicPersonInfoActivity.skipTo(BaseChatJieDianActivity.this, 3, 1);
        }

        /**
         * Click target for the 2025001 dialog button; it opens MyResumeActivity from the outer
         * activity.
         */
        public void gotoResumeEdit(View view) {
            //打开编辑简历页
            MyResumeActivity.skipTo(BaseChatJieDianActivity.this, 1);
        }
    }

    /**
     * Popup driven by OnCallback's onLoading and onProgress. It is kept apart from
     * mLoadingPopupView, so cancelAutoLoading and cancelLoading can each dismiss their own popup
     * without touching the other.
     */
    private LoadingPopupView mLoadingAutoPopupView;

    /**
     * One popup is created lazily and reused. Each call sets its text, so a visible popup shows the
     * latest progress.
     */
    private void showAutoLoading(String loadingText) {
        if (mLoadingAutoPopupView == null) {
            mLoadingAutoPopupView = (LoadingPopupView) new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading(loadingText);
            mLoadingAutoPopupView.show();
        } else {
            mLoadingAutoPopupView.setTitle(loadingText);
            if (!mLoadingAutoPopupView.isShow()) mLoadingAutoPopupView.show();
        }
    }

    /**
     * Does nothing if the popup was never created or is already hidden; the instance is kept so
     * showAutoLoading can reuse it.
     */
    @Override
    public void cancelAutoLoading() {
        if (mLoadingAutoPopupView != null && mLoadingAutoPopupView.isShow()) {
            mLoadingAutoPopupView.dismiss();
        }
    }

    /**
     * Popup for explicit showLoading and cancelLoading calls by subclasses, created on first use.
     */
    private LoadingPopupView mLoadingPopupView;


    @Override
    public void showLoading() {
        showLoading("");
    }

    /**
     * Unlike showAutoLoading, a popup that is already visible keeps its old title. The new msg
     * only applies when the popup is created or shown again.
     */
    @Override
    public void showLoading(String msg) {
        showLoadingMaskView();
        if (mLoadingPopupView == null) {
            mLoadingPopupView = (LoadingPopupView) new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading(msg);
            mLoadingPopupView.show();
        } else if (!mLoadingPopupView.isShow()) {
            mLoadingPopupView.setTitle(msg);
            mLoadingPopupView.show();
        }
    }

    /**
     * Callback contract for location results: coordinates arrive as strings, and failures carry an
     * int type code.
     */
    public interface LocationListener {
        void locationResultListener(String lat, String lon);

        void locationFailure(int type);
    }


    public void startLoc(int time) {
    }


    /**
     * A LOGIN result reloads data whatever resultCode is, so cancelling the login screen also
     * triggers loadData. Other request codes are left to subclasses that override this and call
     * super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case LOGIN: {
                loadData();

            }
            break
                    ;
            default:
                break;
        }
    }

    /**
     * Calls the mask hook before dismissing, which mirrors showLoading; it is safe to call when no
     * popup was ever shown.
     */
    @Override
    public void cancelLoading() {
        hideLoadingMaskView();
        if (mLoadingPopupView != null && mLoadingPopupView.isShow()) mLoadingPopupView.dismiss();
    }


    /*************************** SP data ***************************/
    @Override
    public String getUserInfo(String fieldName) {
        // Reads from the default SPUtils store, so a key that was never written returns the
        // library's default string.
        return SPUtils.getInstance().getString(fieldName);
    }

    @Override
    public void setUserInfo(String fieldName, int value) {
        SPUtils.getInstance().put(fieldName, value);
    }

    @Override
    public void setUserInfo(String fieldName, String value) {
        SPUtils.getInstance().put(fieldName, value);
    }

    @Override
    public void setUserInfo(String fieldName, boolean value) {
        SPUtils.getInstance().put(fieldName, value);
    }

    /**
     * Resets every SystemConst session field, including the token that isLogin checks. It removes
     * one preference flag and overwrites two others with empty strings instead of removing them.
     * It then cancels this app's notifications through NotificationManagerCompat and clears the
     * push badge count.
     */
    @Override
    public void clearUserInfo() {
        SystemConst.setToken("");
        SystemConst.setUserId("");
        SystemConst.setUserInfoBean(null);
        SystemConst.setIsCompany(1);
        SystemConst.setPid("");
        SystemConst.setLocalSubareaIds(null);
        SystemConst.setJobHistory(null);
        SystemConst.setCompanyBean(null);
        SystemConst.setIMChatPhraseBean(null);

        SPUtils.getInstance().remove("IS_SHOW_CHAT_HEADER_WARN");
        SPUtils.getInstance().put("homeTipsComplete", "");
        SPUtils.getInstance().put("firstDailyLogin", "");
        NotificationManagerCompat.from(getContext()).cancelAll();
        SystemConst.clearPushBadgeNum();
    }

    @Override
    public void skipIntent(Class<?> toClass) {
        startActivity(new Intent(BaseChatJieDianActivity.this, toClass));
    }

    /**
     * Null extras are allowed and just produce a plain intent.
     */
    @Override
    public void skipIntent(Class<?> toClass, Bundle extras) {
        Intent intent = new Intent(BaseChatJieDianActivity.this, toClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    public void skipIntentForResult(Class<?> toClass, int requestCode) {
        startActivityForResult(new Intent(BaseChatJieDianActivity.this, toClass), requestCode);

    }

    /**
     * Same as the overload above but started for a result, so onActivityResult receives
     * requestCode when the target finishes.
     */
    @Override
    public void skipIntentForResult(Class<?> toClass, Bundle extras, int requestCode) {
        Intent intent = new Intent(BaseChatJieDianActivity.this, toClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    /*** 获取时间选择器 */
    @Override
    public DatePicker getBirthdayPicker(String title, String value) {
        // The styling block here, hiding the top line and the cancel button and restyling the
        // title and OK text, is repeated in each picker factory below.
        DatePicker picker = new DatePicker(this);
        picker.setBackground(getResources().getDrawable(R.drawable.shape_picker));
        picker.getTitleView().setText(title);
        picker.getTitleView().setTextColor(getResources().getColor(R.color.color_999999));
        picker.getTitleView().setPadding(DensityUtil.dp2px(getContext(), 30), 0, 0, 0);
        picker.getTitleView().setGravity(Gravity.LEFT);
        picker.getOkView().setTextSize(18);
        picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        picker.getTopLineView().setVisibility(View.GONE);
        picker.getCancelView().setVisibility(View.GONE);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        // The latest selectable date is today moved back sixteen years with the same month and
        // day, so the picker never offers a birth date less than sixteen years ago; the earliest
        // is the first day of 1960.
        wheelLayout.setRange(DateEntity.target(1960, 1, 1),
                DateEntity.target(DateEntity.today().getYear() - 16, DateEntity.today().getMonth(), DateEntity.today().getDay()));

        if (!TextUtils.isEmpty(value)) {
            // value must be in yyyy-MM-dd form. Calendar.MONTH is zero-based, so March parses to 2
            // and the +1 gives the 1–12 month that DateEntity expects. If parsing fails, the stack
            // trace is printed and no default is set, so the wheel keeps its own starting
            // position.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(value);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                wheelLayout.setDefaultValue(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no value, the wheel opens on the latest allowed date, sixteen years before
            // today.
            wheelLayout.setDefaultValue(DateEntity.target(DateEntity.today().getYear() - 16, DateEntity.today().getMonth(), DateEntity.today().getDay()));
        }
        return picker;
    }

    @Override
    public DatePicker getDatePicker(String title, String value) {
        DatePicker picker = new DatePicker(this);
        picker.setBackground(getResources().getDrawable(R.drawable.shape_picker));
        picker.getTitleView().setText(title);
        picker.getTitleView().setTextColor(getResources().getColor(R.color.color_999999));
        picker.getTitleView().setPadding(DensityUtil.dp2px(getContext(), 30), 0, 0, 0);
        picker.getTitleView().setGravity(Gravity.LEFT);
        picker.getOkView().setTextSize(18);
        picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        picker.getTopLineView().setVisibility(View.GONE);
        picker.getCancelView().setVisibility(View.GONE);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(1);
        // Unlike the birthday picker, this range has a fixed upper bound, the first day of
        // December 2031, rather than one derived from today.
        wheelLayout.setRange(DateEntity.target(1960, 1, 1),
                DateEntity.target(2031, 12, 1));

        if (!TextUtils.isEmpty(value)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(value);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                wheelLayout.setDefaultValue(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no value, the wheel opens on the first day of the current month.
            wheelLayout.setDefaultValue(DateEntity.target(DateEntity.today().getYear(), DateEntity.today().getMonth(), 1));
        }
        return picker;
    }

    @Override
    public DateEndPicker getDateEndPicker(String title, String value) {
        DateEndPicker picker = new DateEndPicker(this);
        picker.setBackground(getResources().getDrawable(R.drawable.shape_picker));
        picker.getTitleView().setText(title);
        picker.getTitleView().setTextColor(getResources().getColor(R.color.color_999999));
        picker.getTitleView().setPadding(DensityUtil.dp2px(getContext(), 30), 0, 0, 0);
        picker.getTitleView().setGravity(Gravity.LEFT);
        picker.getOkView().setTextSize(18);
        picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        picker.getTopLineView().setVisibility(View.GONE);
        picker.getCancelView().setVisibility(View.GONE);
        DateEndWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(1);
        // The upper bound stands for "still ongoing": the formatter below shows its year as 至今 and
        // blanks its months, so picking it reads as the present rather than a real future date.
        DateEntity maxDate = DateEntity.yearOnFuture(1);
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), maxDate);

        if (!TextUtils.isEmpty(value)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = sdf.parse(value);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                wheelLayout.setDefaultValue(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no value, the wheel opens on the 至今 year, so an empty end date defaults to
            // "present".
            wheelLayout.setDefaultValue(DateEntity.target(maxDate.getYear(), maxDate.getMonth(), 1));
        }
        // The anonymous formatter captures maxDate and wheelLayout. formatMonth asks the wheel for
        // the currently selected year at formatting time, so months turn blank once the 至今 year is
        // selected. Days are always blank, which leaves a year-and-month display.
        wheelLayout.setDateFormatter(new DateFormatter() {
            @Override
            public String formatYear(int year) {
                if (year == maxDate.getYear()) return "至今";
                return year + "";
            }

            @Override
            public String formatMonth(int month) {
                if (wheelLayout.getSelectedYear() == maxDate.getYear()) return "";
                return month + "";
            }

            @Override
            public String formatDay(int day) {
                return "";
            }
        });
        return picker;
    }

    /*** 获取单选弹窗 */
    @Override
    public OptionPicker getOptionPicker(String title) {
        // Same shared picker styling as the date pickers, plus black text for the selected wheel
        // item; callers add data and a listener, as showSinglePicker does.
        OptionPicker picker = new OptionPicker(this);
        picker.setBackground(getResources().getDrawable(R.drawable.shape_picker));
        picker.getTitleView().setText(title);
        picker.getTitleView().setTextColor(getResources().getColor(R.color.color_999999));
        picker.getTitleView().setPadding(DensityUtil.dp2px(getContext(), 30), 0, 0, 0);
        picker.getTitleView().setGravity(Gravity.LEFT);
        picker.getOkView().setTextSize(18);
        picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        picker.getTopLineView().setVisibility(View.GONE);
        picker.getCancelView().setVisibility(View.GONE);
        picker.getWheelView().setSelectedTextColor(Color.BLACK);
        return picker;
    }

    /*** 单个选项选择器 */
    @Override
    public void showSinglePicker(String title, List<?> list, int currentPos
            , OnOptionPickedListener listener) {
        // currentPos sets the initially selected index in list, and listener receives the user's
        // choice when OK is pressed.
        OptionPicker picker = getOptionPicker(title);
        picker.setData(list);
        picker.setDefaultPosition(currentPos);
        picker.setOnOptionPickedListener(listener);
        picker.show();
    }

    @Override
    public void showLogin(String title, String tips) {
        // In asConfirm the cancel text comes before the confirm text, so 去登录 is the confirm
        // button. It opens LoginActivity with LOGIN, which reloads data on return. The null cancel
        // listener and false keep a visible cancel button that only closes the popup.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext()).dismissOnTouchOutside(false).borderRadius(DensityUtil.dp2px(getContext(), 8)).asConfirm(title, tips, "取消", "去登录",
                () -> LoginActivity.skipTo(BaseChatJieDianActivity.this, "", LOGIN), null, false);
        // Styling is applied before show so the popup never appears with the default fonts.
        setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();
    }

    /*** 设置弹框UI */
    @Override
    public void setConfirmPopupView(ConfirmPopupView confirmPopupView) {
        confirmPopupView.getTitleTextView().setTextSize(18);
        confirmPopupView.getTitleTextView().setTextColor(getResources().getColor(R.color.color_333333));
        confirmPopupView.getContentTextView().setTextSize(15);
        confirmPopupView.getContentTextView().setTextColor(getResources().getColor(R.color.color_333333));
        confirmPopupView.getConfirmTextView().setTextSize(15);
        confirmPopupView.getCancelTextView().setTextSize(15);
        confirmPopupView.getCancelTextView().setTextColor(getResources().getColor(R.color.color_333333));
    }

    /***************************** Dialog Activity Params ********************************/

    @Override
    public void setActivityToDialogUI() {
        // The window height is the value ScreenUtils.getScreenHeight() returns. The root's top margin pushes the content
        // down by 16.5% of it, for example 2000 gives 330. This needs MarginLayoutParams on the
        // root and must run after onCreate has set binding.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight());
        getWindow().setGravity(Gravity.BOTTOM);
        // The cast throws if the root's parent does not supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        params.topMargin = (int) (ScreenUtils.getScreenHeight() * 0.165);
        binding.getRoot().setLayoutParams(params);
    }

    @Override
    public void setActivityToDialogHalfUI() {
        // Top and bottom margins of 30% each leave the middle 40% of the screen height for
        // content, for example 2000 gives 600 above, 600 below and 800 in between. The same cast
        // and binding rules apply as in setActivityToDialogUI.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight());
        getWindow().setGravity(Gravity.CENTER);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        params.topMargin = (int) (ScreenUtils.getScreenHeight() * 0.3);
        params.bottomMargin = (int) (ScreenUtils.getScreenHeight() * 0.3);
        binding.getRoot().setLayoutParams(params);

    }

    @Override
    public void setActivityToDialogUI_WRAP_CONTENT() {
        // The window sizes to its content at the bottom of the screen; unlike the two methods
        // above, it does not touch binding or its margins.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /*************************** Other ***************************/
    @Override
    public boolean isPersonAccount() {
        // Always the opposite of isCompanyAccount, since both read the same SystemConst flag.
        return !SystemConst.isCompany();
    }

    @Override
    public boolean isCompanyAccount() {
        return SystemConst.isCompany();
    }

    @Override
    public boolean isLogin() {
        // Logged in means a non-empty token; clearUserInfo sets the token to an empty string, so
        // this returns false afterwards.
        return !TextUtils.isEmpty(SystemConst.getToken());
    }

    @Override
    public Context getContext() {
        // The activity is its own context; popups, toasts and dialogs in this class all use it.
        return this;
    }

    @Override
    public void removeFromSuperview(View v) {
        // Does nothing if the view has no parent or its parent is not a ViewGroup, so it can be
        // called on a view that is not attached.
        ViewParent parent = v.getParent();
        if (null != parent && parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(v);
        }
    }

    @Override
    public void clearAllNotification() {
        // Uses the platform NotificationManager directly and, unlike clearUserInfo, leaves the
        // push badge count alone.
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Override
    public String getStringByUI(View view) {
        // EditText is itself a TextView, so both branches return the trimmed text. A null view or
        // any other view type gives an empty string.
        if (view instanceof EditText) return ((EditText) view).getText().toString().trim();
        else if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        return "";
    }

    @Override
    public boolean isLocEnable() {
        // When that SystemConst check returns true, the method reports false without querying the
        // LocationManager at all.
        if (SystemConst.noAgreePrivacyAgreementShowTips())
            return false;
        LocationManager locationManager
                = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS或网络定位是否开启
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 1. 申请相机权限
     * 2. 申请麦克风权限
     */
    @Override
    public void joinInterviewVideoCallActivity(String toId,
                                               String toAvatar,String toName,
                                               String recentRoomId,String recommendJobId,
                                               String recommendCompanyId,String recommendRecordId){
        // 解释原因
        PopuViewTips.getInstance(getContext()).showDialog("申请获取相机与麦克风权限",
                "选择允许后，你可以拍摄照片或者视频，使用视频通话等功能，你还可以其他场景中访问摄像头进行拍摄照片");
        // The tip popup opened above stays visible while PermissionX runs.
        // explainReasonBeforeRequest shows the reason dialog before the first system prompt, and
        // onForwardToSettings handles permissions the system will no longer prompt for.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                    scope.showRequestReasonDialog( deniedList, "进行视频通话需要访问您的相机与麦克风", "确定", "取消");
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    scope.showForwardToSettingsDialog( deniedList, "需要前往设置打开相机和麦克风的权限", "确定", "取消");
                })
                .request(( allGranted,  grantedList,  deniedList) -> {
                    // The tip popup is dismissed in every outcome; if any permission is denied,
                    // the method ends here and no call starts.
                    PopuViewTips.getInstance(getContext()).dismissDialog();
                    if (allGranted) {
                        // The caller's details come from UserModelManager's current user model,
                        // and the callee's id, avatar and name come from this method's arguments.
                        TRTCVideoCallActivity.UserInfo sponsorUserInfo = new TRTCVideoCallActivity.UserInfo();
                        UserModel userModel = UserModelManager.getInstance().getUserModel();
                        sponsorUserInfo.userId = userModel.userId;
                        sponsorUserInfo.userAvatar = userModel.userAvatar;
                        sponsorUserInfo.userName = userModel.userName;

                        TRTCVideoCallActivity.UserInfo beingCallUserInfo = new TRTCVideoCallActivity.UserInfo();
                        beingCallUserInfo.userId = toId;
                        beingCallUserInfo.userAvatar = toAvatar;
                        beingCallUserInfo.userName = toName;

                        // The room and the recommended job, company and record ids are passed
                        // through unchanged to the video call screen.
                        TRTCVideoCallActivity.startBeingVideoInterviewCall(this, sponsorUserInfo, beingCallUserInfo,
                                recentRoomId, recommendJobId,
                                recommendCompanyId, recommendRecordId);
                    }
                });


    }
}
