/*
 * Shows a region picker that returns the user's choice to the screen that launched it for a
 * result. In mode 1 it lists trade areas plus job regions and a "nearby" option; in mode 2 it
 * lists job regions only. The skipTo helpers pass the mode and the current selection as extras.
 * initData reads them and builds the labels. In mode 1 the lists are built only after the view
 * model delivers trade areas, which loadData requests. The confirm button packs the selection into
 * the result Intent and finishes. Tapping "nearby" and tapping a region label clear each other.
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

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import com.permissionx.guolindev.PermissionX;

/**
 * 选择地区页面
 */
public class JobRegionSelectActivity_new extends BaseActivity<MainViewModel, ActivityJobRegionBinding> {

    /**
     * Trade areas shown in mode 1. After a successful load, index 0 is always the "不限" entry with
     * id -1, and the server items follow it.
     */
    private List<TradeAreaBean> mTradeAreaBeans;
    /**
     * Region dictionary from SystemConst. It must be set before getJobAreaPosition runs, which
     * loops over it.
     */
    private List<DictBean.REGIONLISTV2> mRegions;

    /**
     * Selected trade area id; -1 means none or unrestricted, which matches the "不限" entry.
     */
    private int mTradeAreaId = -1;
    /**
     * Comma-separated region values; "99999" stands for the nearby option.
     */
    private String mAreaId = "";
    private String mAreaName = "";
    /**
     * Mode from the "type" extra: 1 for trade area plus regions, 2 for regions only. Any other
     * value leaves the screen unfilled and makes both bottom buttons do nothing.
     */
    private int mType;
    /**
     * Set only by showTradeArea. Confirm reads the trade area selection only when this is true.
     */
    private boolean hasTradeArea;

    /**
     * Last usable location from the event bus. Its lat and lng are returned only when "nearby" is
     * selected.
     */
    private LatLngBean mLatLngBean;


    @Override
    public ActivityJobRegionBinding getViewBinding() {
        return ActivityJobRegionBinding.inflate(getLayoutInflater());
    }

    /**
     * Opens mode 1 from an activity. tradeAreaId must be empty or an integer string, because
     * initData parses it with Integer.parseInt.
     */
    public static void skipTo(BaseActivity activity, String tradeAreaId, String areaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("tradeAreaId", tradeAreaId);
        bundle.putString("jobAreaValue", areaId);
        activity.skipIntentForResult(JobRegionSelectActivity_new.class, bundle, requestCode);
    }

    /**
     * Same as the activity overload, but the fragment launches the screen and receives the result.
     */
    public static void skipTo(BaseFragment fragment, String tradeAreaId, String areaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("tradeAreaId", tradeAreaId);
        bundle.putString("jobAreaValue", areaId);
        fragment.skipIntentForResult(JobRegionSelectActivity_new.class, bundle, requestCode);
    }

