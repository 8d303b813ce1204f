/*
 * Collects the company's basic profile in the registration flow and submits it. The company name
 * comes from getMyCompany and is shown read-only; the stored CompanyBean supplies the id needed
 * for submission. The industry category comes back from CompanyChooseCategoryActivity through
 * onActivityResult. Scale is picked from SystemConst's scale list in an OptionPicker, and intro
 * and address are typed in. Submit checks intro, category, scale and address in that order,
 * stopping with a toast at the first failure. It then sends a map through changeCompanyInfo and
 * shows loading, and success opens CompanyContractActivity. The screen finishes when
 * CompanyRegisterSuccessEndProcessEvent is posted.
 */
package com.zendetor.job.ui.company.guide_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyBean;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.bean.event.CompanyRegisterSuccessEndProcessEvent;
import com.zendetor.job.databinding.ActivityCompanyBasicInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.select.CompanyChooseCategoryActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.OptionPicker;

import java.util.HashMap;
import java.util.List;

public class CompanyBasicInfoActivity extends BaseActivity<MainViewModel,ActivityCompanyBasicInfoBinding> {

    /**
     * Request code used to launch the category chooser. A RESULT_OK answer carries a
     * MultiChooseRightBean under "result".
     */
    public static final int REQUEST_TYPE = 8;
    /**
     * A RESULT_OK answer with this code puts its "content" extra into the intro text view.
     */
    public static final int REQUEST_DESC = 6;

    public static void show(Context context) {
        context.startActivity(new Intent(context, CompanyBasicInfoActivity.class));
    }

    /**
     * The category chooser returns a pair. The left id is sent as subarea_id and the right id as
     * category_id. Both are stored as strings and are null until a choice is returned.
     */
    private String mCompanyTypeLeftId;
    private String mCompanyTypeLeftName;
    private String mCompanyTypeRightId;
    private String mCompanyTypeRightName;
    private String mDesc;

    /**
     * -1 means no scale chosen yet. Submit refuses while it is -1.
     */
    private int mScale = -1;

    /**
     * Set when getMyCompany succeeds. Submit silently does nothing while it is null, because its
     * id is required in the request.
     */
    private CompanyBean mCompanyBean;

