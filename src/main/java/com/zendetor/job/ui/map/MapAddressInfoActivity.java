/*
 * Shows a dialog-style form where an employer names a work address and fixes its coordinates. The
 * long skipTo edits an existing address, and the short one creates a new one. Coordinates come
 * from the extras, from the device's last known location after the permission request in loc, or
 * from MapLocationSearchActivity through onActivityResult. Each of these routes writes the shared
 * mLat, mLng and address fields that the save button reads. Save calls editAddress when mId is
 * nonzero and createAddress otherwise. The observer on the create-address LiveData then returns
 * the address id with RESULT_OK and closes the screen.
 */
package com.zendetor.job.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.CreateAddressBean;
import com.zendetor.job.databinding.ActivityMapAddressInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LocationUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.PermissionX;

import com.blankj.utilcode.util.StringUtils;

public class MapAddressInfoActivity extends BaseActivity<MainViewModel, com.zendetor.job.databinding.ActivityMapAddressInfoBinding> {

    private static final String TAG = "MapAddressInfoActivity";

    /**
     * Request code for MapLocationSearchActivity; its result overwrites the city, coordinates and
     * both names.
     */
    public static final int REQUEST_LOC_SEARCH = 2;
    /**
     * Request code checked on return from a settings screen to retry the permission flow.
     */
    public static final int REQUEST_LOC_SETTING = 3;

    private Bundle mSavedInstanceState;

    private long mStartTime;
    /**
     * 0 means a new address; any other value switches save to editAddress and is returned as the
     * result id.
     */
    private int mId;
    private int mCityId;
    /**
     * A value of 0 in either coordinate is treated as "no position yet" by initData, and save
     * refuses any value at or below 0.
     */
    private double mLat;
    private double mLng;
    private String mAddressName;
    private String mAddressDetail;

