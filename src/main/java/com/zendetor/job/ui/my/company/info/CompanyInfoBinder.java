/*
 * Binds one CompanyInfoItemBean into a name/value row for a multi-type adapter.
 * onCreateViewBinding inflates the row without attaching it, and convert fills it again on every
 * bind.
 */
package com.zendetor.job.ui.my.company.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoItemBean;
import com.zendetor.job.databinding.ItemBasicInfoBinding;
import com.zendetor.job.utils.DensityUtil;

public class CompanyInfoBinder extends QuickViewBindingItemBinder<CompanyInfoItemBean, ItemBasicInfoBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemBasicInfoBinding> holder, CompanyInfoItemBean bean) {
        // Horizontal padding is 20dp converted to pixels for the current density, and top and
        // bottom are forced to 0 on each bind.
        int padding = DensityUtil.dp2px(getContext(), 20);
        holder.getViewBinding().cslMenu.setPadding(padding, 0 , padding, 0);
        holder.getViewBinding().tvInfoName.setText(bean.getName());
        holder.getViewBinding().tvInfoValue.setText(bean.getValue());
        // The hint appears only while the value text is empty, so a row with no value still shows
        // a prompt.
        holder.getViewBinding().tvInfoValue.setHint(bean.getHint());
        // GONE takes the required marker out of the layout, so rows that don't need it leave no
        // blank gap.
        holder.getViewBinding().tvInfoNeed.setVisibility(bean.isNeed() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ItemBasicInfoBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemBasicInfoBinding.inflate(layoutInflater, viewGroup, false);
    }
}
