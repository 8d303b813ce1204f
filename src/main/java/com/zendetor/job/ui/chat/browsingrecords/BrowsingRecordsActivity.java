package com.zendetor.job.ui.chat.browsingrecords;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.ActivityBrowsingRecordsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;

public class BrowsingRecordsActivity extends BaseActivity<MainViewModel, ActivityBrowsingRecordsBinding> {

    private ArrayList<CustomTabEntity> mTabEntities;
    private ArrayList<Fragment> mFragmentList;

    /**
     * Opens this screen from a fragment through the base fragment's skipIntent helper.
     */
    public static void skipTo(BaseFragment fragment) {
        fragment.skipIntent(BrowsingRecordsActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.title.tvTitle.setText("浏览记录");
        binding.tabLayout.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.tabLayout.setIndicatorColor(MyThemeUtils.mMainColorRes);
        // The order of these titles must match the order of mFragmentList below, since both are
        // indexed by the same position.
        mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("浏览我的", 0, 0));
        mTabEntities.add(new TabEntity("我浏览的", 0, 0));

        binding.tabLayout.setTabData(mTabEntities);
        binding.tabLayout.setCurrentTab(0);

        mFragmentList = new ArrayList<>();
        mFragmentList.add(BrowsingRecordsFragment.getInstance(BrowsingRecordsFragment.FOLLOW_ME));
        mFragmentList.add(BrowsingRecordsFragment.getInstance(BrowsingRecordsFragment.MY_FOLLOWING));
        // createFragment hands back the instances already built in mFragmentList rather than new
        // ones.
        binding.viewPager.setAdapter(new FragmentStateAdapter(BrowsingRecordsActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });
        // With swiping disabled, pages change only in onTabSelect. No page-change callback updates
        // the tab, so a swipe would leave the tab and page out of step.
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    public void setListener() {
        binding.title.ivLeft.setOnClickListener(view -> finish());
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public ActivityBrowsingRecordsBinding getViewBinding() {
        return ActivityBrowsingRecordsBinding.inflate(getLayoutInflater());
    }
}
