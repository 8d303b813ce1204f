/*
 * Shows a dialog-styled picker that lets the user choose company filter labels in one of three
 * modes, chosen by the TYPE extra: resume labels (multi-select, loaded page by page through the
 * view model), work experience (single choice from a local list headed by a "-1" unlimited entry),
 * or trade area (single choice loaded for a site id). initData fills mItems and then maps the
 * incoming comma-separated ids onto list positions with getPositions, so the previous choice shows
 * as selected. The confirm button turns the selection back into result extras, which differ by
 * mode, and the cancel button resets the selection. Every exit goes through the overridden finish,
 * which plays the slide-out animation.
 */
package com.zendetor.job.ui.company.select;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ResumeLabelBean;
import com.zendetor.job.bean.TradeAreaBean;
import com.zendetor.job.databinding.ActivityFilterLabelBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CompanyLabelFilterActivity extends BaseActivity<MainViewModel, ActivityFilterLabelBinding> {

    //标签
    public static final int TYPE_RESUME_LABEL = 1;
    //工作经验
    public static final int TYPE_WORK_EXP = 2;
    //所在商圈
    public static final int TYPE_TRADE = 3;

    /**
     * Mode read from the TYPE extra; initData and both bottom-button listeners switch on it.
     */
    private int mType;
    /**
     * Comma-separated codes selected before the picker opened, for example "3,7".
     */
    private String mLabelIds;
    /**
     * Only read in TYPE_TRADE mode, where it is passed to getTradeArea.
     */
    private String mSiteId;

    /**
     * Labels shown in the LabelsView, in display order, so an index here is the same as a
     * LabelsView position. It stays empty until the async modes receive their data.
     */
    private List<CodeValueBean> mItems;

    /**
     * Resume labels are asked for as a single request of page 1 with up to 100 items.
     */
    private int mPageIndex = 1;
    private int mPageSize = 100;

    @Override
    public void loadData() {

    }

    private void closeActivity(View view) {
        finish();
    }

    /**
     * Opens the picker for a result with the given mode, site id and preselected ids, sliding it
     * in from the bottom.
     */
    public static void skipTo(Activity activity, int type, String siteId, String ids, int requestCode) {
        Intent intent = new Intent(activity, CompanyLabelFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(SITE_ID, siteId);
        bundle.putString(LABEL_IDS, ids);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Same as the other overload but leaves SITE_ID unset; only TYPE_TRADE reads that extra.
     */
    public static void skipTo(Activity activity, int type, String ids, int requestCode) {
        Intent intent = new Intent(activity, CompanyLabelFilterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(LABEL_IDS, ids);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Runs the slide-out animation after finish so every close path (back arrow, confirm,
     * onCloseClick) leaves the same way.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Linear search for the first item whose code equals id. Returns -1 when the id is not in
     * mItems.
     */
    public int getPosition(String id) {
        int position = -1;
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getCode().equals(id)) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Turns mLabelIds into positions in mItems and drops ids that match no item. Example:
     * mLabelIds "3,7" with item codes ["1","3","5"] gives [1]. An empty or null mLabelIds gives an
     * empty list. The result is only meaningful after mItems is filled.
     */
    public List<Integer> getPositions() {
        List<Integer> ids = new ArrayList<>();
        int position;
        if (!TextUtils.isEmpty(mLabelIds)) {
            String[] array = mLabelIds.split(",");
            for (String label : array) {
                //寻找位置
                position = getPosition(label);
                if (position != -1) {
                    ids.add(position);
                }
            }
        }

        return ids;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras nothing below runs, so mType stays 0 and neither button matches any case.
        setActivityToDialogUI();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
            MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);
            // Builds a selection-dependent text color list from #666666 and the theme's main
            // color.
            ColorStateList colors = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
            binding.lv.setLabelTextColor(colors);
            mType = bundle.getInt(TYPE);
            mItems = new ArrayList<>();
            switch (mType) {
                case TYPE_RESUME_LABEL: {
                    mLabelIds = bundle.getString(LABEL_IDS);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("标签");
                    binding.tvLvTitle.setText("标签");
                    //修改按钮的文本
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");

                    // mItems is filled only when the labels arrive. Positions are therefore
                    // resolved here, after setLabels, and not right after the request is made.
                    mViewModel.getResumeLabelLiveData().observe(this, resource -> resource.handler(new OnCallback<ResumeLabelBean>() {
                        @Override
                        public void onSuccess(ResumeLabelBean data) {
                            for (ResumeLabelBean.Items item : data.getItems()) {
                                mItems.add(new CodeValueBean(String.valueOf(item.getId()), item.getName()));
                            }
                            binding.lv.setLabels(mItems, (label, position, data1) -> {
                                //单行显示，超出部分省略
                                label.setEllipsize(TextUtils.TruncateAt.END);
                                label.setMaxLines(1);

                                return data1.getValue();
                            });

                            // Clears any earlier selection first, so only the positions from
                            // mLabelIds end up selected.
                            binding.lv.clearAllSelect();
                            binding.lv.setSelects(getPositions());
                        }
                    }));

                    // The request comes after the observer is registered, so the response is
                    // delivered to onSuccess.
                    mViewModel.getResumeLabel(mPageIndex, mPageSize);
                    break;
                }
                case TYPE_WORK_EXP: {
                    mLabelIds = bundle.getString(LABEL_IDS);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("工作经验");
                    binding.tvLvTitle.setText("工作经验");
                    //修改按钮的文本
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    //只能单选
                    binding.lv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                    // The "-1" entry is always position 0; the cancel button relies on this when
                    // it resets by selecting position 0.
                    mItems.add(new CodeValueBean("-1", "不限"));
                    mItems.addAll(SystemConst.getWorkExpsList(true));

                    binding.lv.setLabels(mItems, (label, position, data1) -> {
                        label.setEllipsize(TextUtils.TruncateAt.END);
                        label.setMaxLines(1);
                        return data1.getValue();
                    });

                    // Unlike the async modes, this list is local, so the preselection can be
                    // applied at once.
                    binding.lv.clearAllSelect();
                    binding.lv.setSelects(getPositions());
                    break;
                }
                case TYPE_TRADE: {
                    mLabelIds = bundle.getString(LABEL_IDS);
                    mSiteId = bundle.getString(SITE_ID);
                    Glide.with(getContext()).load(R.drawable.back_title).into(binding.titleFilterLabel.ivLeft);
                    binding.titleFilterLabel.tvTitle.setText("所在商圈");
                    binding.tvLvTitle.setText("所在商圈");
                    //修改按钮的文本
                    binding.bottomBt.btCancel.setText("重置");
                    binding.bottomBt.btConfirm.setText("确定");
                    //只能单选
                    binding.lv.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);

                    // Trade areas depend on mSiteId and arrive asynchronously. Until then mItems
                    // is empty and nothing can be selected.
                    mViewModel.getTradeAreaLiveData().observe(this, resource -> resource.handler(new OnCallback<List<TradeAreaBean>>() {
                        @Override
                        public void onSuccess(List<TradeAreaBean> data) {
                            for (TradeAreaBean bean : data) {
                                mItems.add(new CodeValueBean(String.valueOf(bean.getId()), bean.getName()));
                            }

                            binding.lv.setLabels(mItems, (label, position, data1) -> {
                                label.setEllipsize(TextUtils.TruncateAt.END);
                                label.setMaxLines(1);
                                return data1.getValue();
                            });

                            binding.lv.clearAllSelect();
                            binding.lv.setSelects(getPositions());
                        }
                    }));

                    mViewModel.getTradeArea(mSiteId);
                    break;
                }
                default:
                    break;
            }

        }
    }

    @Override
    public void setListener() {

        binding.titleFilterLabel.ivLeft.setOnClickListener(v -> closeActivity(v));

        // Builds the result from the current LabelsView selection, in a form that depends on
        // mType, then closes.
        ClickUtils.viewClick(binding.bottomBt.btConfirm, (v) -> {
            switch (mType) {
                case TYPE_RESUME_LABEL: {
                    // Joins the selected codes with commas and no trailing separator. Example:
                    // codes "4" and "9" give "4,9"; an empty selection gives "".
                    List<CodeValueBean> items = binding.lv.getSelectLabelDatas();
                    String labels = "";
                    for (CodeValueBean item : items) {
                        if (TextUtils.isEmpty(labels)) {
                            labels = labels + item.getCode();
                        } else {
                            labels = labels + "," + item.getCode();
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra("ids", labels);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
                case TYPE_WORK_EXP: {
                    List<CodeValueBean> items = binding.lv.getSelectLabelDatas();
                    int size = items.size();
                    // Defaults to id "-1" and an empty name when nothing is selected. Choosing the
                    // "-1" entry also returns an empty name, so "unlimited" and "no choice"
                    // produce the same result.
                    String id = "-1";
                    String value = "";

                    if (size == 1) {
                        id = items.get(0).getCode();
                        value = items.get(0).getCode().equals("-1") ? "" : items.get(0).getValue();
                    }

                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.putExtra("name", value);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
                case TYPE_TRADE: {
                    List<CodeValueBean> items = binding.lv.getSelectLabelDatas();
                    int size = items.size();
                    // With no selection, both id and name come back as empty strings.
                    String id = "";
                    String value = "";

                    if (size == 1) {
                        id = items.get(0).getCode();
                        value = items.get(0).getValue();
                    }

                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.putExtra("name", value);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
                default:
                    break;
            }
        });

        // Reset clears labels and trade areas. Work experience is single-choice, so it is reset by
        // selecting the "-1" entry at position 0.
        binding.bottomBt.btCancel.setOnClickListener(v -> {
            switch (mType) {
                case TYPE_RESUME_LABEL: {
                    //重置
                    binding.lv.clearAllSelect();
                    break;
                }
                case TYPE_WORK_EXP: {
                     //重置
                    binding.lv.setSelects(0);
                    break;
                }
                case TYPE_TRADE: {
                    //重置
                    if (mItems.size() > 0) {
                        binding.lv.clearAllSelect();
                    }
                    break;
                }
                default:
                    break;
            }
        });
    }

    /**
     * Same effect as the title back arrow: finishes with the slide-out animation.
     */
    public void onCloseClick(View view) {
        finish();
    }


    /**
     * Extra keys shared by both skipTo overloads and initData.
     */
    public static final String TYPE = "type";
    public static final String LABEL_IDS = "labelIds";
    public static final String SITE_ID = "siteId";


    @Override
    public ActivityFilterLabelBinding getViewBinding() {
        return ActivityFilterLabelBinding.inflate(getLayoutInflater());
    }
}