    /**
     * Opens mode 2, which takes no trade area id.
     */
    public static void skipTo(BaseFragment fragment, String areaId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("jobAreaValue", areaId);
        fragment.skipIntentForResult(JobRegionSelectActivity_new.class, bundle, requestCode);
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Maps a comma-separated value list to label positions in mRegions. "99999" becomes the
     * sentinel 99999 rather than an index. Example: with region values [1,3,5,7], "3,7," gives
     * [1,3], because split drops the trailing empty piece. Empty input gives an empty list, and
     * values with no match add nothing.
     */
    public List<Integer> getJobAreaPosition(String mAreaId){
        if(StringUtils.isEmpty(mAreaId)){
            return new ArrayList<>();
        }
        String[] arr = mAreaId.split(",");
        List<Integer> list = new ArrayList<>();
        for (String s : arr) {
            if(s.equals("99999")){
                list.add(99999);
            }else{
                for (int i = 0; i < mRegions.size(); i++) {
                        LogUtils.v("mRegions.get(i).getValue() : " + mRegions.get(i).getValue());

                        // Each region whose value string matches adds its index, so duplicate
                        // values in the dictionary add several positions.
                        if (s.equals(mRegions.get(i).getValue() + ""))
                            list.add(i);

                }
            }
        }
        return list;
    }

    /**
     * Returns the index of the last trade area whose id matches, or 0 when none matches. 0 selects
     * "不限", so an unknown id falls back to unrestricted.
     */
    public int getTradeAreaPosition(int mTradeAreaId){
        int position = 0;
        for (int i = 0; i < mTradeAreaBeans.size(); i++) {
            if (mTradeAreaBeans.get(i).getId() == mTradeAreaId) {
                position = i;
            }
        }

        return position;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is themed or filled and mType stays 0.
        if (bundle != null) {

            MyThemeUtils.setButton(binding.bottom.btCancel, 0.1f);
            MyThemeUtils.setShapeColor(binding.bottom.btConfirm.getBackground());
            MyThemeUtils.setButton(binding.btGetLocation, 0.2f);

            // The selected state uses the theme colour and the unselected state uses grey. Label
            // selection and tvJobNearby.setSelected therefore show up as colour changes.
            final ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
            binding.lvTradeArea.setLabelTextColor(colorStateList);
            binding.lvJobArea.setLabelTextColor(colorStateList);
            binding.tvJobNearby.setTextColor(colorStateList);

            // Allows up to 100 regions at once. Tapping "nearby" switches this list to SINGLE, and
            // a region tap sets it back.
            binding.lvJobArea.setMaxSelect(100);
            binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);

            String tradeAreaId = bundle.getString("tradeAreaId");
            String areaId = bundle.getString("jobAreaValue");
            // Throws NumberFormatException if the extra is neither empty nor an integer string.
            mTradeAreaId = TextUtils.isEmpty(tradeAreaId) ? -1 : Integer.parseInt(tradeAreaId);
            mAreaId = TextUtils.isEmpty(areaId) ? "" : areaId;

            mType = bundle.getInt("type");
            switch (mType) {
                case 1:
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
                    binding.title.tvTitle.setText("工作区域");
                    binding.bottom.btCancel.setText("重置");
                    binding.bottom.btConfirm.setText("确定");

                    mTradeAreaBeans = new ArrayList<>();
                    mRegions = SystemConst.getRegion();

                    mLatLngBean = new LatLngBean();
                    // The observer is registered before loadData sends the request, so the
                    // response is not missed. The region list is also filled inside this callback,
                    // so in mode 1 the regions appear only after the trade area call succeeds.
                    mViewModel.getTradeAreaLiveData().observe(this, resource -> {
                        resource.handler(new OnCallback<List<TradeAreaBean>>() {
                            @Override
                            public void onSuccess(List<TradeAreaBean> data) {

                                mTradeAreaBeans.clear();
                                // An empty result hides the trade area section and sets
                                // hasTradeArea to false. Confirm then returns -1 without reading
                                // the list.
                                if (data.size() == 0) {
                                    showTradeArea(false);
                                } else {
                                    // Prepends the unrestricted entry, so index 0 always stands
                                    // for id -1.
                                    mTradeAreaBeans.add(new TradeAreaBean(-1, "不限"));
                                    mTradeAreaBeans.addAll(data);
                                    binding.lvTradeArea.setLabels(mTradeAreaBeans, (label, position, data1) -> {
                                        label.setEllipsize(TextUtils.TruncateAt.END);
                                        label.setMaxLines(1);
                                        return data1.getName();
                                    });
                                    // SINGLE_IRREVOCABLY keeps exactly one label selected once
                                    // setSelects has run. Confirm relies on this when it reads
                                    // get(0).
                                    binding.lvTradeArea.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                                    binding.lvTradeArea.setSelects(getTradeAreaPosition(mTradeAreaId));
                                    showTradeArea(true);
                                }

                                // The nearby feature is used only when the server switch equals 1.
                                // The nearby label becomes visible only after a location event
                                // passes isNormal().
                                if (SystemConst.getSwitch().getNear_jobs_status() == 1) {
                                    LiveEventBus.get(LatLngBean.class).observe(JobRegionSelectActivity_new.this, latLngBean->{
                                        if (latLngBean.isNormal()) {
                                            binding.tvJobNearby.setVisibility(View.VISIBLE);
                                            mLatLngBean = latLngBean;
                                        }
                                    });
                                    loc();
                                } else {
                                    binding.tvJobNearby.setVisibility(View.GONE);
                                }

                                binding.lvJobArea.setLabels(mRegions, (label, position, data12) -> {
                                    label.setEllipsize(TextUtils.TruncateAt.END);
                                    label.setMaxLines(1);
                                    LogUtils.v(" data12.getLabel() : " + data12.getLabel());
                                    return data12.getLabel();
                                });
                                // Restores the incoming selection. A leading 99999 selects
                                // "nearby" instead of any region label.
                                List<Integer> jobPosition = getJobAreaPosition(mAreaId);

                                LogUtils.v(" data12.getLabel()     jobPosition: " + jobPosition + "   mAreaId : " + mAreaId);

                                // Only the first entry is checked for the sentinel. For example,
                                // "99999" selects nearby and clears the region labels.
                                if (jobPosition != null && jobPosition.size() > 0 && jobPosition.get(0) == 99999) {
                                    binding.tvJobNearby.setSelected(true);
                                    binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                                    binding.lvJobArea.clearAllSelect();
                                } else if (jobPosition != null && jobPosition.size() > 0) {
                                    binding.tvJobNearby.setSelected(false);
                                    binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                                    binding.lvJobArea.setSelects(jobPosition);

                                    LogUtils.v("jobPosition : " + jobPosition);

                                } else {
                                    // With no previous selection, nothing is preselected and
                                    // multi-select stays on.
                                    binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                                    binding.lvJobArea.setMaxSelect(100);
                                }
                            }
                        });

                    });
                    loadData();

                    break;

                case 2:
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
                    binding.title.tvTitle.setText("选择区域");
                    binding.bottom.btCancel.setText("重置");
                    binding.bottom.btConfirm.setText("确定");

                    // Mode 2 needs no network call, so the labels are built at once, and trade
                    // areas and nearby stay hidden.
                    mRegions = SystemConst.getRegion();
                    showTradeArea(false);
                    binding.tvJobNearby.setVisibility(View.GONE);

                    binding.lvJobArea.setLabels(mRegions, (label, position, data12) -> {
                        label.setEllipsize(TextUtils.TruncateAt.END);
                        label.setMaxLines(1);
                        return data12.getLabel();
                    });

                    List<Integer> jobPosition = getJobAreaPosition(mAreaId);
                    // The previous values are preselected with multi-select on. A position list
                    // that is empty leaves nothing selected.
                    if (jobPosition.size() >= 0) {
                        binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                        binding.lvJobArea.setSelects(jobPosition);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void loadData() {
        // Sends the trade area request with an empty argument. The result arrives in the observer
        // set up in initData.
        mViewModel.getTradeArea("");
    }

    /**
     * Checks that location services and permission are in place for the nearby feature. If
     * location services are off, it offers to open the system settings instead.
     */
    public void loc() {

        if (isLocEnable()) {
            if (!PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) && !
                    PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The request runs only when no permission answer has been stored yet. Its result
                // is stored, and the rejection layout is shown unless both permissions were
                // granted.
                if (!SystemConst.containsLocalPermissionGranted()) {
                    PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
                    PermissionX.init(this)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .onForwardToSettings((scope, deniedList) -> {
                                // When a permission is permanently denied, PermissionX offers a
                                // dialog that sends the user to the app settings.
                                scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                PopuViewTips.getInstance(getContext()).dismissDialog();
                                SystemConst.setLocalPermissionGranted(allGranted);
                                showRejectLocationPermissionLayout(!allGranted);
                            });
                } else if (SystemConst.getLocalPermissionGranted() && (PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        PermissionX.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION))) {
                    showRejectLocationPermissionLayout(false);
                } else {
                    // Reached when a stored answer exists but neither permission is granted, so
                    // the rejection layout is shown instead of asking again.
                    showRejectLocationPermissionLayout(true);
                }
            } else {
                // At least one location permission is already granted, so the rejection layout is
                // hidden.
                showRejectLocationPermissionLayout(false);
            }

        } else {

            DialogUtils.INSTANCE.showMessage(getContext(), "提示",
                    "定位已关闭，附近职位需要使用位置信息，请打开定位", "去打开", "取消", this::skipToLocSetting,()->{});
        }
    }

    /**
     * Request code 3 is matched in onActivityResult, which runs loc again after the user returns.
     */
    public void skipToLocSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 3);
    }

