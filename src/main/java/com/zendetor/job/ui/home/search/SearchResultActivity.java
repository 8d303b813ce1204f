/*
 * Hosts a JobFragment that shows search results, handing it whichever extras the launching method
 * set: keyWord, fresh_graduate, jobType, or lat and lng. initData adds the fragment on a fresh
 * start; after recreation it reuses the instance the FragmentManager restored. getLocation shows
 * an explanation popup and requests coarse and fine location through PermissionX; the popup is
 * dismissed when the result arrives, whatever it is. Activity results are passed on to the
 * fragment.
 */
package com.zendetor.job.ui.home.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivitySearchResultBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.person.job.list.JobFragment;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

/**
 * 搜索结果页面
 */
public class SearchResultActivity extends BaseActivity<MainViewModel, ActivitySearchResultBinding> {

    /**
     * Starts as a new fragment but is replaced by the restored instance after recreation, so
     * onActivityResult reaches the fragment that is actually shown.
     */
    private JobFragment jobFragment = new JobFragment();

    /**
     * 关键词跳转
     *
     * @param activity
     * @param keyWord
     */
    public static void skipTo(BaseActivity activity, String keyWord) {
        // The extras become the fragment's arguments unchanged, so these key names are what
        // JobFragment receives.
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        activity.skipIntent(SearchResultActivity.class, bundle);
    }

    /**
     * 应届生条件跳转
     *
     * @param activity
     * @param fresh_graduate
     */
    public static void skipToSchool(BaseActivity activity, int fresh_graduate) {
        Bundle bundle = new Bundle();
        bundle.putInt("fresh_graduate", fresh_graduate);
        activity.skipIntent(SearchResultActivity.class, bundle);
    }

    /**
     * 应届生条件跳转（新任务栈）
     *
     * @param activity
     * @param fresh_graduate
     */
    public static void skipToNewTaskSchool(Context activity, int fresh_graduate) {
        // Takes a plain Context, which may not be an Activity; starting an activity from such a
        // context requires FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(activity, SearchResultActivity.class);
        // 设置FLAG
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fresh_graduate", fresh_graduate);
        activity.startActivity(intent);
    }

    /**
     * 岗位类型跳转
     *
     * @param activity
     * @param jobType
     */
    public static void skipToJobType(BaseActivity activity, String jobType) {
        Bundle bundle = new Bundle();
        bundle.putString("jobType", jobType);
        activity.skipIntent(SearchResultActivity.class, bundle);
    }

    /**
     * 经纬度跳转
     *
     * @param activity
     * @param lat
     * @param lng
     */
    public static void skipTo(BaseActivity activity, String lat, String lng) {
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        activity.skipIntent(SearchResultActivity.class, bundle);
    }


    @Override
    public ActivitySearchResultBinding getViewBinding() {
        return ActivitySearchResultBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty because the hosted JobFragment is given the search parameters as its arguments.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // After recreation, the FragmentManager has already put a JobFragment back in the
        // container; adding the new instance would stack a second copy, so the restored one is
        // kept and nothing is added.
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView) instanceof JobFragment) {
            jobFragment = (JobFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
            return;
        }
        // Extras are absent only when the activity was started without any, and then the fragment
        // runs without arguments.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            jobFragment.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainerView, jobFragment).commit();
    }

    @Override
    public void setListener() {

    }

    /**
     * 发起权限请求
     */
    public void getLocation() {
        // The popup stays up while the system or PermissionX dialogs run, and it is closed in the
        // result callback.
        PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
        // explainReasonBeforeRequest shows the reason dialog before the system prompt;
        // onForwardToSettings handles permissions the system will no longer prompt for by sending
        // the user to settings.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "地图职位需要位置信息，请允许获取位置信息", "确定", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "地图职位需要位置信息，请前往设置打开定位权限", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> onPermissionRequestResult(allGranted, grantedList, deniedList));
    }

    /**
     * 权限申请后处理回调
     *
     * @param allGranted
     * @param grantedList
     * @param deniedList
     */
    public void onPermissionRequestResult(boolean allGranted, List grantedList, List deniedList) {
        // Every outcome, whether granted, partly granted or denied, ends with only the popup being
        // dismissed.
        dismissLocationDialog(allGranted, grantedList, deniedList);
    }

    private void dismissLocationDialog(boolean allGranted, List grantedList, List deniedList) {
        PopuViewTips.getInstance(getContext()).dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the hosted fragment can handle results started from its screens.
        if (jobFragment != null) {
            jobFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
