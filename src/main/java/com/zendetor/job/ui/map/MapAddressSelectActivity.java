/*
 * Lists the employer's saved work addresses in a dialog-style screen so one can be picked, edited,
 * deleted or added. loadData requests the list, and the observer marks the entry whose id equals
 * mAddressId as selected before handing the list to the adapter. A delete success, or an OK result
 * from MapAddressInfoActivity, triggers a reload. Tapping a row moves the single selection. The
 * row's save button checks the entry and returns its id, coordinates, name and address with
 * RESULT_OK.
 */
package com.zendetor.job.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AddressUsedBean;
import com.zendetor.job.databinding.ActivityMapAddressSelectBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class MapAddressSelectActivity extends BaseActivity<MainViewModel, com.zendetor.job.databinding.ActivityMapAddressSelectBinding> {

    /**
     * Used for both the add and the edit launch of MapAddressInfoActivity, so both results reload
     * the list the same way.
     */
    public static final int REQUEST_MAP = 1;

    /**
     * Id to preselect; 0 means none. It starts from the extras and is replaced by the id returned
     * after an add or an edit.
     */
    private int mAddressId;
    private BinderAdapter mBinderAdapter;
    /**
     * The latest list from the server, also the list held by the adapter.
     */
    private List<AddressUsedBean> mAddressUsedBeans;

    @Override
    public void loadData() {
        // The result arrives through the getAddressUsedLiveData observer set up in initData. It is
        // called on start, after a save and after a delete.
        mViewModel.getAddressUsed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_MAP && resultCode == RESULT_OK) {
            // A result without "id" yields 0, so the reloaded list then has nothing preselected.
            mAddressId = data.getIntExtra("id", 0);
            loadData();
        }
    }

    public void onBackClick(View view){
        finish();
    }

    public void onAddAddressClick(View view){
        MapAddressInfoActivity.skipTo(this, REQUEST_MAP);
    }

    /**
     * Deletion runs only on confirm, and cancel passes null. The delete observer then toasts and
     * reloads.
     */
    private void deleteAddressUsed(AddressUsedBean addressUsedBean) {
        DialogUtils.INSTANCE.showMessage(getContext(), "提示", "删除这条地址吗？", "确定删除", "取消", () -> {
            mViewModel.deleteAddress(addressUsedBean.getId());
        }, null);
    }

    public static void skipTo(Activity mActivity, int requestCode) {
        Intent intent = new Intent(mActivity, MapAddressSelectActivity.class);
        mActivity.startActivityForResult(intent, requestCode);
        mActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * The passed id ends up in mAddressId and preselects the matching row once the list loads.
     */
    public static void skipTo(Activity mActivity, int addressId, int requestCode) {
        Intent intent = new Intent(mActivity, MapAddressSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", addressId);
        intent.putExtras(bundle);
        mActivity.startActivityForResult(intent, requestCode);
        mActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Overridden so every close, including returning a chosen address, slides down, with no enter
     * animation underneath.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI();

        Bundle data = getIntent().getExtras();
        if (data != null) {
            mAddressId = data.getInt("id");
        }

        mBinderAdapter = new BinderAdapter();
        // Rows of class AddressUsedBean are drawn by MapAddressSelectBinder.
        mBinderAdapter.addItemBinder(AddressUsedBean.class, new MapAddressSelectBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        MyThemeUtils.setImageViewColor(binding.ivReleaseAddressAdd);
        MyThemeUtils.setTextViewColor(binding.tvReleaseAddressAdd);

        mViewModel.getAddressUsedLiveData().observe(this, resource -> resource.handler(new OnCallback<List<AddressUsedBean>>() {
            @Override
            public void onSuccess(List<AddressUsedBean> data) {
                mAddressUsedBeans = data;
                // An empty list hides both the heading and the list, leaving only the add button.
                if (mAddressUsedBeans.size() > 0) {
                    binding.tvAddressUsedTitle.setVisibility(View.VISIBLE);
                    binding.rl.setVisibility(View.VISIBLE);

                    // Pre-select the address that was passed in or just saved
                    if (mAddressId != 0) {
                        // Only beans whose id matches are set; the rest keep the select flag they
                        // arrived with.
                        for (AddressUsedBean bean : mAddressUsedBeans) {
                            if (bean.getId() == mAddressId) {
                                bean.setSelect(true);
                            }
                        }
                    }

                    mBinderAdapter.setList(mAddressUsedBeans);
                } else {
                    binding.tvAddressUsedTitle.setVisibility(View.GONE);
                    binding.rl.setVisibility(View.GONE);
                }
            }
        }));

        mViewModel.getDeleteAddressLiveData().observe(this, resource -> resource.handler(new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("移除成功");
                loadData();
            }
        }));

        // Called after both observers are registered, so the first list and any delete result are
        // handled.
        loadData();
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.cslReleaseAddressAdd.setOnClickListener(this::onAddAddressClick);
        // Only the tapped address stays selected
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Only rows whose flag changes are redrawn, plus the tapped row. For example, tapping
            // row 2 while row 0 is selected notifies rows 0 and 2.
            for (int i = 0; i < mBinderAdapter.getData().size(); i++) {
                AddressUsedBean bean = (AddressUsedBean) mBinderAdapter.getData().get(i);
                if (i == position) {
                    bean.setSelect(true);
                    mBinderAdapter.notifyItemChanged(i);
                } else {
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                        mBinderAdapter.notifyItemChanged(i);
                    }
                }
            }
        });

        // Only these three child ids are routed to the child click listener below.
        mBinderAdapter.addChildClickViewIds(R.id.btn_edit, R.id.btn_delete, R.id.btn_save);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressUsedBean addressUsedBean = (AddressUsedBean) adapter.getItem(position);

            int id = view.getId();
            if (id == R.id.btn_edit) {
                // location holds [lng, lat]
                if (addressUsedBean.getLocation() == null || addressUsedBean.getLocation().size() < 2) {
                    ToastUtils.showShort("位置信息异常，请重新选择");
                    return;
                }
                // Index 1 goes in as lat and index 0 as lng, and the adcode is passed as the city
                // id. The edit result returns under REQUEST_MAP.
                MapAddressInfoActivity.skipTo(this, addressUsedBean.getId(), addressUsedBean.getAdcode(), addressUsedBean.getLocation().get(1), addressUsedBean.getLocation().get(0), addressUsedBean.getName(), addressUsedBean.getAddress(), REQUEST_MAP);
            } else if (id == R.id.btn_delete) {
                deleteAddressUsed(addressUsedBean);
            } else if (id == R.id.btn_save) {
                LogUtils.d("addressUsedBean : " + addressUsedBean + "     addressUsedBean.getLocation() : " + addressUsedBean.getLocation());
                if (addressUsedBean.getLocation() == null || addressUsedBean.getLocation().size() == 0) {
                    ToastUtils.showShort("位置信息异常，请重新选择");
                    return;
                }

                // Both coordinates must be above 0 and both texts non-empty. For example, location
                // [116.4, 39.9] with a name and an address passes, while [116.4, 0] is refused.
                if (addressUsedBean.getLocation().get(1) <= 0 || addressUsedBean.getLocation().get(0) <= 0 || StringUtils.isEmpty(addressUsedBean.getName()) || StringUtils.isEmpty(addressUsedBean.getAddress())) {
                    ToastUtils.showShort("位置信息异常，请重新选择");
                    return;
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller must read "addressId" and "addressDetails", which differ from the
                // "id" and "addressDetail" keys MapAddressInfoActivity uses for its own extras.
                bundle.putInt("addressId", addressUsedBean.getId());
                bundle.putDouble("lat", addressUsedBean.getLocation().get(1));
                bundle.putDouble("lng", addressUsedBean.getLocation().get(0));
                bundle.putString("addressName", addressUsedBean.getName());
                bundle.putString("addressDetails", addressUsedBean.getAddress());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public ActivityMapAddressSelectBinding getViewBinding() {
        return ActivityMapAddressSelectBinding.inflate(getLayoutInflater());
    }

}