    /**
     * 定位权限被拒绝时显示的布局
     */
    private void showRejectLocationPermissionLayout(boolean isShow) {
        binding.llRejectLocationLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats the check only if the user really turned location on. Otherwise nothing happens,
        // and the dialog does not pop up again.
        if (requestCode == 3) { //定位源设置
            if (isLocEnable()) { //定位服务开启了
                loc();
            }
        }
    }


    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(this::onBackClick);
        // Reset restores the defaults without closing the screen. In mode 1 it selects "不限" (index
        // 0) when trade areas loaded, clears the regions and deselects "nearby".
        binding.bottom.btCancel.setOnClickListener((v) -> {
            switch (mType) {
                case 1:
                    if (mTradeAreaBeans != null && mTradeAreaBeans.size() > 0) {
                        binding.lvTradeArea.setSelects(0);
                    }
                    binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                    binding.lvJobArea.clearAllSelect();
                    binding.tvJobNearby.setSelected(false);
                    break;
                case 2:
                    binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
                    binding.lvJobArea.clearAllSelect();
                    break;

                default:
                    break;
            }
        });
        ClickUtils.viewClick(binding.bottom.btConfirm, v -> {
            // 返回的区域值单独拼接，选“附近”时为空
            String areaValues = "";
            switch (mType) {
                case 1:
                    // Fields are reset first, so values from initData never leak into the result.
                    // Nothing selected gives -1 and empty strings.
                    mTradeAreaId = -1;
                    mAreaId = "";
                    mAreaName = "";
                    // The trade area name becomes the start of mAreaName. Region labels are then
                    // appended right after it.
                    if (hasTradeArea) {
                        List<TradeAreaBean> tradeAreaBeans = binding.lvTradeArea.getSelectLabelDatas();
                        mTradeAreaId = tradeAreaBeans.get(0).getId();
                        mAreaName = tradeAreaBeans.get(0).getName();
                    }
                    if (binding.tvJobNearby.isSelected()) {
                        // For nearby, the sentinel goes into mAreaId only. The returned
                        // jobAreaValue comes from areaValues, which stays empty, and the location
                        // is sent as lat and lng instead.
                        mAreaId = "99999";
                        mAreaName = "附近";
                    } else {
                        List<DictBean.REGIONLISTV2> regions = binding.lvJobArea.getSelectLabelDatas();
                        if (regions != null) {
                            for (DictBean.REGIONLISTV2 region : regions) {
                                // Values keep a trailing comma and labels are joined with "、".
                                // Example: regions 3 "A" and 7 "B" give jobAreaValue "3,7," and
                                // the label "A、B". getJobAreaPosition can read that value back.
                                areaValues += region.getValue() + ",";
                                LogUtils.v("region.getLabel() : " + region.getLabel());
                                mAreaName += region.getLabel() + "、";
                            }
                            if (mAreaName.endsWith("、")) {
                                mAreaName = mAreaName.substring(0, mAreaName.length() - 1);
                            }
                        }
                    }

                    LogUtils.v("mTradeAreaId : " + mTradeAreaId + "     mAreaId: " + areaValues + "     mAreaName : " + mAreaName);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("tradeAreaId", String.valueOf(mTradeAreaId));
                    bundle1.putString("jobAreaValue", areaValues);
                    bundle1.putString("jobAreaLabel", mAreaName);
                    // Coordinates are returned only with "nearby" selected; otherwise both extras
                    // are null.
                    bundle1.putString("lat", (binding.tvJobNearby.isSelected() && mLatLngBean != null) ? mLatLngBean.getLat() : null);
                    bundle1.putString("lng", (binding.tvJobNearby.isSelected() && mLatLngBean != null) ? mLatLngBean.getLng() : null);

                    Intent intent1 = new Intent();
                    intent1.putExtras(bundle1);
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;
                case 2:
                    mAreaId = "";
                    mAreaName = "";
                    List<DictBean.REGIONLISTV2> regions = binding.lvJobArea.getSelectLabelDatas();
                    // Mode 2 returns a value only when exactly one region is selected. For
                    // example, a single region 5 labelled "X" returns "5" and "X", while zero or
                    // several selections return empty strings.
                    if (regions.size() == 1) {
                        mAreaId = regions.get(0).getValue() + "";
                        mAreaName = regions.get(0).getLabel();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("jobAreaValue", String.valueOf(mAreaId));
                    bundle.putString("jobAreaLabel", mAreaName);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();

                    break;

                default:
                    break;
            }
        });

        // Stores null as the permission answer, then runs loc again so the user can retry from the
        // rejection layout.
        binding.btGetLocation.setOnClickListener(v -> {
            SystemConst.setLocalPermissionGranted(null);
            loc();
        });
        // Selecting "nearby" clears the region labels and switches them to SINGLE. Tapping it
        // again keeps it selected; only a region tap or reset clears it.
        binding.tvJobNearby.setOnClickListener((v) -> {
            v.setSelected(true);
            binding.lvJobArea.setSelectType(LabelsView.SelectType.SINGLE);
            binding.lvJobArea.clearAllSelect();
        });

        // Tapping any region deselects "nearby" and restores multi-select with the limit of 100,
        // so the two choices are never active together.
        binding.lvJobArea.setOnLabelClickListener((label, data, position) -> {
            LogUtils.v("111111111111328-----------" + label.getText() + "   position : " + position);
            binding.tvJobNearby.setSelected(false);
            binding.lvJobArea.setMaxSelect(100);
            binding.lvJobArea.setSelectType(LabelsView.SelectType.MULTI);
        });
    }

    /**
     * Keeps hasTradeArea in step with the visibility of the title and list, so confirm reads the
     * list only when it is shown.
     */
    public void showTradeArea(boolean show) {
        hasTradeArea = show;
        binding.tvTradeArea.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.lvTradeArea.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    //跳转系统定位设置页面，去打开位置服务
    public void openLocationSettings() {
        // Goes through skipToLocSetting, so the return is handled by the same request code 3.
        skipToLocSetting();
    }

}
