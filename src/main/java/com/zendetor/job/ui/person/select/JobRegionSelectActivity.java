/*
 * Lets the user pick work regions, plus a trade area or a "nearby" option, and returns the picks
 * to the caller as string extras through setResult. A caller starts it with one of the skipTo
 * methods, which set the person or company mode. initData reads those extras and builds the label
 * views. In person mode it asks the view model for trade areas; the success callback fills the
 * trade area labels, may start the location and permission flow in loc, and restores the earlier
 * selection. The confirm click reads the selection state (hasTradeArea, the label views and the
 * nearby flag), writes the result bundle and finishes.
 */
package com.zendetor.job.ui.person.select;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.donkingliang.labels.LabelsView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.DictBean;
import com.zendetor.job.bean.LatLngBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityJobRegionBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.zendetor.job.utils.click.ClickUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import com.permissionx.guolindev.PermissionX;

/**
 * Both modes share one layout. mType picks which branch runs in initData and in the cancel and
 * confirm listeners.
 */
public class JobRegionSelectActivity extends BaseActivity<MainViewModel, ActivityJobRegionBinding> {

    //工作区域
    public static final String TYPE = "type";      //1个人, 2公司
    /**
     * Extra key whose value is a single integer as a string on input. -1 means no trade area.
     */
    public static final String TRADE_AREA_ID = "tradeAreaId";
    /**
     * On input this value is parsed as one integer. On output from person mode it holds
     * comma-terminated region values such as "3,7,".
     */
    public static final String JOB_AREA_ID = "jobAreaValue";        //获取当前工作区域的ids
    /**
     * Extra key for the display text of the selection, filled only in the result.
     */
    public static final String JOB_AREA_NAME = "jobAreaLabel";
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_COMPANY = 2;
    /**
     * Result extras for the location. They are filled only when nearby is selected and otherwise
     * put as null.
     */
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String FRESH_GRADUATE = "fresh_graduate";

    /**
     * Sentinel region id for "nearby". getJobAreaPosition also returns it unchanged as a position,
     * so callers must check for it before treating the result as an index.
     */
    public static final int NEAR_BY = 99999;
    /**
     * Holds -1 when nothing is chosen. On confirm it is overwritten with the picked trade area's
     * id.
     */
    private int mTradeAreaId = -1;
    /**
     * Holds -1 for none, NEAR_BY for nearby, or a region value. It is reset on every confirm.
     */
    private int mAreaId = -1;
    private String mAreaName = "";
    /**
     * Once data arrives, index 0 is a synthetic entry with id -1. That is why reset and the
     * fallback in getTradeAreaPosition use position 0.
     */
    private List<TradeAreaBean> mTradeAreaBeans;
    private List<DictBean.REGIONLISTV2> mRegions;
    private int mType;
    /**
     * Written only by showTradeArea. Confirm reads the trade area selection only when this is
     * true.
     */
    private boolean hasTradeArea;
    /**
     * Replaced only by bus events whose isNormal() is true. Until then it is the empty instance
     * created in initData.
     */
    private LatLngBean mLatLngBean;

    /**
     * Request code passed to startActivityForResult in skipToLocSetting and matched in
     * onActivityResult.
     */
    public static final int REQUEST_LOC_SETTING = 0x3;

