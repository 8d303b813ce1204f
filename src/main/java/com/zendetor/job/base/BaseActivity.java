/*
 * Base for the app's screens, typed by a view model and a view binding. onCreate inflates the
 * binding, sets it as content, sets up the status bar and builds the view model from the generic
 * type, then calls the subclass's initData and setListener. The inner OnCallback turns request
 * results into closing loading popups, toasts, dialogs and a login redirect; login opened with
 * request code LOGIN makes onActivityResult call loadData again. Two loading popups exist, one
 * driven by callbacks and one by showLoading and cancelLoading, and onDestroy closes both. Shared
 * helpers cover preferences, session clearing, navigation, styled pickers, dialog-like window
 * layouts, location and a permission-gated video call.
 */
package com.zendetor.job.base;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.zendetor.job.R;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LocationUtils;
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

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity的父类
 */
public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    /**
     * Request code for every login opened from here. onActivityResult reloads data when it comes
     * back.
     */
    public final static int LOGIN = 100;
    /**
     * Filled by createViewModel during onCreate; later calls keep this instance.
     */
    public VM mViewModel;
    public VB binding;
    /**
     * Optional; when a subclass assigns it, OnCallback.onCompleted stops its refresh spinner.
     */
    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Called once in onCreate, before setContentView, to produce the binding whose root becomes
     * the content view.
     */
    public abstract VB getViewBinding();

    /**
     * Runs once the binding root is the content view and the view model exists;
     * SmartCaptchaActivity sets up its WebView here.
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * Also called by onActivityResult whenever a screen opened with request code LOGIN returns.
     */
    public abstract void loadData();

    public abstract void setListener();

    /**
     * The binding exists before setContentView and the view model before initData, so subclasses
     * can use both there; listeners are set last.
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
        // Closes both loading popups, if they are showing, while the window still exists.
        cancelAutoLoading();
        cancelLoading();
        super.onDestroy();
    }

    /**
     * The view model class is the first type argument given to BaseActivity, looked up through
     * the class hierarchy, so subclasses of subclasses get it too.
     */
    @SuppressWarnings("unchecked")
    public void createViewModel() {
        if (mViewModel == null) {
            // Fallback when no superclass in the chain has a BaseViewModel class as its first type
            // argument; a type variable or wildcard argument is not a Class, so it fails the test
            // below and the search moves up.
            Class<VM> modelClass = (Class<VM>) (Class<?>) BaseViewModel.class;
            Class<?> cls = getClass();
            // Example: JobActivity extends BaseActivity<JobViewModel, ...> finds JobViewModel on
            // the first pass; a non-generic subclass of JobActivity fails the ParameterizedType
            // test once, moves up, then finds it.
            while (cls != null && cls != Object.class) {
                Type type = cls.getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        modelClass = (Class<VM>) argument;
                        break;
                    }
                }
                cls = cls.getSuperclass();
            }
            // A ViewModelProvider keyed on this activity returns the same instance after a
            // configuration change, as long as the class is the same.
            mViewModel = new ViewModelProvider(this).get(modelClass);
        }
    }

    /**
     * Empty hooks that showLoading and cancelLoading call, so a subclass can override them to show
     * or hide its own mask.
     */
    public void showLoadingMaskView() {

    }

    public void hideLoadingMaskView() {

    }

    /**
     * 状态栏control
     */
    public void initStatusBar() {
        // Called from onCreate right after setContentView and before the view model exists.
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setCommonUI(this, true);
    }

    /**
     * Inner, non-static class, so each callback is tied to the activity that created it. It uses
     * that activity's popups, strings and navigation.
     */
    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {

        @Override
        public void onCompleted() {
            // Completion closes only the callback-driven popup; a popup from showLoading stays
            // until cancelLoading.
            if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            cancelAutoLoading();
        }

        @Override
        public void onProgress(int precent, long total) {
            // A precent of 42 sets the popup title to 42%, reusing the popup already on screen.
            String progressText = precent + "%";
            showAutoLoading(progressText);
        }

        @Override
        public void onLoading(@Nullable String msg) {
            // msg may be null and is passed straight through as the popup title.
            showAutoLoading(msg);
        }

        @Override
        public void onError(Throwable e) {
            cancelAutoLoading();
            cancelLoading();
            Log.e(TAG, "onError: " + (e == null ? null : e.getMessage()));
            // Connectivity is checked first, so a SocketTimeoutException while offline shows
            // network_error, not server_timeout; a null error with a connection falls through to
            // empty_error.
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

        @Override
        public void onSuccessFull(T data, String msg) {
            // Closes only the callback-driven popup, like onFailureFull below; the popup from
            // showLoading stays up.
            cancelAutoLoading();
        }

        @Override
        public void onFailureFull(T data, String errCode, String msg) {
            cancelAutoLoading();
        }

        /**
         * Code 105: the server asks for a confirmation; the screen that knows the request resends
         * it confirmed.
         */
        @Override
        public void onFailure105(String errCode, String msg) {
            // Unlike onSuccessFull, both popups close here, as they also do in onError and
            // onFailure.
            cancelAutoLoading();
            cancelLoading();
        }

        @Override
        public void onFailure(String errCode, String msg) {
            cancelAutoLoading();
            cancelLoading();
            // A null code becomes the empty string, which reaches the default case and only toasts
            // msg.
            switch (errCode == null ? "" : errCode) {
                // The local session is dropped before login opens. Login uses request code LOGIN,
                // so loadData runs again on return. With nobody logged in there is no session to
                // end: the screen is one open to guests (the password reset asks for the account).
                case "401":
                    if (!isLogin()) break;
                    ToastUtils.showShort(msg);
                    clearUserInfo();
                    LoginActivity.skipTo(BaseActivity.this, "", LOGIN);
                    break;
                // The dialog's button opens the resume edit screen; code 2025002 below opens basic
                // info instead.
                case "2025001":
                    DialogUtils.INSTANCE.showPicDialog(getContext(), R.drawable.resume_complete, "提示", msg,
                            "立即完善", view -> gotoResumeEdit(view));
                    break;
                case "2025002":
                    DialogUtils.INSTANCE.showPicDialog(getContext(), R.drawable.resume_complete, "提示", msg,
                            "立即完善", view -> gotoBasicInfoEdit(view));
                    break;
                case "800400":
                    DialogUtils.INSTANCE.showMessage(getContext(), "提示", msg,
                            getString(R.string.str_contract_kefu), "取消", () -> {
                                if (msg.contains("联系客服：")) {
                                    // Everything after the marker is dialed, e.g. a msg ending in
                                    // 联系客服：12345 dials 12345; without the marker, SystemConst's
                                    // kefu phone is dialed.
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
         * Button target of the 2025002 dialog.
         */
        public void gotoBasicInfoEdit(View view) {
            //打开基本信息编辑页
            BasicPersonInfoActivity.skipTo(BaseActivity.this, 3, 1);
        }

        /**
         * Button target of the 2025001 dialog.
         */
        public void gotoResumeEdit(View view) {
            //打开编辑简历页
            MyResumeActivity.skipTo(BaseActivity.this, 1);
        }
    }

    /**
     * Created on first use by onLoading or onProgress and reused afterwards, so a run of progress
     * updates retitles one popup instead of stacking new ones.
     */
    private LoadingPopupView mLoadingAutoPopupView;

    private void showAutoLoading(String loadingText) {
        // A finishing activity gets no popup, since its window is going away.
        if (isFinishing()) return;
        if (mLoadingAutoPopupView == null) {
            mLoadingAutoPopupView = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading(loadingText);
            mLoadingAutoPopupView.show();
        } else {
            mLoadingAutoPopupView.setTitle(loadingText);
            // Shows the popup again if it was dismissed earlier, keeping the same instance.
            if (!mLoadingAutoPopupView.isShow()) mLoadingAutoPopupView.show();
        }
    }

    public void cancelAutoLoading() {
        // Does nothing when the popup was never created or is already hidden.
        if (mLoadingAutoPopupView != null && mLoadingAutoPopupView.isShow()) {
            mLoadingAutoPopupView.dismiss();
        }
    }

    /**
     * Created lazily by showLoading; it is dismissed through cancelLoading, which onDestroy,
     * onError, onFailure105 and onFailure call.
     */
    private LoadingPopupView mLoadingPopupView;

    public void showLoading() {
        showLoading("");
    }

    /**
     * A popup of its own: cancelAutoLoading does not close it, only cancelLoading does.
     */
    public void showLoading(String msg) {
        if (isFinishing()) return;
        // The mask hook runs on every call, even when the popup is already showing.
        showLoadingMaskView();
        if (mLoadingPopupView == null) {
            mLoadingPopupView = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading(msg);
            mLoadingPopupView.show();
        } else if (!mLoadingPopupView.isShow()) {
            mLoadingPopupView.setTitle(msg);
            mLoadingPopupView.show();
        }
    }

    public void cancelLoading() {
        hideLoadingMaskView();
        if (mLoadingPopupView != null && mLoadingPopupView.isShow()) mLoadingPopupView.dismiss();
    }

    public interface LocationListener {
        void locationResultListener(String lat, String lon);

        void locationFailure(int type);
    }

    /**
     * Posts the phone's last known location with its city as a LatLngBean of this type, or a bean
     * that is not normal when the phone has none.
     */
    public void startLoc(int type) {
        Location location = LocationUtils.getLastLocation(this);
        if (location == null) {
            // With no fix, latitude, longitude and city are empty strings; the type still tells
            // receivers which request this answers.
            LiveEventBus.get(LatLngBean.class).post(new LatLngBean("", "", type, ""));
            return;
        }
        LocationUtils.around(this, location.getLatitude(), location.getLongitude(), places -> {
            // The city comes from the first returned place; an empty list or a null city gives an
            // empty string.
            String city = places.isEmpty() || places.get(0).getCity() == null ? "" : places.get(0).getCity();
            // Coordinates are posted as String.valueOf of the doubles, e.g. 31.2304 becomes
            // "31.2304".
            LatLngBean bean = new LatLngBean(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), type, city);
            bean.setNormal(true);
            LiveEventBus.get(LatLngBean.class).post(bean);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN) {
            // Reloads for any result code, including a cancelled login.
            loadData();
        }
    }

    /*************************** SP data ***************************/
    public String getUserInfo(String fieldName) {
        // Every getUserInfo and setUserInfo overload uses SPUtils' default instance, the same
        // store clearUserInfo edits.
        return SPUtils.getInstance().getString(fieldName);
    }

    public void setUserInfo(String fieldName, int value) {
        SPUtils.getInstance().put(fieldName, value);
    }

    public void setUserInfo(String fieldName, String value) {
        SPUtils.getInstance().put(fieldName, value);
    }

    public void setUserInfo(String fieldName, boolean value) {
        SPUtils.getInstance().put(fieldName, value);
    }

    /**
     * Clears the session, the chat-header warning flag and the home/daily-login markers, cancels
     * the posted notifications and resets the push badge.
     */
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
        // These two markers are overwritten with empty strings rather than removed.
        SPUtils.getInstance().put("homeTipsComplete", "");
        SPUtils.getInstance().put("firstDailyLogin", "");
        // Cancels this app's posted notifications through the compat wrapper, so no service lookup
        // or cast is needed.
        NotificationManagerCompat.from(getContext()).cancelAll();
        SystemConst.clearPushBadgeNum();
    }

    public void skipIntent(Class<?> toClass) {
        startActivity(new Intent(this, toClass));
    }

    public void skipIntent(Class<?> toClass, Bundle extras) {
        Intent intent = new Intent(this, toClass);
        // Null extras are skipped, so the intent carries only the target class.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void skipIntentForResult(Class<?> toClass, int requestCode) {
        // Results come back through onActivityResult, which handles only LOGIN in this class.
        startActivityForResult(new Intent(this, toClass), requestCode);
    }

    public void skipIntentForResult(Class<?> toClass, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, toClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    /*** Pickers ***/
    private DatePicker createDatePicker(String title) {
        // Shared look for the date pickers: a left-aligned grey title with 30dp left padding, an
        // 18sp OK button in the main colour, and a hidden top line and cancel button.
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
        return picker;
    }

    /**
     * Sets the wheel to a yyyy-MM-dd value; returns false when there is none or it does not parse.
     */
    private boolean setDefaultDate(DateWheelLayout wheelLayout, String value) {
        if (TextUtils.isEmpty(value)) return false;
        try {
            // Parsing is lenient and reads only a leading date: 1995-13-01 becomes 1996-01-01, and
            // "1995-07-03 10:00" reads as 1995-07-03.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(value);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar months count from 0, so July comes out as 6 and the +1 gives the 7 the
            // wheel expects.
            wheelLayout.setDefaultValue(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
            return true;
        } catch (ParseException e) {
            e.printStackTrace();
            // Returning false makes the caller set its own default.
            return false;
        }
    }

    /*** 获取时间选择器: birthdays from 1960 up to sixteen years ago */
    public DatePicker getBirthdayPicker(String title, String value) {
        DatePicker picker = createDatePicker(title);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        // The latest selectable birthday is today's month and day sixteen years back, which is
        // also the default when value is missing or does not parse.
        DateEntity latest = DateEntity.target(DateEntity.today().getYear() - 16, DateEntity.today().getMonth(), DateEntity.today().getDay());
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), latest);
        if (!setDefaultDate(wheelLayout, value)) {
            wheelLayout.setDefaultValue(latest);
        }
        return picker;
    }

    /*** Year and month from 1960 to the end of 2031 */
    public DatePicker getDatePicker(String title, String value) {
        DatePicker picker = createDatePicker(title);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(1);
        // The upper bound is fixed and does not depend on today; the default below is the first
        // day of the current month.
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), DateEntity.target(2031, 12, 1));
        if (!setDefaultDate(wheelLayout, value)) {
            wheelLayout.setDefaultValue(DateEntity.target(DateEntity.today().getYear(), DateEntity.today().getMonth(), 1));
        }
        return picker;
    }

    /*** Year and month from 1960 up to the given day (today, as the callers pass it) */
    public DatePicker getDatePicker(String title, String value, int year, int month, int day) {
        DatePicker picker = createDatePicker(title);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(1);
        // The upper bound is exactly the given day; without a usable value the wheel opens on day
        // 1 of that month.
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), DateEntity.target(year, month, day));
        if (!setDefaultDate(wheelLayout, value)) {
            wheelLayout.setDefaultValue(DateEntity.target(year, month, 1));
        }
        return picker;
    }

    /*** An end date: year and month from 1960 up to the given day, opening on that day */
    public DatePicker getEndDatePicker(String title, String value, int year, int month, int day) {
        DatePicker picker = createDatePicker(title);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(1);
        // Same range as the overload above, but the default is the given day itself rather than
        // day 1.
        DateEntity latest = DateEntity.target(year, month, day);
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), latest);
        if (!setDefaultDate(wheelLayout, value)) {
            wheelLayout.setDefaultValue(latest);
        }
        return picker;
    }

    /*** An end date whose last year stands for 至今 */
    public DateEndPicker getDateEndPicker(String title, String value) {
        // Styled like createDatePicker but built on DateEndPicker, whose wheel is a
        // DateEndWheelLayout.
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
        // maxDate is the top of the range, and its year is the one the formatter labels 至今, so the
        // default without a value lands on 至今.
        DateEntity maxDate = DateEntity.yearOnFuture(1);
        wheelLayout.setRange(DateEntity.target(1960, 1, 1), maxDate);
        boolean hasValue = false;
        // Same lenient yyyy-MM-dd parsing as setDefaultDate; a failed parse leaves hasValue false.
        if (!TextUtils.isEmpty(value)) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(value);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                wheelLayout.setDefaultValue(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
                hasValue = true;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!hasValue) {
            wheelLayout.setDefaultValue(DateEntity.target(maxDate.getYear(), maxDate.getMonth(), 1));
        }
        wheelLayout.setDateFormatter(new DateFormatter() {
            @Override
            public String formatYear(int year) {
                // Only the last year of the range is renamed; every other year prints as its
                // number, e.g. 2019.
                if (year == maxDate.getYear()) return "至今";
                return year + "";
            }

            @Override
            public String formatMonth(int month) {
                // Month labels depend on the wheel's selected year when they are formatted: under
                // 至今 they are blank.
                if (wheelLayout.getSelectedYear() == maxDate.getYear()) return "";
                return month + "";
            }

            @Override
            public String formatDay(int day) {
                // Day labels are blank for every day.
                return "";
            }
        });
        return picker;
    }

    /*** 获取单选弹窗 */
    public OptionPicker getOptionPicker(String title) {
        // Same title and button styling as createDatePicker, repeated for OptionPicker.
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
        // Besides the shared styling, the selected row's text is black.
        picker.getWheelView().setSelectedTextColor(Color.BLACK);
        return picker;
    }

    /*** 单个选项选择器 */
    public void showSinglePicker(String title, List<?> list, int currentPos, OnOptionPickedListener listener) {
        OptionPicker picker = getOptionPicker(title);
        picker.setData(list);
        // currentPos is the row the wheel opens on.
        picker.setDefaultPosition(currentPos);
        picker.setOnOptionPickedListener(listener);
        picker.show();
    }

    public void showLogin(String title, String tips) {
        // Login is opened with request code LOGIN, so onActivityResult reloads data on return; the
        // cancel button has no listener.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .borderRadius(DensityUtil.dp2px(getContext(), 8))
                .asConfirm(title, tips, "取消", "去登录",
                        () -> LoginActivity.skipTo(BaseActivity.this, "", LOGIN), null, false);
        setConfirmPopupView(confirmPopupView);
        confirmPopupView.show();
    }

    /*** 设置弹框UI */
    public void setConfirmPopupView(ConfirmPopupView confirmPopupView) {
        // The confirm button keeps its colour and only its size changes, while the title, content
        // and cancel text get color_333333.
        confirmPopupView.getTitleTextView().setTextSize(18);
        confirmPopupView.getTitleTextView().setTextColor(getResources().getColor(R.color.color_333333));
        confirmPopupView.getContentTextView().setTextSize(15);
        confirmPopupView.getContentTextView().setTextColor(getResources().getColor(R.color.color_333333));
        confirmPopupView.getConfirmTextView().setTextSize(15);
        confirmPopupView.getCancelTextView().setTextSize(15);
        confirmPopupView.getCancelTextView().setTextColor(getResources().getColor(R.color.color_333333));
    }

    /***************************** Dialog Activity Params ********************************/

    /**
     * Shows the screen as a bottom sheet: its root starts 16.5% of the screen height down.
     */
    public void setActivityToDialogUI() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight());
        getWindow().setGravity(Gravity.BOTTOM);
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            // Example: on a 2000px screen the root starts 330px down; if the root's layout params
            // have no margins, only the window changes.
            params.topMargin = (int) (ScreenUtils.getScreenHeight() * 0.165);
            binding.getRoot().setLayoutParams(params);
        }
    }

    public void setActivityToDialogHalfUI() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight());
        // Centred rather than bottom-aligned, with margins on both sides of the root.
        getWindow().setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            // Equal 30% margins leave the middle 40% for content, e.g. 600px each on a 2000px
            // screen, leaving 800px.
            params.topMargin = (int) (ScreenUtils.getScreenHeight() * 0.3);
            params.bottomMargin = (int) (ScreenUtils.getScreenHeight() * 0.3);
            binding.getRoot().setLayoutParams(params);
        }
    }

    public void setActivityToDialogUI_WRAP_CONTENT() {
        // The window wraps its content at the bottom; the root's margins are not touched.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /*************************** Other ***************************/
    public boolean isPersonAccount() {
        // Exactly one of this and isCompanyAccount is true for a given SystemConst.isCompany
        // value.
        return !SystemConst.isCompany();
    }

    public boolean isCompanyAccount() {
        return SystemConst.isCompany();
    }

    public boolean isLogin() {
        // Logged in means SystemConst holds a non-empty token; clearUserInfo's empty token makes
        // this false, and the 401 case in onFailure reads it.
        return !TextUtils.isEmpty(SystemConst.getToken());
    }

    /**
     * Returns the activity itself, the context used for the popups, pickers and dialogs here.
     */
    public Context getContext() {
        return this;
    }

    public void removeFromSuperview(View v) {
        // Detaches v when its parent is a ViewGroup; a view with no parent, or with another kind
        // of parent, is left alone.
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }

    public void clearAllNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Same effect as the cancelAll in clearUserInfo, but it goes through the platform service
        // directly.
        notificationManager.cancelAll();
    }

    public String getStringByUI(View view) {
        // Text is trimmed, so an EditText holding "  abc " gives "abc"; views that are not text
        // views give the empty string.
        if (view instanceof EditText) return ((EditText) view).getText().toString().trim();
        else if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        return "";
    }

    /**
     * Before the privacy agreement is accepted, location counts as off.
     */
    public boolean isLocEnable() {
        if (SystemConst.noAgreePrivacyAgreementShowTips())
            return false;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS或网络定位是否开启
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 1. 申请相机权限
     * 2. 申请麦克风权限
     */
    public void joinInterviewVideoCallActivity(String toId,
                                               String toAvatar, String toName,
                                               String recentRoomId, String recommendJobId,
                                               String recommendCompanyId, String recommendRecordId) {
        // 解释原因
        PopuViewTips.getInstance(getContext()).showDialog("申请获取相机与麦克风权限",
                "选择允许后，你可以拍摄照片或者视频，使用视频通话等功能，你还可以其他场景中访问摄像头进行拍摄照片");
        // The explanatory popup stays up through the whole permission flow and is dismissed in the
        // result callback, whatever the outcome.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList) -> {
                    // Shown before the system prompt because of explainReasonBeforeRequest,
                    // listing the permissions still denied.
                    scope.showRequestReasonDialog(deniedList, "进行视频通话需要访问您的相机与麦克风", "确定", "取消");
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    // Reached for permissions the user denied permanently; the dialog offers the
                    // app's settings screen.
                    scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开相机和麦克风的权限", "确定", "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    PopuViewTips.getInstance(getContext()).dismissDialog();
                    // When any permission is denied, nothing happens beyond closing the popup.
                    if (allGranted) {
                        TRTCVideoCallActivity.UserInfo sponsorUserInfo = new TRTCVideoCallActivity.UserInfo();
                        // The caller's id, avatar and name come from the signed-in user model, and
                        // the callee's come from the arguments.
                        UserModel userModel = UserModelManager.getInstance().getUserModel();
                        sponsorUserInfo.userId = userModel.userId;
                        sponsorUserInfo.userAvatar = userModel.userAvatar;
                        sponsorUserInfo.userName = userModel.userName;

                        TRTCVideoCallActivity.UserInfo beingCallUserInfo = new TRTCVideoCallActivity.UserInfo();
                        beingCallUserInfo.userId = toId;
                        beingCallUserInfo.userAvatar = toAvatar;
                        beingCallUserInfo.userName = toName;

                        // Inside the Java lambda, this is the activity, which starts the call
                        // screen with the room and recommendation ids.
                        TRTCVideoCallActivity.startBeingVideoInterviewCall(this, sponsorUserInfo, beingCallUserInfo,
                                recentRoomId, recommendJobId,
                                recommendCompanyId, recommendRecordId);
                    }
                });
    }
}
