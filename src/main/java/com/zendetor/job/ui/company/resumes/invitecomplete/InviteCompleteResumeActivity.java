/*
 * Shows the invite options received through intent extras as a list whose rows can be toggled, and
 * sends the chosen ones as an invitation to complete a resume. The caller starts it through
 * skipTo, which packs a display name, a resume id and the option beans into extras under the keys
 * initData reads back. Each tap on an enabled row flips that bean's select flag in mData. Confirm
 * joins the keys of enabled, selected beans into one comma-separated string and passes it to
 * MainViewModel.inviteCompleteResume. The live-data observer registered in initData then handles
 * the reply.
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.databinding.ActivityInviteCompleteResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;

public class InviteCompleteResumeActivity extends BaseActivity<MainViewModel, ActivityInviteCompleteResumeBinding> {

    private String mName;
    private int mResumeId;

    /**
     * Starts as an empty list but is replaced by the extras list. The row click handler flips
     * flags in this list and the confirm handler reads it, so both must keep working on this same
     * instance.
     */
    private ArrayList<InviteCompleteResumeBean> mData = new ArrayList<>();

    private BinderAdapter mBinderAdapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mName = extras.getString("name");
            // Bundle.getInt yields 0 when the key is absent, so a missing id is sent as resume id
            // 0.
            mResumeId = extras.getInt("resumeId");
            mData = extras.getParcelableArrayList("items");
        }

        // The name sits between the two fixed fragments, so a name X gives the title "邀请 X 完善简历".
        binding.tvInviteResumeTitle.setText(new StringBuilder("邀请 ")
                .append(mName)
                .append(" 完善简历").toString());

        binding.bottomBt.btCancel.setText("取消");
        binding.bottomBt.btConfirm.setText("发送邀请");
        MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);

        mBinderAdapter = new BinderAdapter();
        // Registers the row renderer for InviteCompleteResumeBean, so the adapter can draw the
        // parcelled option objects.
        mBinderAdapter.addItemBinder(InviteCompleteResumeBean.class, new InviteCompleteResumeBinder());

        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        // The adapter shows the same list the click handlers later change and read.
        mBinderAdapter.setList(mData);

        // After a successful send, the returned string goes to ToastUtils.showShort and the screen closes
        // without setting a result.
        mViewModel.getInviteCompleteResumeLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    ToastUtils.showShort(data);
                    InviteCompleteResumeActivity.this.finish();
                }
            });
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.titleInviteResume.ivLeft.setOnClickListener(this::finishOnLeft);
        binding.bottomBt.btCancel.setOnClickListener(this::finishOnCancel);

        // Clicks on disabled options are ignored. For enabled ones the flag is flipped on the
        // mData entry at the same position, which is the list confirm reads. The whole list is
        // then set again so the binder redraws the selection icon.
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            InviteCompleteResumeBean bean = (InviteCompleteResumeBean) adapter.getItem(position);
            if (bean.isEnable()){
                mData.get(position).setSelect(!bean.isSelect());
                mBinderAdapter.setList(mData);
            }
        });

        ClickUtils.viewClick(binding.bottomBt.btConfirm, view -> {
            // 选中项的 key 以逗号拼接
            String  key = "";
            // Only enabled and selected items count, and the first one found starts the string
            // without a leading comma. For example, with items a (selected), b (not selected) and
            // c (selected), the loop yields "a,c".
            for (InviteCompleteResumeBean item : mData) {
                if (item.isEnable() && item.isSelect()){
                    if (TextUtils.isEmpty(key)){
                        key = new StringBuilder(key)
                                .append(item.getKey()).toString();
                    }else {
                        key = new StringBuilder(key).append(",")
                                .append(item.getKey()).toString();
                    }
                }
            }
            // When nothing is selected the user gets a prompt and no request is made.
            if (TextUtils.isEmpty(key)){
                ToastUtils.showShort("请选择邀请完善简历选项");
            }else {
                mViewModel.inviteCompleteResume(key, mResumeId, true);
            }
        });
    }

    private void finishOnLeft(View view) {
        finish();
    }

    private void finishOnCancel(View view) {
        finish();
    }

    @Override
    public ActivityInviteCompleteResumeBinding getViewBinding() {
        return ActivityInviteCompleteResumeBinding.inflate(getLayoutInflater());
    }

    /**
     * The extras keys here must match the ones initData reads. The request code goes to
     * skipIntentForResult, although this screen never calls setResult itself.
     */
    public static void skipTo(BaseActivity activity, int resumeId, String name, ArrayList<InviteCompleteResumeBean> items, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("resumeId", resumeId);
        bundle.putParcelableArrayList("items", items);
        activity.skipIntentForResult(InviteCompleteResumeActivity.class, bundle, requestCode);
    }
}
