/*
 * Shows a company's job postings in three ViewPager2 pages kept in sync with a tab bar, plus a
 * search box that sends its keyword to every page. loadData chooses among three views. A
 * logged-out user sees a login prompt, a personal account sees a switch-account panel with the
 * service phone, and a company account sees the list and triggers a company-info fetch that fills
 * in the refresh count and balance. The release button first asks companyAuthenticationCenter for
 * permission. Success, or failure code "800302" after a dialog, opens the release screen for a
 * result. A RESULT_OK from that screen posts a ReleaseEvent. Sticky InnerJumpBean events switch to
 * the matching page by path.
 */
package com.zendetor.job.ui.company.position;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.FragmentAdapter;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CompanyInfoBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.ReleaseEvent;
import com.zendetor.job.bean.TabEntity;
import com.zendetor.job.databinding.FragmentCompanyPositionsBinding;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.position.list.PositionsPageFragment;
import com.zendetor.job.ui.company.position.release.CompanyPositionReleaseActivity;
import com.zendetor.job.ui.login.LoginActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;


import java.util.ArrayList;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Uses MainViewModel for the company-info and authentication requests. Its view states are rebuilt
 * by loadData on every resume.
 */
public class CompanyPositionsFragment extends BaseFragment<MainViewModel, FragmentCompanyPositionsBinding>{

    /**
     * Passed as the argument to companyAuthenticationCenter when the release button is tapped.
     */
    public static final String TYPE_CREATE_INFO = "createInfo";
    /**
     * Kept as fields so searchByKeyword can reach all three pages. They are null until
     * setViewPager runs in initData.
     */
    private PositionsPageFragment mReleaseFragment;
    private PositionsPageFragment mTopFragment;
    private PositionsPageFragment mStopFragment;
    /**
     * Tab order must match the page order built in setViewPager and the indices used by the
     * InnerJumpBean switch.
     */
    private final String[] mTitles = {"招聘中", "置顶中", "已下架"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Started with REQUEST_LOGIN; a RESULT_OK for that code makes onActivityResult reload the view
     * state.
     */
    private void skipToLogin(View view) {
        LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN);
    }
    /**
     * The loading indicator shown here is dismissed by the authentication observer in initData, on
     * both success and failure.
     */
    private void authenticate(View view) {
        showLoading("请稍后...");
        mViewModel.companyAuthenticationCenter(TYPE_CREATE_INFO);
    }

    /**
     * Reached only from the panel that loadData shows for personal accounts. It clears the stored
     * user before opening login.
     */
    private void switchAccount(View view) {
        clearUserInfo();
        LoginActivity.skipTo(getActivity(), "", REQUEST_LOGIN);
    }
    /**
     * Does nothing unless the search field has focus, so calling it when idle is harmless.
     */
    public void hideSoft(View view) {
        if(binding.title.search.etSearch.hasFocus()) {
            binding.title.search.etSearch.clearFocus();
            KeyboardUtils.hideSoftInput(view);
        }
    }

