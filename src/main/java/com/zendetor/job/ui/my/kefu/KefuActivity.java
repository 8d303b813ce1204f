/*
 * Shows a customer-service contact card (title, avatar, contact name, phone, QR code and an
 * optional description) and lets the user dial the phone. initData takes the values from launch
 * extras and then asks the view model for the admin card; with no extras, it uses the global
 * config instead. The admin-card LiveData observer registered in setListener overwrites name,
 * avatar, phone and QR code and then rebinds. Title and description keep their earlier values.
 */
package com.zendetor.job.ui.my.kefu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.AdminCardBean;
import com.zendetor.job.bean.ConfigBean;
import com.zendetor.job.databinding.ActivityKefuBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class KefuActivity extends BaseActivity<MainViewModel, ActivityKefuBinding> {

    /**
     * Kept as fields so that both the first bind and the later admin-card update can redraw the
     * whole card through bindDataToView.
     */
    private String mTitle;
    private String mAvatar;
    private String mName;
    private String mPhone;
    private String mQrCode;
    private String mDesc;

    private void bindDataToView() {
        binding.tvTitle.setText(mTitle);
        Glide.with(this).load(mAvatar).apply(new RequestOptions().placeholder(R.drawable.kefu_avatar).circleCrop()).into(binding.ivAvatar);
        binding.tvPhoneTitle.setText(mName);
        binding.tvPhone.setText(mPhone);
        Glide.with(this).load(mQrCode).into(binding.ivQrCode);
        // An empty description hides both the divider and the text, but INVISIBLE keeps their
        // space in the layout.
        if (TextUtils.isEmpty(mDesc)) {
            binding.ivLine2.setVisibility(View.INVISIBLE);
            binding.tvDesc.setVisibility(View.INVISIBLE);
        }else {
            binding.tvDesc.setText(mDesc);
            binding.ivLine2.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The keys written here must match the ones initData reads back; the bundle is handed to the
     * fragment's skipIntent together with this activity class.
     */
    public static void skipTo(BaseFragment fragment, String title, String avatar, String name, String phone, String qrcode, String desc) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("avatar", avatar);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        bundle.putString("qrCode", qrcode);
        bundle.putString("desc", desc);
        fragment.skipIntent(KefuActivity.class, bundle);
    }

    @Override
    public ActivityKefuBinding getViewBinding() {
        return ActivityKefuBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.setCommonUI(this, false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mAvatar = bundle.getString("avatar");
            mName = bundle.getString("name");
            mPhone = bundle.getString("phone");
            mQrCode = bundle.getString("qrCode");
            mDesc = bundle.getString("desc");
            loadData();
        }else {
            // Without extras, title and name use fixed labels "contact customer service" and
            // "customer service phone". The phone prefers kefu_tel and falls back to kefu_mobile
            // when that is empty. No admin card is requested, so mAvatar stays unset.
            ConfigBean config = SystemConst.getConfig();
            mTitle = "联系客服";
            mName = "客服电话";
            mPhone = !TextUtils.isEmpty(config.getKefu_tel()) ? config.getKefu_tel() : config.getKefu_mobile();
            mQrCode = config.getKefu_code();
            mDesc = config.getKefu_desc();
        }
        bindDataToView();
    }

    @Override
    public void loadData() {
        mViewModel.adminCard();
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(this::onBackClickListener);
        // mPhone is read at click time, so the number dialled follows any later admin-card update.
        binding.tvPhoneCall.setOnClickListener(view -> CallPhoneUtils.call(this, "是否拨打客服电话", mPhone));
        mViewModel.getAdminCardBeanLiveData().observe(this, new Observer<Resource<AdminCardBean>>() {
            @Override
            public void onChanged(Resource<AdminCardBean> adminCardBeanResource) {
                if (adminCardBeanResource != null) {
                    // An update is applied only when data and its wx_qrcode_image are both
                    // present; otherwise the card keeps its earlier values.
                    if (adminCardBeanResource.data != null && adminCardBeanResource.data.getWx_qrcode_image() != null) {
                        mName = adminCardBeanResource.data.getName();
                        mAvatar = adminCardBeanResource.data.getHeadimg();
                        mPhone = adminCardBeanResource.data.getPhone();
                        mQrCode = adminCardBeanResource.data.getWx_qrcode_image().getUrl();
                        bindDataToView();
                    }
                }
            }
        });
    }

    public void onBackClick(View view){
        finish();
    }

    /**
     * 点击关闭按钮
     * */
    private void onBackClickListener(View view) {
        finish();
    }
}
