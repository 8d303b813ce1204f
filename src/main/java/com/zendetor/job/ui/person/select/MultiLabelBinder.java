/*
 * Draws one MoreLabelBean as a title above a LabelsView of its CodeValueBean labels, and keeps the
 * bean's select code in step with taps so the activity can read the choice back from the bean.
 * After the labels are set, existing selections are restored from each label's isSelect flag.
 */
package com.zendetor.job.ui.person.select;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.donkingliang.labels.LabelsView;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.MoreLabelBean;
import com.zendetor.job.databinding.ItemMoreLabelBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MultiLabelBinder extends QuickViewBindingItemBinder<MoreLabelBean, ItemMoreLabelBinding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemMoreLabelBinding> holder, MoreLabelBean data) {
        ItemMoreLabelBinding binding = holder.getViewBinding();
        binding.tvLvTitle.setText(data.getName());
        // Unselected labels show grey text and selected labels use the theme's main color.
        ColorStateList colors = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"), MyThemeUtils.mMainColorRes);
        binding.lv.setLabelTextColor(colors);
        // Single-choice rows use SINGLE_IRREVOCABLY, so tapping the selected label again does not
        // clear it.
        binding.lv.setSelectType(data.isMultiple() ? LabelsView.SelectType.MULTI : LabelsView.SelectType.SINGLE_IRREVOCABLY);
        // Each label shows its value text on one line, cut off with an ellipsis when too long.
        binding.lv.setLabels(data.getLabels(), (label, position, labelBean) -> {
            label.setEllipsize(TextUtils.TruncateAt.END);
            label.setMaxLines(1);
            return labelBean.getValue();
        });
        binding.lv.setOnLabelClickListener((label, labelBean, position) -> {
            // List of the selected label data at the moment of the tap, before position 0 is
            // removed below.
            List<CodeValueBean> list = binding.lv.getSelectLabelDatas();
            if (data.isMultiple()) {
                // In multi-choice rows position 0 works as the clear-all entry: tapping it empties
                // the code and leaves only that label selected.
                if (position == 0) {
                    data.setSelectCode("");
                    binding.lv.setSelects(0);
                } else {
                    List<Integer> selects = binding.lv.getSelectLabels();
                    // Picking any other label drops position 0 from both the view's selection and
                    // the data list. For example, selections [0, 3] become [3], and the code is
                    // built from label 3 alone.
                    if (selects.contains(0)) {
                        int index = selects.indexOf(0);
                        selects.remove((Integer) 0);
                        binding.lv.setSelects(selects);
                        list.remove(index);
                    }
                    // Joins the remaining codes with commas, for example codes "2" and "5" give
                    // "2,5", the format setSelect splits when the rows are rebuilt.
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            builder.append(list.get(i).getCode());
                        } else {
                            builder.append(",");
                            builder.append(list.get(i).getCode());
                        }
                    }
                    data.setSelectCode(builder.toString());
                }
            } else {
                // Single-choice rows store the code of the one selected label and ignore a tap
                // that leaves nothing selected.
                if (list.size() > 0) {
                    data.setSelectCode(list.get(0).getCode());
                }
            }
        });

        // Collects the index of every label flagged by setSelect and applies them after setLabels,
        // so the marked choices show when the row is drawn.
        ArrayList<Integer> selects = new ArrayList<>();
        for (int i = 0; i < data.getLabels().size(); i++) {
            //如果数字对象的属性在bean里是true，说明这个标签应该被选中
            if (data.getLabels().get(i).isSelect()) {
                selects.add(i);
            }
        }
        binding.lv.setSelects(selects);
    }

    @NotNull
    @Override
    public ItemMoreLabelBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent, int viewType) {
        return ItemMoreLabelBinding.inflate(layoutInflater, parent, false);
    }
}
