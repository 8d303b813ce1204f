/*
 * Binds a CodeValueBean into a VIP rights row: an empty code marks the heading row, and any other
 * bean is shown as a name with its value.
 */
package com.zendetor.job.ui.my.company.vip;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.databinding.ItemVipRightsBinding;

public class VipRightsBinder extends QuickViewBindingItemBinder<CodeValueBean, ItemVipRightsBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemVipRightsBinding> binderVBHolder, CodeValueBean data) {
        // Heading row: fixed text "account rights are listed below", dark colour, 15sp; the value
        // view is not written in this branch.
        if (TextUtils.isEmpty(data.getCode())) {
            binderVBHolder.getViewBinding().tvVipRightName.setText("帐号权益如下");
            binderVBHolder.getViewBinding().tvVipRightName.setTextColor(getContext().getResources().getColor(R.color.color_262626));
            binderVBHolder.getViewBinding().tvVipRightName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }else {
            // Ordinary rows use a grey 14sp name with the bean's value beside it. Colour and size
            // are set in both branches, so a view recycled from the heading is reset.
            binderVBHolder.getViewBinding().tvVipRightName.setText(data.getCode());
            binderVBHolder.getViewBinding().tvVipRightName.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            binderVBHolder.getViewBinding().tvVipRightName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binderVBHolder.getViewBinding().tvVipRightValue.setText(data.getValue());
        }
    }

    @NonNull
    @Override
    public ItemVipRightsBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemVipRightsBinding.inflate(layoutInflater, viewGroup, false);
    }
}