    /**
     * Acts only on the IME search action and returns false, so the editor's default action
     * handling still runs. The keyword, which may be empty, is sent to all three pages, including
     * the pages not on screen.
     */
    private boolean searchByKeyword(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = getStringByUI(binding.title.search.etSearch);
            //全部都传关键字给子页面
            mReleaseFragment.setFilterList(keyword);
            mTopFragment.setFilterList(keyword);
            mStopFragment.setFilterList(keyword);
            hideSoft(binding.title.search.etSearch);
        }
        return false;
    }


    /**
     * Hides the bar with INVISIBLE rather than GONE, so the title bar keeps its space.
     */
    private void setSearchShow(boolean b) {
        if (b) {
            binding.title.search.getRoot().setVisibility(View.VISIBLE);
            binding.title.search.etSearch.setVisibility(View.VISIBLE);
            binding.title.search.tvSearch.setVisibility(View.GONE);
            binding.title.search.etSearch.setHint("搜索职位");
        } else {
            binding.title.search.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Page index maps to TYPE as follows: index 0 is TYPE 1, index 1 is TYPE 3, index 2 is TYPE 2.
     */
    private void setViewPager() {
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();

        mReleaseFragment = new PositionsPageFragment();
        Bundle mbundle = new Bundle();
        //TYPE：1招聘中；2已下架；3置顶中
        mbundle.putInt("TYPE", 1);
        mReleaseFragment.setArguments(mbundle);

        mTopFragment = new PositionsPageFragment();
        Bundle mbundle3 = new Bundle();
        mbundle3.putInt("TYPE", 3);
        mTopFragment.setArguments(mbundle3);

        mStopFragment = new PositionsPageFragment();
        Bundle mbundle2 = new Bundle();
        mbundle2.putInt("TYPE", 2);
        mStopFragment.setArguments(mbundle2);

        fragmentList.add(mReleaseFragment);
        fragmentList.add(mTopFragment);
        fragmentList.add(mStopFragment);

        FragmentAdapter adapter = new FragmentAdapter(this, fragmentList);
        binding.rl.viewPager2.setAdapter(adapter);
        // With three pages, an offscreen limit of 3 keeps every page built and retained while it
        // is off screen.
        binding.rl.viewPager2.setOffscreenPageLimit(3);
        binding.rl.viewPager2.setUserInputEnabled(true);

        // mTabEntities is filled once when the field is created and appended here. Calling
        // setViewPager a second time would add three more tabs.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.icon_position_select, R.drawable.icon_position_unselect));
        }
        binding.rl.positionManager.setTabData(mTabEntities);

    }

    /**
     * Updated from the company-info response each time it arrives.
     */
    public int eBalance;

    @Override
    public void initData(Bundle savedInstanceState) {
        // 设置 职位管理 的按钮颜色
        MyThemeUtils.setShapeColor(binding.title.tvTitleRelease.getBackground());
        // 标题导航
        binding.rl.positionManager.setTextSelectColor(MyThemeUtils.mMainColorRes);
        binding.rl.positionManager.setIndicatorColor(MyThemeUtils.mMainColorRes);

        setViewPager();

        // Fetched by loadData only for company accounts. The refresh count is shown with the " 次"
        // suffix.
        mViewModel.getCompanyInfoLiveData().observe(this,res->{
            res.handler(new OnCallback<CompanyInfoBean>() {
                @Override
                public void onSuccess(CompanyInfoBean data) {
                    binding.rl.refreshNum.setText(data.getTodayCreateUpdateCount()+" 次");
                    eBalance = data.getE_balance();
                }
            });
        });

        // Failure code "400" offers a dialog that calls customer service. Code "800302" shows a
        // message whose confirm still opens the release screen. Any other code falls back to the
        // default failure handling.
        mViewModel.getCompanyAuthenticationCenterLiveData().observe(this, res -> {
            res.handler(new OnCallback() {
                @Override
                public void onFailure(String code, String msg) {
                    LogUtils.d("86------------------------------------------------111111111111");
                    cancelLoading();
                    if(code.equals("400")){
                        DialogUtils.INSTANCE.showMessage(getContext(),"提示", msg ,"联系客服","取消",()->{
                            CallPhoneUtils.callDict(getActivity(), SystemConst.getKefuPhone());
                        });
                    }else if (code.equals("800302")){
                        DialogUtils.INSTANCE.showMessage(getContext(),"提示", msg, ()->{
                            CompanyPositionReleaseActivity.skipTo(CompanyPositionsFragment.this,null,REQUEST_RELEASE);
                        });
                    }else{
                        super.onFailure(code, msg);
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    cancelLoading();
                    CompanyPositionReleaseActivity.skipTo(CompanyPositionsFragment.this,null,REQUEST_RELEASE);
                }
            });
        });
        // Runs here for the first layout and again from onResume, so initial data can be requested
        // twice.
        loadData();
    }

    /**
     * Used as request codes to tell the login and release results apart in onActivityResult.
     */
    public static final int REQUEST_LOGIN = 0x01;
    public static final int REQUEST_RELEASE = 0x02;

    @Override
    public void loadData() {
        // Returns quietly when called before the view model or the view binding exist. loadData is
        // public and is also called from onResume and onActivityResult.
        if(mViewModel == null || binding == null) {
            return;
        }
        if (isLogin()) {
            binding.unlogin.cslUnlogin.setVisibility(View.GONE);
            if (isPersonAccount()) {
                setSearchShow(false);
                //个人账户
                binding.title.tvTitleRelease.setVisibility(View.GONE);
                binding.loginCompany.csl.setVisibility(View.VISIBLE);
                binding.loginCompany.tvLoginCompanyKefuPhone.setText(SystemConst.getConfig().getKefu_tel());
                MyThemeUtils.setButtonBackground(binding.loginCompany.btLoginCompany);
                MyThemeUtils.setTextViewColor(binding.loginCompany.tvLoginCompanyKefuPhone);
            } else {
                //企业
                setSearchShow(true);
                binding.loginCompany.csl.setVisibility(View.GONE);
                binding.title.tvTitleRelease.setVisibility(View.VISIBLE);
                binding.rl.fR.setVisibility(View.VISIBLE);

                // Requested again on every loadData call for a company account, so the refresh
                // count updates on each resume.
                mViewModel.getCompanyInfo();
            }
        } else {
            setSearchShow(false);
            binding.loginCompany.csl.setVisibility(View.GONE);
            binding.title.tvTitleRelease.setVisibility(View.GONE);
            // In the logged-out state, the whole list area is hidden along with the title actions.
            binding.rl.getRoot().setVisibility(View.GONE);
            Glide.with(this).load(R.drawable.unlogin_company_position).into(binding.unlogin.ivLogin);
            binding.unlogin.tvLogin.setText("登录后管理职位");
            binding.unlogin.tvLogin.setVisibility(View.VISIBLE);
            binding.unlogin.btLogin.setText("登录企业账号");
            binding.unlogin.cslUnlogin.setVisibility(View.VISIBLE);
            //未登录
            MyThemeUtils.setButtonBackground(binding.unlogin.btLogin);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(binding == null){
            return;
        }
        // The login and release checks are independent; each needs RESULT_OK for its own request
        // code.
        if(requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK){
            loadData();
        }
        if(requestCode == REQUEST_RELEASE && resultCode == Activity.RESULT_OK){
            // Reports a successful release through the event bus instead of refreshing the pages
            // directly.
            LiveEventBus.get(ReleaseEvent.class).post(new ReleaseEvent());
        }
    }

    @Override
    public void onResume() {
        // isFirst is cleared before the base onResume runs.
        isFirst=false;
        super.onResume();
        loadData();
    }

    @Override
    public void setListener() {
        binding.unlogin.btLogin.setOnClickListener(view -> onLoginClick(view));

        binding.title.tvTitleRelease.setOnClickListener(view -> onAuthenticateClick(view));

        binding.loginCompany.btLoginCompany.setOnClickListener(view -> onSwitchAccountClick(view));

        binding.loginCompany.tvLoginCompanyKefuPhone.setOnClickListener((view) -> {
            CallPhoneUtils.call(getActivity(), "是否拨打客服电话", getStringByUI(binding.loginCompany.tvLoginCompanyKefuPhone));
        });

        binding.title.search.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> onSearchAction(textView, actionId, keyEvent));

        // The tab listener and the page callback update each other, so tapping a tab and swiping a
        // page stay in step.
        binding.rl.positionManager.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.rl.viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.rl.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.rl.positionManager.setCurrentTab(position);
            }
        });

        // Observed sticky, so a jump posted before this fragment registers is still applied. Paths
        // other than the three listed ones are ignored.
        LiveEventBus.get(InnerJumpBean.class).observeSticky(this,bean->{
            String url = bean.url;
            switch (url){
                case "/companyJobRelease":
                    //招聘中
                    binding.rl.viewPager2.setCurrentItem(0);
                    break;
                case "/companyJobTop":
                    //置顶中
                    binding.rl.viewPager2.setCurrentItem(1);
                    break;
                case "/companyJobStop":
                    //已下架
                    binding.rl.viewPager2.setCurrentItem(2);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Posts the jump before opening MainActivity, so the sticky event is waiting when this
     * fragment's observer registers.
     */
    public static void skipTo(BaseFragment fragment, String url) {
        LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(url));
        MainActivity.skipTo(fragment.getContext(), url, MainActivity.CODE_COMPANY);
    }

    @Override
    public FragmentCompanyPositionsBinding getViewBinding() {
        return FragmentCompanyPositionsBinding.inflate(getLayoutInflater());
    }

    public void onLoginClick(View view) {
        skipToLogin(view);
    }

    public void onAuthenticateClick(View view) {
        authenticate(view);
    }

    public void onSwitchAccountClick(View view) {
        switchAccount(view);
    }

    /**
     * The adapter that setListener passes to setOnEditorActionListener. It returns
     * searchByKeyword's result, which is always false.
     */
    public boolean onSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        return searchByKeyword(textView, i, keyEvent);
    }
}