    /**
     * Starts person mode from an activity. The result arrives through the caller's activity-result
     * handling with the given code.
     */
    public static void skipTo(BaseActivity activity, String tradeAreaId, String jobAreaIds, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_PERSON);
        bundle.putString(TRADE_AREA_ID, tradeAreaId);
        bundle.putString(JOB_AREA_ID, jobAreaIds);
        activity.skipIntentForResult(JobRegionSelectActivity.class, bundle, code);
    }

    public static void skipTo(BaseFragment fragment, String tradeAreaId, String jobAreaIds, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_PERSON);
        bundle.putString(TRADE_AREA_ID, tradeAreaId);
        bundle.putString(JOB_AREA_ID, jobAreaIds);
        fragment.skipIntentForResult(JobRegionSelectActivity.class, bundle, code);
    }

    /**
     * Starts company mode. No trade area is sent, so only a single region is offered.
     */
    public static void skipTo(BaseFragment fragment, String jobAreaIds, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, TYPE_COMPANY);
        bundle.putString(JOB_AREA_ID, jobAreaIds);
        fragment.skipIntentForResult(JobRegionSelectActivity.class, bundle, code);
    }


    /**
     * 页面离开
     *
     * @param view
     */
    private void finishActivity(View view) {
        finish();
    }

    private void showRejectLocationPermissionLayout(boolean isShow) {
        binding.llRejectLocationLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 点击关闭
     *
     * @param view
     */
    public void onBackClick(View view) {
        finish();
    }


    /**
     * Scans the whole list, so the last matching index wins. For example, with values [5, 8, 9],
     * id 8 gives 1 and id 4 gives -1. mRegions must already be set.
     */
    public int getJobAreaPosition(int jobAreaId) {
        int jobPosition = -1;
        if (jobAreaId == NEAR_BY) {
            return NEAR_BY;
        }
        for (int i = 0; i < mRegions.size(); i++) {
            if (mRegions.get(i).getValue() == jobAreaId) {
                jobPosition = i;
            }
        }
        return jobPosition;
    }

    /**
     * Returns 0 when nothing matches, so an unknown id lands on the synthetic "unlimited" entry at
     * index 0.
     */
    public int getTradeAreaPosition(int tradeAreaId) {
        int tradePosition = 0;
        for (int i = 0; i < mTradeAreaBeans.size(); i++) {
            if (mTradeAreaBeans.get(i).getId() == tradeAreaId) {
                tradePosition = i;
            }
        }
        return tradePosition;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns before any styling or label setup, and the screen
        // stays empty.
        if (bundle == null) {
            return;
        }
        MyThemeUtils.setButton(binding.bottom.btCancel, .1f);
        MyThemeUtils.setShapeColor(binding.bottom.btConfirm.getBackground());
        MyThemeUtils.setButton(binding.btGetLocation, .2f);
        ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
        binding.lvTradeArea.setLabelTextColor(colorStateList);
        binding.lvJobArea.setLabelTextColor(colorStateList);
        binding.tvJobNearby.setTextColor(colorStateList);
        // Up to 100 regions can be selected together in multi mode.
        binding.lvJobArea.setMaxSelect(100);
        binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
        String tradeAreaIds = bundle.getString(TRADE_AREA_ID);
        String jobAreaIds = bundle.getString(JOB_AREA_ID);
        // An empty or missing value becomes -1, which matches nothing in getJobAreaPosition.
        mTradeAreaId = TextUtils.isEmpty(tradeAreaIds) ? -1 : Integer.parseInt(tradeAreaIds);
        mAreaId = TextUtils.isEmpty(jobAreaIds) ? -1 : Integer.parseInt(jobAreaIds);
        // Without this key getInt yields 0, which falls into the default branch and leaves the
        // labels empty.
        mType = bundle.getInt(TYPE);
        switch (mType) {
            case TYPE_PERSON:
                Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
                binding.title.tvTitle.setText("工作区域");
                binding.bottom.btCancel.setText("重置");
                binding.bottom.btConfirm.setText("确定");
                // The list is non-null and empty before the trade area request finishes, so the
                // null-and-size check in the cancel listener has a list to read.
                mTradeAreaBeans = new ArrayList<>();
                mRegions = SystemConst.getRegion();
                mLatLngBean = new LatLngBean();
                // The region labels and the earlier selection are laid out inside this success
                // callback. In person mode they appear only after the trade area load succeeds.
                mViewModel.getTradeAreaLiveData().observe(this, listResource -> {
                    listResource.handler(new OnCallback<List<TradeAreaBean>>() {
                        @Override
                        public void onSuccess(List<TradeAreaBean> data) {
                            mTradeAreaBeans.clear();
                            // An empty result hides the trade area section and sets hasTradeArea
                            // to false, so confirm sends -1 as the trade area.
                            if (data.size() == 0) {
                                showTradeArea(false);
                            } else {
                                // The id -1 matches the "none" value of mTradeAreaId, so a caller
                                // that passed no trade area gets this entry preselected.
                                mTradeAreaBeans.add(new TradeAreaBean(-1, "不限"));
                                mTradeAreaBeans.addAll(data);
                                binding.lvTradeArea.setLabels(mTradeAreaBeans, (label, position, tradeAreaBean) -> {
                                    label.setEllipsize(TextUtils.TruncateAt.END);
                                    label.setMaxLines(1);
                                    return tradeAreaBean.getName();
                                });
                                binding.lvTradeArea.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                                binding.lvTradeArea.setSelects(getTradeAreaPosition(mTradeAreaId));
                                showTradeArea(true);
                            }
                            // The nearby option depends on a server switch value of 1. Otherwise
                            // its label stays hidden.
                            if (SystemConst.getSwitch().getNear_jobs_status() == 1 ){
                                // The nearby label becomes visible only after a location event
                                // passes isNormal. That event also supplies the coordinates later
                                // put into LAT and LNG.
                                LiveEventBus.get(LatLngBean.class).observe(JobRegionSelectActivity.this, latLngBean -> {
                                    if (latLngBean.isNormal()) {
                                        binding.tvJobNearby.setVisibility(View.VISIBLE);
                                        mLatLngBean = latLngBean;
                                    }
                                });
                                loc();
                            }else {
                                binding.tvJobNearby.setVisibility(View.GONE);
                            }
                            binding.lvJobArea.setLabels(mRegions, (label, position, region) -> {

                                label.setEllipsize(TextUtils.TruncateAt.END);
                                label.setMaxLines(1);

                                LogUtils.v(" data12.getLabel() : " + region.getLabel());
                                return region.getLabel();
                            });
                            int jobPosition = getJobAreaPosition(mAreaId);
                            LogUtils.v(" data12.getLabel()     jobPosition: " + jobPosition);
                            // A stored NEAR_BY id marks the nearby label as selected and clears
                            // every region label.
                            if (jobPosition == NEAR_BY) {
                                binding.tvJobNearby.setSelected(true);
                                binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                                binding.lvJobArea.clearAllSelect();
                            } else if (jobPosition > -1) {
                                binding.tvJobNearby.setSelected(false);
                                binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                                binding.lvJobArea.setSelects(jobPosition);
                                LogUtils.v("jobPosition : " + jobPosition);
                            } else {
                                binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                                binding.lvJobArea.setMaxSelect(100);

                            }
                        }
                    });
                });

                loadData();
                break;
            case TYPE_COMPANY:
                Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
                binding.title.tvTitle.setText("选择区域");
                binding.bottom.btCancel.setText("重置");
                binding.bottom.btConfirm.setText("确定");
                mRegions = SystemConst.getRegion();
                showTradeArea(false);
                binding.tvJobNearby.setVisibility(View.GONE);
                binding.lvJobArea.setLabels(mRegions, (label, position, region) -> {
                    label.setEllipsize(TextUtils.TruncateAt.END);
                    label.setMaxLines(1);
                    return region.getLabel();
                });
                // Selection stays in SINGLE mode when nothing matched. With a match it switches to
                // SINGLE_IRREVOCABLY and preselects that position.
                binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
                int jobPosition = getJobAreaPosition(mAreaId);
                if (jobPosition >= 0) {
                    binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                    binding.lvJobArea.setSelects(jobPosition);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {
        // The empty argument is passed as is. The result reaches the observer registered in
        // initData before this call.
        mViewModel.getTradeArea("");
    }

    /**
     * Checks three cases in order: location services off, permission already granted, or
     * permission still needed. The last case either asks once or relies on the stored outcome.
     */
    public void loc() {
        boolean locEnable = isLocEnable();
        if (locEnable) {
            // Either coarse or fine permission is enough to hide the rejection layout.
            if (PermissionX.isGranted(getContext(),Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    PermissionX.isGranted(getContext(),Manifest.permission.ACCESS_FINE_LOCATION)){
                showRejectLocationPermissionLayout(false);
            }else {
                // With no stored outcome, this shows the explanation popup and requests both
                // permissions. The popup is dismissed in the callback, which stores whether all
                // were granted and shows the rejection layout if not.
                if (!SystemConst.containsLocalPermissionGranted()){
                    PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
                    PermissionX.init(JobRegionSelectActivity.this)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .onForwardToSettings((scope, deniedList) -> {
                                String message = "需要前往设置打开定位权限";
                                String positiveButtonText = "确定";
                                String negativeButtonText = "取消";
                                scope.showForwardToSettingsDialog(deniedList, message, positiveButtonText, negativeButtonText);
                            }).request((allGranted, grantedList, deniedList) -> {
                        PopuViewTips.getInstance(getContext()).dismissDialog();
                        SystemConst.setLocalPermissionGranted(allGranted);
                        showRejectLocationPermissionLayout(!allGranted);
                    });
                }else {
                    // A stored outcome hides the rejection layout only when it was true and a
                    // permission is still held. Otherwise the layout stays visible and no request
                    // is made.
                    if (SystemConst.getLocalPermissionGranted() && (PermissionX.isGranted(getContext(),Manifest.permission.ACCESS_COARSE_LOCATION) ||
                            PermissionX.isGranted(getContext(),Manifest.permission.ACCESS_FINE_LOCATION)) ){
                        showRejectLocationPermissionLayout(false);
                    }else{
                        showRejectLocationPermissionLayout(true);
                    }
                }
            }
        } else {
            // The positive button opens the location settings screen. The negative one does
            // nothing.
            DialogUtils.INSTANCE.showMessage(getContext() , "提示" , "定位已关闭，附近职位需要使用位置信息，请打开定位",
                    "去打开", "取消", this::skipToLocSetting, ()->{});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings reruns loc only if location services are now on. Otherwise
        // nothing changes.
        if (requestCode == REQUEST_LOC_SETTING){
            if (isLocEnable()){
                loc();
            }
        }
    }

    @Override
    public void setListener() {

        binding.title.ivLeft.setOnClickListener(view -> finishActivity(view));
        binding.bottom.btCancel.setOnClickListener(v -> {
            switch (mType) {
                case TYPE_PERSON:
                    // Position 0 is the "unlimited" entry, so reset returns the trade area to it.
                    if (mTradeAreaBeans != null && mTradeAreaBeans.size() > 0)
                        binding.lvTradeArea.setSelects(0);
                    binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                    binding.lvJobArea.clearAllSelect();
                    binding.tvJobNearby.setSelected(false);
                    break;
                case TYPE_COMPANY:
                    binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
                    binding.lvJobArea.clearAllSelect();
                    break;
                default:
                    break;
            }
        });
        ClickUtils.viewClick(binding.bottom.btConfirm, view -> {
            switch (mType) {
                case TYPE_PERSON:
                    // These fields are reset on each confirm so values from the launch extras
                    // never leak into the result.
                    String areaIds = "";
                    mTradeAreaId = -1;
                    mAreaId = -1;
                    mAreaName = "";
                    if (hasTradeArea) {
                        List<TradeAreaBean> tradeAreaBeans = binding.lvTradeArea.getSelectLabelDatas();
                        mTradeAreaId = tradeAreaBeans.get(0).getId();
                        mAreaName = tradeAreaBeans.get(0).getName();
                    }
                    // Nearby takes priority over the region list. mAreaId becomes NEAR_BY, but
                    // JOB_AREA_ID is built from areaIds, which stays empty here.
                    if (binding.tvJobNearby.isSelected()){
                        mAreaId = NEAR_BY;
                        mAreaName = "附近";
                    }else {
                        List<DictBean.REGIONLISTV2> labelDatas = binding.lvJobArea.getSelectLabelDatas();
                        if (labelDatas != null) {
                            // Each region adds a trailing separator to both strings, and names are
                            // appended after any trade area name. For example, trade area "X" with
                            // regions 3 "A" and 7 "B" gives "3,7," and "XA、B、".
                            for (DictBean.REGIONLISTV2 region : labelDatas) {
                                areaIds += region.getValue() + ",";
                                LogUtils.v("region.getLabel() : " + region.getLabel());
                                mAreaName += region.getLabel() + "、";
                            }
                        }
                    }
                    LogUtils.v("mTradeAreaId : " + mTradeAreaId + "     mAreaId: " + areaIds +  "     mAreaName : " + mAreaName);
                    Bundle bundle = new Bundle();
                    bundle.putString(TRADE_AREA_ID, String.valueOf(mTradeAreaId));
                    bundle.putString(JOB_AREA_ID, areaIds);
                    bundle.putString(JOB_AREA_NAME, mAreaName);
                    // Coordinates are sent only while nearby is selected and a location object
                    // exists. Otherwise the extras are null.
                    bundle.putString(LAT, binding.tvJobNearby.isSelected() && mLatLngBean != null ? mLatLngBean.getLat() : null);
                    bundle.putString(LNG, binding.tvJobNearby.isSelected() && mLatLngBean != null ? mLatLngBean.getLng() : null);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case TYPE_COMPANY:
                    mAreaId = -1;
                    mAreaName = "";
                    List<DictBean.REGIONLISTV2> regions = binding.lvJobArea.getSelectLabelDatas();
                    // Only exactly one selected region counts. Any other count returns "-1" with
                    // an empty name.
                    if (regions.size() == 1) {
                        mAreaId = regions.get(0).getValue();
                        mAreaName = regions.get(0).getLabel();
                    }
                    Bundle bundleCom = new Bundle();
                    bundleCom.putString(JOB_AREA_ID, String.valueOf(mAreaId));
                    bundleCom.putString(JOB_AREA_NAME, mAreaName);
                    Intent intentCom = new Intent();
                    intentCom.putExtras(bundleCom);
                    setResult(RESULT_OK, intentCom);
                    finish();
                    break;
                default:
                    break;
            }
        });
        binding.btGetLocation.setOnClickListener(view -> {
            // Clearing the stored outcome makes loc treat this as a first request, so the popup
            // and the permission request run again.
            SystemConst.setLocalPermissionGranted(null);
            loc();
        });
        binding.tvJobNearby.setOnClickListener(view -> {
            // A tap always selects nearby and never toggles it. The region labels switch to single
            // selection and are all cleared, until a region click switches them back.
            view.setSelected(true);
            binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
            binding.lvJobArea.clearAllSelect();
        });
        // Any region click deselects nearby. For the person type it also restores multi-select
        // with the limit of 100.
        binding.lvJobArea.setOnLabelClickListener((label, data, position) -> {
            LogUtils.v("111111111111328-----------" + label.getText() + "   position : " + position);
            binding.tvJobNearby.setSelected(false);
            if (mType == TYPE_PERSON) {
                binding.lvJobArea.setMaxSelect(100);
                binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
            }
        });
    }

    public void showTradeArea(boolean isShow) {
        // This keeps hasTradeArea in step with what is shown, so confirm never reads a hidden
        // trade area list.
        hasTradeArea = isShow;
        binding.tvTradeArea.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.lvTradeArea.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The result returns through onActivityResult under REQUEST_LOC_SETTING, which then rechecks
     * location.
     */
    public void skipToLocSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        //跳转到地图位置服务页面
        startActivityForResult(intent, REQUEST_LOC_SETTING);
    }

    public void openLocationSettings() {
        skipToLocSetting();
    }

    @Override
    public ActivityJobRegionBinding getViewBinding() {
        return ActivityJobRegionBinding.inflate(getLayoutInflater());
    }
}
