/*
 * Fills a row in the right-hand column from a MultiChooseRightBean. The row marks its selection
 * with either the ivRightSelect image or the tvRightSelect text. Which marker is used depends on a
 * flag fixed at construction. The entry named 全部 with id -200 hides the text marker. Every other
 * row shows its select count, or 全 when the count is zero or less.
 */
package com.zendetor.job.ui.person.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemChooseRightBinding;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;

import org.jetbrains.annotations.NotNull;

public class MultiChooseRightBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemChooseRightBinding> {

    /*
     * 是否二级地区
     * */
    private boolean mBoolSecondArea = false;

    /**
     * Leaves mBoolSecondArea false, so ordinary rows use the image marker.
     */
    public MultiChooseRightBinder() {
    }

    public MultiChooseRightBinder(boolean boolSecondArea) {
        mBoolSecondArea = boolSecondArea;
    }

    @Override
    public void convert(@NotNull BinderVBHolder<ItemChooseRightBinding> holder, MultiChooseRightBean bean) {
        ItemChooseRightBinding itemBinding = holder.getViewBinding();
        MyThemeUtils.setTextViewSelectedColor(itemBinding.tvRightName, "#333333");
        MyThemeUtils.setImageViewColor( itemBinding.ivRightSelect);
        itemBinding.tvRightName.setText(bean.getName());
        itemBinding.tvRightName.setSelected(bean.isSelect());
        // A row counts as the 全部 entry only when both its name and its id match. Because equals is
        // called on getName(), the name must not be null.
        if (bean.getName().equals("全部") && bean.getId() == -200) {
            itemBinding.tvRightSelect.setVisibility(View.GONE);
            // In second-area mode, this branch does not set ivRightSelect's visibility, so it
            // keeps whatever state it already had.
            if (!mBoolSecondArea) {
                itemBinding.ivRightSelect.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        } else {
            LogUtils.v("----  mBoolSecondArea   --------" + mBoolSecondArea);
            if (mBoolSecondArea) {
                // Only one marker's visibility is set here; the other marker is left as it was.
                itemBinding.tvRightSelect.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
            } else {
                itemBinding.ivRightSelect.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }

            // A count of 3 shows "3", while a count of 0 shows 全.
            if (bean.getSelectCount() > 0) {
                itemBinding.tvRightSelect.setText("" + bean.getSelectCount());
            } else {
                itemBinding.tvRightSelect.setText("全");
            }
        }

    }

    @NotNull
    @Override
    public ItemChooseRightBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        ItemChooseRightBinding binding = ItemChooseRightBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

}
