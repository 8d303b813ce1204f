/*
 * Lets the user choose up to eight job subareas from a label view and save the choice. initData
 * asks the view model for the full list; once it arrives, the labels are filled and cleared, and
 * only then are the saved ids requested, mapped to label positions and selected. Every selection
 * change rebuilds mSubareaSelectBeans from the label view and refreshes the horizontal strip and
 * counters. Deleting from the strip writes the remaining ids back to the label view. Confirm sends
 * the selected ids, and a successful update returns RESULT_OK and finishes.
 */
package com.zendetor.job.ui.home.subareachoose;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.SubareaBean;
import com.zendetor.job.databinding.ActivityHomeSubareaChooseBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSubareaChooseActivity extends BaseActivity<MainViewModel, ActivityHomeSubareaChooseBinding> {

    private static final String TAG = "HomeSubareaChooseActivi";

    /**
     * Full list, whose index matches label position; getPosition searches it, so it must be set
     * before any id is mapped to a position.
     */
    private List<SubareaBean> mSubareaBeans;
    /**
     * Current choice as read from the label view; setSelect replaces it whole, and it also backs
     * the bottom strip.
     */
    private List<SubareaBean> mSubareaSelectBeans;
    private BinderAdapter mSubareaSelectAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.title.tvTitle.setText("自定义分类");

        binding.tips.tvChooseTips.setText("想找什么的工作？（可多选，最多8个）");

        binding.bottomButton.btCancel.setText("取消");
        MyThemeUtils.setButton(binding.bottomButton.btCancel, 0.1F);
        MyThemeUtils.setButtonBackground(binding.bottomButton.btConfirm);

        // Label text uses the main color when selected and grey otherwise.
        ColorStateList list = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
        binding.lv.setLabelTextColor(list);


        mSubareaSelectBeans = new ArrayList<>();
        mSubareaSelectAdapter = new BinderAdapter();
        mSubareaSelectAdapter.addItemBinder(SubareaBean.class, new SubareaSelectBinder());

        final int orientationHorizontal = LinearLayoutManager.HORIZONTAL;
        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        ms.setOrientation(orientationHorizontal);
        binding.bottomSelect.rl.setLayoutManager(ms);
        binding.bottomSelect.rl.setAdapter(mSubareaSelectAdapter);

        mViewModel.getSubareaLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<SubareaBean>>() {
                @Override
                public void onSuccess(List<SubareaBean> data) {
                    mSubareaBeans = data;

                    // Each label shows the bean's name on one line, cut with an ellipsis.
                    binding.lv.setLabels(data, (label, position, data1) -> {
                        label.setEllipsize(TextUtils.TruncateAt.END);
                        label.setMaxLines(1);
                        return data1.getName();
                    });

                    // Drops stale selections before the saved ones are applied.
                    binding.lv.clearAllSelect();

                    // Saved ids are requested only after mSubareaBeans is set, because mapping
                    // them to positions searches that list.
                    mViewModel.getCustomSubarea();
                }
            });
        });

        mViewModel.getCustomSubareaLiveData().observe(this, resource -> {
            resource.handler(new OnCallback<List<Integer>>() {
                @Override
                public void onSuccess(List<Integer> data) {

                    // Ids missing from the full list are dropped by getPositions; setSelect then
                    // reads the label view back into the strip and counters.
                    binding.lv.setSelects(getPositions(data));

                    setSelect();
                }
            });
        });


        mViewModel.getUpdateSubareaLiveData().observe(this, resource -> {
            resource.handler(new OnCallback() {
                @Override
                public void onSuccess(Object data) {
                    setResult(RESULT_OK
                    );
                    finish();
                }
            });
        });

        // Starts the chain: full list first, then the saved selection.
        mViewModel.getSubarea();
    }

    @Override
    public void setListener(){

        binding.title.ivLeft.setOnClickListener(this::onBackClick);

        binding.lv.setOnLabelSelectChangeListener(this::onLabelSelectChanged);

        binding.lv.setOnLabelClickListener((label, data, position) -> {
            // Only warns when eight are already chosen and an unselected label is clicked; this
            // listener does not itself block the selection.
            if(mSubareaSelectBeans.size() == 8 && !label.isSelected()){
                ToastUtils.showShort("您最多可选择8个分类");
            }
        });
        mSubareaSelectAdapter.addChildClickViewIds(R.id.iv_delete);
        mSubareaSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // After removal, the remaining ids are mapped back to positions so the labels match
            // the strip; for example, with ids [3,7,9] deleting position 1 leaves [3,9] and
            // reselects their labels.
            mSubareaSelectBeans.remove(position);

            binding.lv.setSelects(getPositions(getIds(mSubareaSelectBeans)));
        });

        binding.bottomButton.btCancel.setOnClickListener(this::onCancelClick);

        ClickUtils.viewClick(binding.bottomButton.btConfirm, view -> {
            // Ids go in strip order; the update observer handles the result.
            mViewModel.upDateSubarea(getIds(mSubareaSelectBeans));
        });
    }

    /**
     * Both counters use the new list size; with three selected, the texts read "已选（3)" and
     * "确定(3/8)".
     */
    public void setSelect(){
        mSubareaSelectBeans = binding.lv.getSelectLabelDatas();

        mSubareaSelectAdapter.setList(mSubareaSelectBeans);

        binding.bottomSelect.tvSeleteNum.setText(
                new StringBuilder("已选（")
                        .append(mSubareaSelectBeans.size())
                        .append(")")
                        .toString()
        );
        binding.bottomButton.btConfirm.setText(
                new StringBuilder("确定(")
                        .append(mSubareaSelectBeans.size())
                        .append("/8)")
                        .toString()
        );
    }

    @Override
    public void loadData() {

    }

    public void onBackClick(View view) {
        finish();
    }

    public void onCancelClick(View view) {
        finish();
    }

    /**
     * Selecting or deselecting any label rebuilds everything from the label view.
     */
    public void onLabelSelectChanged(TextView label, Object data, boolean isSelect, int position){
        setSelect();
    }

    /**
     * Null gives an empty list; otherwise the ids keep the input order.
     */
    public List<Integer> getIds(List<SubareaBean> subareaBeans){
        List<Integer> list = new ArrayList<>();

        if(subareaBeans == null){
            return list;
        }

        for(SubareaBean subareaBean : subareaBeans){
            list.add(subareaBean.getId());
        }

        return list;
    }

    /**
     * Linear search that returns -1 when no bean has the id; it needs mSubareaBeans to be loaded.
     */
    public int getPosition(int id){

        for(int i = 0; i < mSubareaBeans.size(); i ++){
            if(mSubareaBeans.get(i).getId() == id){
                return i;
            }
        }
        return -1;
    }

    /**
     * With full-list ids [5,8,2] and input [2,9], the result is [2], since 9 is not found and is
     * skipped.
     */
    public List<Integer> getPositions(List<Integer> ids){
        List<Integer> list = new ArrayList<>();

        if(ids == null){
            return list;
        }

        for(int id : ids){
            int position = getPosition(id);
            if(position != -1){
                list.add(position);
            }
        }

        return list;
    }

    @Override
    public ActivityHomeSubareaChooseBinding getViewBinding() {
        return ActivityHomeSubareaChooseBinding.inflate(getLayoutInflater());
    }
}
