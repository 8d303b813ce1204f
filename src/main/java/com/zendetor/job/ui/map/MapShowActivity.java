/*
 * Shows a place's name and address under a fixed title, using extras passed in by skipTo. skipTo
 * packs a job id, company id, name, address and coordinates into a Bundle and opens the screen
 * through BaseActivity.skipIntent. initData reads back only the name, address and coordinates.
 */
package com.zendetor.job.ui.map;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityMapBinding;
import com.zendetor.job.ui.MainViewModel;

public class MapShowActivity extends BaseActivity<MainViewModel, ActivityMapBinding> {
    public static void skipTo(BaseActivity activity, int jobId, int companyId, String name, String address, double lat,
                              double lng) {
        Bundle bundle = new Bundle();
        bundle.putInt("jobId", jobId);
        bundle.putInt("companyId", companyId);
        bundle.putString("name", name);
        bundle.putString("address", address);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        activity.skipIntent(MapShowActivity.class, bundle);
    }

    private static final String TAG = "MapActivity";

    /**
     * Read from the extras and only written to the debug log in initData.
     */
    private double mLat, mLng;

    private String mName;
    private String mAddress;

    private void finishActivity(View view) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        // With no extras the name and address stay null, so both views show empty text and the
        // coordinates stay 0.
        if (bundle != null) {
            mName = bundle.getString("name");
            mAddress = bundle.getString("address");
            mLat = bundle.getDouble("lat");
            mLng = bundle.getDouble("lng");
            Log.d(TAG, "initData: " + mLat + "    " + mLng);
        }
        binding.titleMap.tvTitle.setText("工作地址");
        binding.tvMapName.setText(mName);
        binding.tvMapAddress.setText(mAddress);

    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        // The title bar's left icon closes the screen.
        binding.titleMap.ivLeft.setOnClickListener(this::finishActivity);
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public ActivityMapBinding getViewBinding() {
        return ActivityMapBinding.inflate(getLayoutInflater());
    }
}
