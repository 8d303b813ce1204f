/*
 * Gives each screen fragment one lifecycle frame. onCreateView inflates the subclass's view
 * binding, and onViewCreated resolves the view model from the class's first type argument, then
 * runs initData and setListener; the first onResume calls loadData. Network results reach the
 * screen through the inner OnCallback, which Resource.handler drives: it shows or updates a
 * loading popup, stops the swipe refresh, turns errors into toasts, and routes server failure
 * codes to login, dialogs that lead to resume or basic-info editing, or a phone call. A 401
 * failure clears the stored session through clearUserInfo and opens login with request code LOGIN,
 * and a result with that code makes onActivityResult reload the page. The remaining methods start
 * activities, build styled pickers and popups, and read account state.
 */
package com.zendetor.job.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zendetor.job.R;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.ui.my.person.myresume.MyResumeActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.NetWorkUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * Fragment的父类
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {
    private static final String TAG = "BaseFragment";

    /**
     * Request code used when opening login. onActivityResult reloads the page on any result
     * carrying 100, so any activity started with this code triggers a reload when it returns.
     */
    public final static int LOGIN = 100;
    /**
     * Created once per fragment instance by createViewModel and kept when the view is re-created.
     */
    public VM mViewModel;
    public VB binding;
    /**
     * Set by subclasses that have pull-to-refresh. OnCallback.onCompleted stops its spinner, and
     * null means there is none.
     */
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set in onAttach, so it still holds the host context after getContext() has started returning
     * null.
     */
    protected Context mContext;
    private ConfirmPopupView confirmPopupView;
    /** true until the first onResume; the base loads the page once there (subclasses that reload on every resume clear it first). */
    protected boolean isFirst = true;

    public abstract VB getViewBinding();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void loadData();

    public abstract void setListener();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called on every view creation, so a fragment coming back from the back stack gets a
        // fresh binding for its new view.
        binding = getViewBinding();
        return binding.getRoot();
    }

    /**
     * Same order as in BaseActivity: view model, then initData, then the listeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createViewModel runs first so that initData and setListener can already use mViewModel.
        createViewModel();
        initData(savedInstanceState);
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes skip loadData. After that, only a LOGIN result or the subclass itself
        // reloads the page.
        if (isFirst) {
            isFirst = false;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        // Both popups are dismissed before the view goes, so neither outlives the screen it
        // covers.
        cancelAutoLoading();
        cancelLoading();
        super.onDestroyView();
    }

    /**
     * The view model class is the first type argument given to BaseFragment.
     */
    @SuppressWarnings("unchecked")
    public void createViewModel() {
        // The null check keeps the model across repeated onViewCreated calls on the same fragment
        // instance.
        if (mViewModel == null) {
            // Fallback when no superclass names a view model class: a plain BaseViewModel.
            Class<VM> modelClass = (Class<VM>) (Class<?>) BaseViewModel.class;
            Class<?> cls = getClass();
            // Walks up from the concrete class. For HomeFragment extends
            // BaseFragment<HomeViewModel, FragmentHomeBinding>, the first step sees
            // BaseFragment<HomeViewModel, ...> and picks HomeViewModel. A superclass whose first
            // argument is a type variable or not a view model is passed over, and the walk goes on
            // upward.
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
            // Fragment-scoped, so the same instance comes back for this fragment until the
            // fragment is destroyed; then BaseViewModel.onCleared cancels its calls.
            mViewModel = new ViewModelProvider(this).get(modelClass);
        }
    }

    /**
     * Inner class, so each callback uses the fragment that created it.
     */
    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {

        /**
         * onSuccess is left abstract, so each subclass callback supplies only its success handling
         * and shares the rest. Resource.handler calls onCompleted last for every finished state,
         * so it ends both the refresh spinner and the callback-driven popup.
         */
        @Override
        public void onCompleted() {
            if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            cancelAutoLoading();
        }

        @Override
        public void onProgress(int precent, long total) {
            // The percent becomes the popup title, so 42 shows "42%". total is not shown.
            showAutoLoading(precent + "%");
        }

        @Override
        public void onLoading(@Nullable String msg) {
            showAutoLoading(msg);
        }

        @Override
        public void onError(Throwable e) {
            // Both popups close first, even when the fragment is detached and nothing else
            // happens.
            cancelAutoLoading();
            cancelLoading();
            Log.e(TAG, "onError: " + (e == null ? null : e.getMessage()));
            // getString needs an attached fragment, so a detached fragment stops here.
            if (getContext() == null) return;
            // Connectivity is checked before the exception type, so a ConnectException while
            // offline still shows the network message. A null e, when online, falls through to the
            // last toast.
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
            // Only the callback-driven popup closes on success. A popup opened with showLoading
            // stays until the subclass calls cancelLoading.
            cancelAutoLoading();
        }

        @Override
        public void onFailureFull(T data, String errCode, String msg) {
            cancelAutoLoading();
        }

        @Override
        public void onFailure105(String errCode, String msg) {
            // Code 105 only closes the popups here, and the subclass decides what to show.
            cancelAutoLoading();
            cancelLoading();
        }

        @Override
        public void onFailure(String errCode, String msg) {
            cancelAutoLoading();
            cancelLoading();
            if (getContext() == null) return;
            // A null code is mapped to "" because switching on a null String throws
            // NullPointerException. The "" then takes the default toast.
            switch (errCode == null ? "" : errCode) {
                case "401":
                    ToastUtils.showShort(msg);
                    // The session is dropped before login opens, so isLogin() is false from here
                    // on. Passing LOGIN as the request code lets onActivityResult reload once a
                    // result comes back to this fragment.
                    clearUserInfo();
                    LoginActivity.skipTo(getActivity(), "", LOGIN);
                    break;
                // This code and the next both show the same picture dialog with the server
                // message. Here the button leads to resume editing, and for the next code it leads
                // to basic-info editing.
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
                                // Dials whatever follows the marker text, so a message "A联系客服：B"
                                // dials "B". Without the marker, it dials the number from
                                // SystemConst.
                                if (msg.contains("联系客服：")) {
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
         * BaseFragment.this is the owning fragment; a plain this would be the callback object.
         */
        public void gotoBasicInfoEdit(View view) {
            //打开基本信息编辑页
            BasicPersonInfoActivity.skipTo(BaseFragment.this, 3, 1);
        }

        public void gotoResumeEdit(View view) {
            //打开编辑简历页
            MyResumeActivity.skipTo(BaseFragment.this, 1);
        }
    }

    /**
     * Popup driven by OnCallback's loading and progress events. It is created on first use and
     * then reused.
     */
    private LoadingPopupView mLoadingAutoPopupView;

    private void showAutoLoading(String loadingText) {
        if (getContext() == null) return;
        if (mLoadingAutoPopupView == null) {
            mLoadingAutoPopupView = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading(loadingText);
            mLoadingAutoPopupView.show();
        } else {
            // While the popup is already showing, only the title changes, so progress updates
            // rewrite the same popup in place.
            mLoadingAutoPopupView.setTitle(loadingText);
            if (!mLoadingAutoPopupView.isShow()) mLoadingAutoPopupView.show();
        }
    }

    public void cancelAutoLoading() {
        if (mLoadingAutoPopupView != null && mLoadingAutoPopupView.isShow()) {
            mLoadingAutoPopupView.dismiss();
        }
    }

    /**
     * Separate popup that subclasses open and close by hand. cancelAutoLoading never closes it;
     * cancelLoading does, and onError, onFailure, onFailure105 and onDestroyView call
     * cancelLoading.
     */
    private LoadingPopupView mLoadingPopupView;

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String msg) {
        if (getContext() == null) return;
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
        if (mLoadingPopupView != null && mLoadingPopupView.isShow()) mLoadingPopupView.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result with this code whatever the result code, so a cancelled login also
        // reloads.
        if (requestCode == LOGIN) {
            loadData();
        }
    }

    /**
     * Same as BaseActivity.clearUserInfo: drops the session and the per-account markers.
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

        // Per-account markers: one key is removed and two are reset to empty, so they start over
        // for the next account.
        SPUtils.getInstance().remove("IS_SHOW_CHAT_HEADER_WARN");
        SPUtils.getInstance().put("homeTipsComplete", "");
        SPUtils.getInstance().put("firstDailyLogin", "");
        // Only when attached, because NotificationManagerCompat needs a context.
        if (getContext() != null) NotificationManagerCompat.from(getContext()).cancelAll();
        SystemConst.clearPushBadgeNum();
    }

    public void skipIntent(Class<?> toClass) {
        startActivity(new Intent(getContext(), toClass));
    }

    public void skipIntent(Class<?> toClass, Bundle extras) {
        Intent intent = new Intent(getContext(), toClass);
        // Null extras are allowed and add nothing.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void skipIntentForResult(Class<?> toClass, int requestCode) {
        // The result comes back to this fragment's onActivityResult, and requestCode LOGIN there
        // also triggers loadData.
        startActivityForResult(new Intent(getContext(), toClass), requestCode);
    }

    public void skipIntentForResult(Class<?> toClass, Bundle extras, int requestCode) {
        Intent intent = new Intent(getContext(), toClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    /*** 获取单选弹窗 */
    public OptionPicker getOptionPicker(String title) {
        // requireActivity throws if the fragment is detached, so call this only while attached.
        OptionPicker picker = new OptionPicker(requireActivity());
        picker.setBackground(getResources().getDrawable(R.drawable.shape_picker));
        picker.getTitleView().setText(title);
        picker.getTitleView().setTextColor(getResources().getColor(R.color.color_999999));
        // Title is left-aligned, with 30dp of left padding converted to pixels for this screen.
        picker.getTitleView().setPadding(DensityUtil.dp2px(getContext(), 30), 0, 0, 0);
        picker.getTitleView().setGravity(Gravity.LEFT);
        picker.getOkView().setTextSize(18);
        picker.getOkView().setTextColor(MyThemeUtils.mMainColorRes);
        // The top line and the cancel button are hidden, leaving only the OK button to confirm.
        picker.getTopLineView().setVisibility(View.GONE);
        picker.getCancelView().setVisibility(View.GONE);
        picker.getWheelView().setSelectedTextColor(Color.BLACK);
        return picker;
    }

    public ConfirmPopupView getConfirmPopupView() {
        return confirmPopupView;
    }

    /*** 设置弹框UI: keeps the popup and restyles it */
    public void setConfirmPopupView(ConfirmPopupView confirmPopupView) {
        // Stored first so getConfirmPopupView returns it. The styling changes text sizes and
        // colors only, and the confirm text keeps its own color.
        this.confirmPopupView = confirmPopupView;
        confirmPopupView.getTitleTextView().setTextSize(18);
        confirmPopupView.getTitleTextView().setTextColor(getResources().getColor(R.color.color_333333));
        confirmPopupView.getContentTextView().setTextSize(15);
        confirmPopupView.getContentTextView().setTextColor(getResources().getColor(R.color.color_333333));
        confirmPopupView.getConfirmTextView().setTextSize(15);
        confirmPopupView.getCancelTextView().setTextSize(15);
        confirmPopupView.getCancelTextView().setTextColor(getResources().getColor(R.color.color_333333));
    }

    public boolean isPersonAccount() {
        // Both account checks read the same flag, so exactly one of them is true.
        return !SystemConst.isCompany();
    }

    public boolean isCompanyAccount() {
        return SystemConst.isCompany();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(SystemConst.getToken());
    }

    public String getStringByUI(View view) {
        // EditText is a TextView too, so both branches read the same way. Any other view, or null,
        // gives "".
        if (view instanceof EditText) return ((EditText) view).getText().toString().trim();
        else if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        return "";
    }
}