    @Override
    public void loadData() {
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Overridden so every close, including the save path, slides down. The 0 enter animation
     * leaves the screen underneath still.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Opens with no extras, so mId stays 0 and mLat/mLng stay 0, which sends initData into the
     * permission flow.
     */
    public static void skipTo(Activity mActivity, int requestCode) {
        Intent intent = new Intent(mActivity, MapAddressInfoActivity.class);
        mActivity.startActivityForResult(intent, requestCode);
        mActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * The keys must match the ones initData reads back. lat and lng are both needed as nonzero for
     * the passed names to be shown.
     */
    public static void skipTo(Activity mActivity, int id, int cityId, double lat, double lng, String addressName, String addressDetail, int requestCode){
        Intent intent = new Intent(mActivity, MapAddressInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("cityId", cityId);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putString("addressName", addressName);
        bundle.putString("addressDetail", addressDetail);
        intent.putExtras(bundle);
        mActivity.startActivityForResult(intent, requestCode);
        mActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        this.mSavedInstanceState = savedInstanceState;
        Bundle data = getIntent().getExtras();
        if (data != null) {
            mId = data.getInt("id");
            mCityId = data.getInt("cityId");
            mLat = data.getDouble("lat");
            mLng = data.getDouble("lng");
            mAddressName = data.getString("addressName");
            mAddressDetail = data.getString("addressDetail");
        }

        binding.addressName.tvMapInputTitle.setText("位置名称");
        binding.addressName.etMapInput.setHint("请输入位置名称");
        binding.addressDetails.tvMapInputTitle.setText("工作地点（求职者查看职位时看到的地址）");
        binding.addressDetails.etMapInput.setHint("请输入详细工作地址");
        // Without a known position, ask for location permission first
        if (!(mLat != 0 && mLng != 0)) {
            // Both coordinates must be nonzero to count as known. For example, lat 0 with lng
            // 116.4 still asks for permission, and the passed name and detail are not put into the
            // inputs.
            loc();
        } else {
            binding.addressName.etMapInput.setText(mAddressName);
            binding.addressDetails.etMapInput.setText(mAddressDetail);
            initMap();
        }

        mViewModel.getCreateAddressLiveData().observe(this, resource -> resource.handler(new OnCallback<CreateAddressBean>() {
            @Override
            public void onSuccess(CreateAddressBean data) {
                // An edited address keeps its id, a new one takes the id from the server
                int id = mId != 0 ? mId : data.getId();

                // The id is put under "id", the key MapAddressSelectActivity reads after
                // REQUEST_MAP.
                Intent intent = new Intent();
                intent.putExtra("id", id);
                setResult(RESULT_OK, intent);
                finish();
            }
        }));
    }

    public void loc() {
        // The tips dialog stays up during the PermissionX request and is dismissed in its callback
        // whatever the outcome.
        PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
        // PermissionX shows the reason dialog before the system prompt, and offers the settings
        // dialog when permission was permanently denied.
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "需要位置信息，请允许获取位置信息", "确定", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    PopuViewTips.getInstance(getContext()).dismissDialog();
                    // A partial grant, such as coarse only, leaves allGranted false, so no
                    // location is fetched.
                    if (allGranted) {
                        getCurrLocation();
                    }
                });
    }

    /**
     * The phone's last known location with its nearest address, as the search screen returns a
     * place.
     */
    private void getCurrLocation() {
        // Without a cached location the fields stay unchanged and only a toast is shown.
        Location location = LocationUtils.getLastLocation(getContext());
        if (location == null) {
            ToastUtils.showShort("位置信息获取失败，请查看是否授予权限");
            return;
        }
        // The coordinates are stored only inside the callback. If no places come back, mLat/mLng
        // still update while the inputs keep their text, so save then needs a typed detail.
        LocationUtils.around(getContext(), location.getLatitude(), location.getLongitude(), places -> {
            mLat = location.getLatitude();
            mLng = location.getLongitude();
            if (!places.isEmpty()) {
                mAddressName = places.get(0).getName();
                mAddressDetail = places.get(0).getAddress();
                binding.addressName.etMapInput.setText(mAddressName);
                binding.addressDetails.etMapInput.setText(mAddressDetail);
            }
        });
    }

    private void initMap() {
    }

    private void setUpMap() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search result's detail comes under "addressDetails", not this screen's own
        // "addressDetail" key, and data is read without a null check.
        if (requestCode == REQUEST_LOC_SEARCH && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            mCityId = bundle.getInt("cityId");
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            mAddressName = bundle.getString("addressName");
            mAddressDetail = bundle.getString("addressDetails");

            binding.addressName.etMapInput.setText(mAddressName);
            binding.addressDetails.etMapInput.setText(mAddressDetail);
        }

        // resultCode is not checked here. Coming back from settings retries permission only if
        // isLocEnable reports location as on.
        if (requestCode == REQUEST_LOC_SETTING && isLocEnable()) {
            loc();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setListener() {
        binding.ivMapBack.setOnClickListener(this::onBackClick);
        // The current coordinates and name are passed to the search screen. The chosen place comes
        // back under REQUEST_LOC_SEARCH.
        binding.tvMapSearch.setOnClickListener(v -> MapLocationSearchActivity.skipTo(this, mLat, mLng, mAddressName, REQUEST_LOC_SEARCH));
        binding.btnMapSave.setOnClickListener(v -> {
            // Save needs both coordinates above 0 and a non-blank detail. For example, lat 30.5
            // with lng 0 is refused, while a blank name is allowed.
            if (mLat <= 0 || mLng <= 0 || StringUtils.isEmpty(binding.addressDetails.etMapInput.getText().toString().trim())) {
                ToastUtils.showShort("请选择正确的位置");
                return;
            }

            // Both calls send the trimmed input text rather than the stored fields, so manual
            // edits after a search are what get saved.
            if (mId != 0) {
                mViewModel.editAddress(mId, mCityId, binding.addressName.etMapInput.getText().toString().trim(), binding.addressDetails.etMapInput.getText().toString().trim(), "", mLat, mLng);
            } else {
                mViewModel.createAddress(mCityId, binding.addressName.etMapInput.getText().toString().trim(), binding.addressDetails.etMapInput.getText().toString().trim(), "", mLat, mLng);
            }
        });
    }

    @Override
    public ActivityMapAddressInfoBinding getViewBinding() {
        return ActivityMapAddressInfoBinding.inflate(getLayoutInflater());
    }
}
