/*
 * Shows the companies the user has blocked, lets the user unblock one after a confirmation, and
 * opens a search screen to block more, up to mMax. loadData asks the view model for the list. The
 * shield-company observer then fills the adapter, installs an empty view when the list is empty
 * and updates the add button with the current count. The list reloads on start, on swipe refresh,
 * after a successful unblock and when the search screen returns RESULT_OK. mShieldCompanyBean
 * holds the latest result, and the add button checks it against the limit.
 */
package com.zendetor.job.ui.my.person.shield;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.bean.ResumeDeliveryDeleteBean;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.databinding.ActivityShieldCompanyBinding;
import com.zendetor.job.databinding.EmptyBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

import com.lxj.xpopup.XPopup;

public class ShieldCompanyActivity extends BaseActivity<MainViewModel, ActivityShieldCompanyBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for the search screen; onActivityResult reloads only for this code together
     * with RESULT_OK.
     */
    public static final int REQUEST_ADD = 0x001;
    /**
     * Upper limit on blocked companies; it appears in the button label and is passed to the search
     * screen.
     */
    private int mMax = 10;
    private BinderAdapter mBinderAdapter;
    /**
     * Latest list from the view model, read by the add button's limit check.
     */
    private ShieldCompanyBean mShieldCompanyBean;
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.shieldCompanyTitle.tvTitle.setText("屏蔽的企业");
        // Stored in the field inherited from BaseActivity; setListener registers this activity as
        // its refresh listener.
        mSwipeRefreshLayout = binding.srl;
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(ShieldCompanyBean.Items.class,new ShieldCompanyBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);
        MyThemeUtils.setButtonBackground(binding.btShieldCompany);

        mViewModel.getShieldCompanyLiveData().observe(this, shieldCompanyBeanResource -> shieldCompanyBeanResource.handler(new OnCallback<ShieldCompanyBean>() {
            @Override
            public void onSuccess(ShieldCompanyBean shieldCompanyBean) {
                mShieldCompanyBean = shieldCompanyBean;
                mBinderAdapter.setList(shieldCompanyBean.getItems());
                // The empty view is installed only when the returned list has no items, and its
                // text says that no companies are blocked.
                if (shieldCompanyBean.getItems().size()==0){
                    EmptyBinding emptyBinding = EmptyBinding.inflate(getLayoutInflater());
                    emptyBinding.tvEmpty.setText("暂无屏蔽的企业");
                    mBinderAdapter.setEmptyView(emptyBinding.getRoot());
                }
                // The button becomes visible after a successful load, and its label shows count
                // over limit; for example, 3 items give "添加(3/10)".
                binding.btShieldCompany.setVisibility(View.VISIBLE);
                binding.btShieldCompany.setText("添加(" + shieldCompanyBean.getItems().size() + "/" + mMax + ")");
            }
        }));

        mViewModel.getUnblockCompanyLiveData().observe(this, resumeDeliveryDeleteBeanResource -> resumeDeliveryDeleteBeanResource.handler(new OnCallback<ResumeDeliveryDeleteBean>() {
            @Override
            public void onSuccess(ResumeDeliveryDeleteBean resumeDeliveryDeleteBean) {
                // Only an ok response shows the toast and reloads, so the list then reflects the
                // removal; otherwise nothing happens here.
                if (resumeDeliveryDeleteBean.isOk()){
                    ToastUtils.showShort("解除成功");
                    loadData();
                }
            }
        }));
        // Initial fetch; the results arrive through the observers registered above.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getShieldCompany();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK){
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void setListener() {
        binding.shieldCompanyTitle.ivLeft.setOnClickListener(v -> finish());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Registers the unblock label so that taps on it reach the child-click listener.
        mBinderAdapter.addChildClickViewIds(R.id.tv_shield_company_edit);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_shield_company_edit){
                // The popup cannot be dismissed by tapping outside, and only the confirm callback
                // sends the unblock request.
                ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .borderRadius(DensityUtil.dp2px(getContext(),8.0F))
                        .asConfirm("提示", "解除对此企业的屏蔽", "取消", "确定", () -> {
                            // The item is looked up by position when the user confirms, from the
                            // adapter's data at that moment.
                            ShieldCompanyBean.Items item = (ShieldCompanyBean.Items) adapter.getItem(position);
                            mViewModel.unblockCompany(item.getCompany_id());
                        }, null, false);
                setConfirmPopupView(confirmPopupView);
                confirmPopupView.show();
            }
        });

        binding.btShieldCompany.setOnClickListener(v -> {
            // Below the limit it opens the search screen with mMax and REQUEST_ADD; at the limit,
            // for example 10 of 10, it shows a toast stating the maximum instead.
            if (mShieldCompanyBean.getItems().size()<mMax) {
                ShieldCompanySearchActivity.skipTo(this,mMax,REQUEST_ADD);
            }else {
                ToastUtils.showShort("最多只能屏蔽" + mMax + "个企业");
            }
        });
    }


    @Override
    public ActivityShieldCompanyBinding getViewBinding() {
        return ActivityShieldCompanyBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts this screen from a fragment without asking for a result, so nothing is returned to
     * the caller.
     */
    public static void skipTo(BaseFragment baseActivity) {
        baseActivity.skipIntent(ShieldCompanyActivity.class);
    }
}
