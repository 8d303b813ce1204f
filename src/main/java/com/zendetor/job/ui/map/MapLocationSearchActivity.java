/*
 * Lets the user pick a place from a list and returns it to the caller as an activity result.
 * initData reads optional lat, lng and name extras and calls loc, which shows a tips dialog, asks
 * PermissionX for coarse and fine location and, once both are granted, calls getCurrLocation to
 * list places around the passed point or the device's last known location. Typing in the search
 * box starts throttled searches. Search and nearby results both arrive through showPlaces, which
 * replaces the adapter list. Tapping a row copies its coordinates and names into fields that the
 * save button packs into the result Intent.
 */
package com.zendetor.job.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.MapSearchBean;
import com.zendetor.job.databinding.ActivityMapLocationSearchBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LocationUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.PopuViewTips;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class MapLocationSearchActivity extends BaseActivity<MainViewModel, ActivityMapLocationSearchBinding> {
    private static final String TAG = "MapLocationSearchActivity";

    /**
     * Opens the picker for a result with a starting point and name, which initData reads back
     * under the same keys. The slide-in animation replaces the default transition.
     */
    public static void skipTo(Activity activity, double lat, double lng, String addressName, int requestCode) {
        Intent intent = new Intent(activity, MapLocationSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putString("name", addressName);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);

    }

    /**
     * Opens with no extras, so initData finds no bundle, mLat and mLng stay 0, and the device
     * location is used.
     */
    public static void skipTo(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MapLocationSearchActivity.class), requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    private long mStartTime;

    private String mSearchCityCode;
    /**
     * The chosen point starts from the extras and is replaced when a row is tapped. A zero in
     * either coordinate counts as no point, both in initData and on save.
     */
    private double mLat, mLng;
    private String mAddressName;

    private String mAddressDetails;
    private int mCityId;
    private boolean isRefreshNearby;
    private BinderAdapter mBinderAdapter;
    private Bundle mSavedInstanceState;
    /**
     * Kept as one field so that the instance posted in onTextChanged is the same one that
     * removeCallbacks later cancels.
     */
    private final Runnable mSearchTask = this::searchCurrentText;

    /**
     * Reads the box when it runs, not when it was posted, so a delayed search covers the latest
     * typing.
     */
    private void searchCurrentText() {
        mStartTime = System.currentTimeMillis();
        LocationUtils.search(getContext(), binding.etSearch.getText().toString(), this::showPlaces);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the screen slides out downward, matching skipTo. The back
        // arrow, onBackClick and save all close through finish, so they all animate this way.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    private void finishActivity(View view) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();
        mSavedInstanceState = savedInstanceState;
        Bundle bundle = getIntent().getExtras();
        String addressName = "";
        if (bundle != null) {
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            addressName = bundle.getString("name");
            isRefreshNearby = true;
        }
        // Example: lat 0 with lng 116.4 still takes this branch, because a single zero coordinate
        // counts as no point and loc(true) then locates the device. Otherwise the passed name goes
        // into the box and places around the passed point are listed.
        if (mLat == 0 || mLng == 0) {
            loc(true);
        } else {
            binding.etSearch.setText(addressName);
            loc(false);
        }

        mBinderAdapter = new BinderAdapter();
        // Only MapSearchBean is registered, which is why the click handler casts every item to
        // MapSearchBean.
        mBinderAdapter.addItemBinder(MapSearchBean.class, new MapLocationSearchBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
    }


    public void loc(boolean isSearch) {
        // The tips dialog is shown before the system request and is dismissed in the result
        // callback whether or not permission was granted.
        PopuViewTips.getInstance(getContext()).showDialog("申请获取位置权限", "选择允许后,你可以完整使用其他与位置相关的功能，获取当前位置相关的推荐功能");
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "需要位置信息，请允许获取位置信息", "确定", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "需要前往设置打开定位权限", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    PopuViewTips.getInstance(getContext()).dismissDialog();
                    // If any location permission is denied, nothing is listed and the locate
                    // button is not shown.
                    if (allGranted) {
                        binding.ivMapLoc.setVisibility(View.VISIBLE);
                        getCurrLocation(isSearch);
                    }
                });
    }

    /**
     * Lists the places around the phone's last known location, or around the given point when
     * isSearch is false.
     */
    private void getCurrLocation(boolean isSearch) {
        if (!isSearch) {
            LocationUtils.around(getContext(), mLat, mLng, this::showPlaces);
            return;
        }
        // Uses the cached last fix rather than asking for a new one; when there is none, only a
        // toast is shown and the list keeps its current contents.
        Location location = LocationUtils.getLastLocation(getContext());
        if (location == null) {
            ToastUtils.showShort("位置信息获取失败，请查看是否授予权限");
            return;
        }
        LocationUtils.around(getContext(), location.getLatitude(), location.getLongitude(), this::showPlaces);
    }

    private void showPlaces(List<MapSearchBean> places) {
        // Copies the results into a new list so the adapter does not hold the caller's list.
        // setList replaces the earlier items, so nearby and search results never mix.
        mBinderAdapter.setList(new ArrayList<>(places));
    }

    private void setUpMap() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from the location-settings screen, the permission and location flow runs
        // again, but only if isLocEnable() now reports true.
        if (requestCode == REQUEST_LOC_SETTING && isLocEnable())
            loc(true);

    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed search so it cannot run after the screen is gone.
        binding.etSearch.removeCallbacks(mSearchTask);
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

    public static final int REQUEST_LOC_SETTING = 3;

    @Override
    public void setListener() {
        binding.ivMapBack.setOnClickListener(this::finishActivity);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Throttles handling to at most once per second; a change inside that second is
                // searched when it ends. mStartTime starts at 0, so the first change always passes.
                binding.etSearch.removeCallbacks(mSearchTask);
                if (System.currentTimeMillis() - mStartTime > 1000) {
                    mStartTime = System.currentTimeMillis();
                    // Searches the new text s directly, while the delayed path reads the box again
                    // when it runs.
                    LocationUtils.search(getContext(), s.toString(), MapLocationSearchActivity.this::showPlaces);
                } else {
                    // Example: a change 300 ms after the last search posts mSearchTask with a 700
                    // ms delay, so it runs exactly one second after that search.
                    binding.etSearch.postDelayed(mSearchTask, mStartTime + 1000 - System.currentTimeMillis());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The search key only hides the keyboard and consumes the event; searching is driven by
        // the text watcher.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                MyUtils.hideSoftKeyboard(binding.etSearch, getContext());
                return true;
            }
            return false;
        });
        mBinderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                setSelected(i);
            }

            // The picked place is the one 保存 returns
            private void setSelected(int pos) {
                // Every flag is cleared first so that only the tapped row stays selected; the
                // binder colours rows from this flag.
                for (Object item : mBinderAdapter.getData()) {
                    ((MapSearchBean) item).setSelect(false);
                }
                MapSearchBean bean = (MapSearchBean) mBinderAdapter.getData().get(pos);
                bean.setSelect(true);
                mLat = bean.getLat();
                mLng = bean.getLng();
                mAddressName = bean.getName();
                mAddressDetails = bean.getAddress();
                // A full refresh is needed because both the old and the new selected rows change.
                mBinderAdapter.notifyDataSetChanged();
            }
        });
        // Lists places around the device location again, ignoring any point passed in.
        binding.ivMapLoc.setOnClickListener(view -> getCurrLocation(true));
        binding.tvMapSave.setOnClickListener(view -> {
            // Saving needs a nonzero point and a name. Right after opening with extras, the point
            // is set but mAddressName is still null, so a row must be tapped first.
            if (mLat == 0 || mLng == 0 || TextUtils.isEmpty(mAddressName)) {
                ToastUtils.showShort("请选择地点");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // These five keys are what callers read from the result; renaming one means a caller
            // reading it no longer finds it.
            bundle.putInt("cityId", mCityId);
            bundle.putDouble("lat", mLat);
            bundle.putDouble("lng", mLng);
            bundle.putString("addressName", mAddressName);
            bundle.putString("addressDetails", mAddressDetails);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public ActivityMapLocationSearchBinding getViewBinding() {
        return ActivityMapLocationSearchBinding.inflate(getLayoutInflater());
    }
}