    /**
     * Scans every entry and returns the index of the last one whose code equals target, or 0 if
     * none matches or data is empty. For example, with mScale still -1, no code equals "-1", so
     * the picker opens at position 0.
     */
    public int getSelectIndex(String target, List<CodeValueBean> data) {
        int ret = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCode().equals(target)) {
                ret = i;
            }
        }
        return ret;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.includeTitle.tvInfoTitle.setText("基本资料");
        binding.includeTitle.tvInfoTitle2.setText("请填写公司的基本资料");
        binding.includeCompanyName.tvInfoName.setText("公司名称");
        // The name goes to the text view with the edit box hidden, so it cannot be edited on this
        // screen.
        binding.includeCompanyName.tvInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyName.edtInfoValue.setVisibility(View.INVISIBLE);
        binding.includeCompanyName.tvInfoValue.setHint("请输入公司名称");
        binding.includeCompanyName.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyName.ivInfoMore.setVisibility(View.INVISIBLE);

        binding.includeCompanyType.tvInfoName.setText("行业类别");
        binding.includeCompanyType.tvInfoValue.setHint("请选择行业类别");
        binding.includeCompanyType.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanySize.tvInfoName.setText("公司规模");
        binding.includeCompanySize.tvInfoValue.setHint("请选择公司规模");
        binding.includeCompanySize.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyIntroduce.tvInfoName.setText("公司介绍");
        // Intro and address, below, are typed into the edit box, and their text views are hidden.
        binding.includeCompanyIntroduce.tvInfoValue.setVisibility(View.INVISIBLE);
        binding.includeCompanyIntroduce.edtInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyIntroduce.edtInfoValue.setHint("请输入公司介绍");
        binding.includeCompanyIntroduce.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyIntroduce.ivInfoMore.setVisibility(View.INVISIBLE);

        binding.includeCompanyAddress.tvInfoName.setText("公司地址");
        binding.includeCompanyAddress.tvInfoValue.setVisibility(View.INVISIBLE);
        binding.includeCompanyAddress.edtInfoValue.setVisibility(View.VISIBLE);
        binding.includeCompanyAddress.edtInfoValue.setHint("请填写公司详细地址");
        binding.includeCompanyAddress.tvInfoEdit.setVisibility(View.GONE);
        binding.includeCompanyAddress.ivInfoMore.setVisibility(View.GONE);

        mViewModel.getMyCompanyLiveData().observe(this, resource -> resource.handler(new OnCallback<CompanyBean>() {
            @Override
            public void onSuccess(@NonNull CompanyBean companyBean) {
                // Kept for submit, which needs the company id.
                mCompanyBean = companyBean;
                binding.includeCompanyName.tvInfoValue.setText(companyBean.getName());
            }
        }));
        mViewModel.getChangeCompanyInfoLiveData().observe(this, resource -> resource.handler(
                new OnCallback<Object>(){
                    @Override
                    public void onSuccess(@NonNull Object data) {
                        // Clears the loading shown when submit sent the request.
                        cancelLoading();
                        CompanyContractActivity.show(getContext());
                    }
                }
        ));
        // Fetches the company once here, since this screen does not reload on resume.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getMyCompany();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TYPE && resultCode == RESULT_OK) {
            // With RESULT_OK, data is expected to be non-null and to carry the "result" extra.
            Bundle bundle = data.getExtras();
            MultiChooseRightBean rightBean = (MultiChooseRightBean) bundle.getSerializable("result");
            mCompanyTypeLeftName = rightBean.getLeftName();
            mCompanyTypeLeftId = String.valueOf(rightBean.getLeftId());
            mCompanyTypeRightName = rightBean.getName();
            mCompanyTypeRightId = String.valueOf(rightBean.getId());
            // Shown as left and right names joined by a dash. For example, "IT" and "Software"
            // display as "IT-Software".
            binding.includeCompanyType.tvInfoValue.setText(mCompanyTypeLeftName + "-" + mCompanyTypeRightName);
        }
        if (requestCode == REQUEST_DESC && resultCode == RESULT_OK) {
            mDesc = data.getStringExtra("content");
            binding.includeCompanyIntroduce.tvInfoValue.setText(mDesc);
        }
    }

    @Override
    public void setListener() {
        binding.titleInfo.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.includeCompanyType.cslMenu.setOnClickListener((View.OnClickListener) v -> {
            // Passes the currently chosen category id, which is null on the first pick. The answer
            // returns through onActivityResult with REQUEST_TYPE.
            CompanyChooseCategoryActivity.skipTo(this, 1, mCompanyTypeRightId, REQUEST_TYPE);
        });
        binding.includeCompanySize.cslMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CodeValueBean> data = SystemConst.getCompanyScaleList();
                OptionPicker picker = getOptionPicker("公司规模");
                picker.setData(data);
                // The list is typed as CodeValueBean, so the item is cast back. The code is kept
                // as an int for submission, and the value is shown as text.
                picker.setOnOptionPickedListener((position, item) -> {
                    CodeValueBean bean = (CodeValueBean) item;
                    mScale = Integer.parseInt(bean.getCode());
                    binding.includeCompanySize.tvInfoValue.setText(bean.getValue());
                });
                // Preselects the current scale. If mScale is 3 and the entry with code "3" is at
                // position 2, the picker opens at 2.
                int index = getSelectIndex(String.valueOf(mScale), data);
                picker.setDefaultPosition(index);
                picker.show();
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCompanyBean==null)return;
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", mCompanyBean.getId());
                // The intro is read from the edit box at submit time, which replaces anything that
                // onActivityResult stored in mDesc.
                mDesc = binding.includeCompanyIntroduce.edtInfoValue.getText().toString();
                if (TextUtils.isEmpty(mDesc)) {
                    ToastUtils.showShort("请填写公司介绍");
                    return;
                }
                // String length counts UTF-16 units, so the 20000 limit is in chars.
                if (mDesc.length()>20000){
                    ToastUtils.showShort("公司介绍不能超过20000个字");
                    return;
                }
                if (!TextUtils.isEmpty(mDesc)) {
                    map.put("intro", mDesc);
                }
                // Both halves of the category are required. The left id is the subarea and the
                // right id is the category.
                if (TextUtils.isEmpty(mCompanyTypeLeftId)||TextUtils.isEmpty(mCompanyTypeRightId)){
                    ToastUtils.showShort("请选择公司类型");
                    return;
                }
                if (!TextUtils.isEmpty(mCompanyTypeLeftId)) {
                    map.put("subarea_id", mCompanyTypeLeftId);
                }
                if (!TextUtils.isEmpty(mCompanyTypeRightId)) {
                    map.put("category_id", mCompanyTypeRightId);
                }
                if (mScale==-1){
                    ToastUtils.showShort("请选择公司的规模");
                    return;
                }
                if (mScale != -1) {
                    map.put("scale", String.valueOf(mScale));

                    // The address is checked only after a scale is chosen. It must be non-empty
                    // and at most 200 chars.
                    String address = binding.includeCompanyAddress.edtInfoValue.getText().toString();
                    if (TextUtils.isEmpty(address)){
                        ToastUtils.showShort("请填写公司地址");
                        return;
                    }
                    if (address.length()>200){
                        ToastUtils.showShort("公司地址不能超过200个字");
                        return;
                    }
                    map.put("address", address);
                }
                // The map holds id, intro, subarea_id, category_id, scale as a string, and
                // address. Loading stays visible until the success callback cancels it.
                mViewModel.changeCompanyInfo(map);
                showLoading();
            }
        });

        // Lets the last step of the flow close this screen too.
        LiveEventBus.get(CompanyRegisterSuccessEndProcessEvent.class).observe(this, event -> {
            LogUtils.v("------3333333---------");
            finish();
        });
    }

    @Override
    public ActivityCompanyBasicInfoBinding getViewBinding() {
        return ActivityCompanyBasicInfoBinding.inflate(getLayoutInflater());
    }
}
