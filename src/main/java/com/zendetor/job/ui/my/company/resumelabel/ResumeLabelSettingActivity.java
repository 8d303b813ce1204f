/*
 * Lets a company manage its resume labels: it lists them, adds or edits them through a
 * ResumeLabelEditPopup, and deletes them after a confirm dialog. Popups send ResumeLabelEditEvent
 * through LiveEventBus, and the activity turns each event into a save or edit call on
 * MainViewModel. Every successful save, edit or delete calls loadData() again, so the list is
 * always refetched from MainViewModel and never patched locally. mPopupView holds whichever add or
 * edit popup is open, so success handlers and close events can dismiss it.
 */
package com.zendetor.job.ui.my.company.resumelabel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.bean.ResumeLabelEditEvent;
import com.zendetor.job.databinding.ActivityResumeLabelBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.widget.popup.ResumeLabelEditPopup;

import com.lxj.xpopup.XPopup;

public class ResumeLabelSettingActivity extends BaseActivity<MainViewModel, ActivityResumeLabelBinding> {
    private BinderAdapter mBinderAdapter;
    /**
     * Opens this screen for a result under the caller's request code.
     */
    public static void skipTo(BaseActivity baseActivity, int code) {
        baseActivity.skipIntentForResult(ResumeLabelSettingActivity.class, code);
    }

    /**
     * The page index and size never change, so one request for page 1 of up to 100 labels fills
     * the whole list.
     */
    private int mPageIndex = 1;
    private int mPageSize = 100;

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Set by the add and edit click handlers; the save and edit success handlers and close events
     * dismiss whatever popup it holds.
     */
    private BasePopupView mPopupView;

    @Override
    public ActivityResumeLabelBinding getViewBinding() {
        return ActivityResumeLabelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleResumeLabel.tvTitle.setText("简历标签设置");

        mBinderAdapter = new BinderAdapter();

        mBinderAdapter.addItemBinder(ResumeLabelBean.Items.class, new ResumeLabelBinder());
        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mBinderAdapter);

        mViewModel.getResumeLabelLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<ResumeLabelBean>() {
                @Override
                public void onSuccess(ResumeLabelBean data) {
                    // The list is replaced wholesale with the returned items; when there are none,
                    // the layout's empty view is shown instead.
                    mBinderAdapter.setList(data.getItems());

                    if (data.getItems().size() == 0) {
                        mBinderAdapter.setEmptyView(R.layout.empty);
                    }

                }
            });
        });

        // Save and edit success both toast "保存成功", reload the list and close the open popup.
        mViewModel.getSaveResumeLabelLiveData().observe(this, resource ->
                resource.handler(new OnCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("保存成功");
                        loadData();
                        mPopupView.dismiss();
                    }
                })
        );

        mViewModel.getEditResumeLabelLiveData().observe(this, resource ->
                resource.handler(new OnCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("保存成功");
                        loadData();
                        mPopupView.dismiss();
                    }
                })
        );

        // Delete success reloads the list but dismisses no popup, since the confirm dialog closes
        // itself.
        mViewModel.getDeleteResumeLabelLiveData().observe(this, resource ->
                resource.handler(new OnCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("删除成功");
                        loadData();
                    }
                })
        );


        // id 0 means a new label, otherwise an existing one is edited
        LiveEventBus.get(ResumeLabelEditEvent.class)
                .observe(this, data -> {
                    // A close event only dismisses the popup; other events carry the label's name
                    // and colour, and edits also carry its id and sort order.
                    if (data.isClose()) {
                        mPopupView.dismiss();
                    } else {
                        if (data.getId() == 0) {
                            mViewModel.saveResumeLabel(data.getName(), data.getColor());
                        } else {
                            mViewModel.editResumeLabel(data.getId(), data.getName(), data.getColor(), data.getSort());
                        }
                    }
                });

        // First fetch of the list, made after every observer is registered so the result has
        // somewhere to go.
        loadData();
    }

    @Override
    public void loadData() {
        mViewModel.getResumeLabel(mPageIndex, mPageSize);
    }

    @Override
    public void setListener() {
        // Both the title's back arrow and onBackClick() just finish the activity.
        binding.titleResumeLabel.ivLeft.setOnClickListener(v -> onBackClick(v));

        // The add popup is built with no id, and its event then reaches the id-0 save branch.
        binding.btResumeLabel.setOnClickListener(v -> {
            mPopupView = new XPopup.Builder(getContext())
                    .enableDrag(true)
                    .moveUpToKeyboard(true)
                    .asCustom(new ResumeLabelEditPopup(this))
                    .show();
        });

        // Relies on mBinderAdapter, which initData() creates, so listeners can only be attached
        // after it.
        mBinderAdapter.addChildClickViewIds(R.id.tv_resume_label_edit, R.id.tv_resume_label_delete);
        mBinderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ResumeLabelBean.Items currentItems = (ResumeLabelBean.Items) adapter.getItem(position);
            if (view.getId() == R.id.tv_resume_label_edit) {
                // The edit popup is seeded with the label's id, name, colour and sort so the later
                // edit event targets the same label.
                mPopupView = new XPopup.Builder(getContext())
                        .enableDrag(true)
                        .moveUpToKeyboard(true)
                        .asCustom(new ResumeLabelEditPopup(this, currentItems.getId(), currentItems.getName(), currentItems.getIcon_color(), currentItems.getSort()))
                        .show();
            }

            if (view.getId() == R.id.tv_resume_label_delete) {
                // The dialog cannot be closed by tapping outside; only "确定" runs the delete, for
                // the id captured from the tapped row.
                ConfirmPopupView confirmPopupView = new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .borderRadius(DensityUtil.dp2px(getContext(), 8))
                        .asConfirm("提示", "确认删除该标签",
                                "取消", "确定",
                                () -> mViewModel.deleteResumeLabel(currentItems.getId()), null, false);
                setConfirmPopupView(confirmPopupView);
                confirmPopupView.show();
            }
        });
    }
}
