/*
 * Binds one editable custom field row in the basic-info list, showing the field label, a required
 * marker, the current value, and a hint that depends on the field kind.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ItemBasicInfoBinding;

/**
 * 自定义字段（可编辑）
 */
public class CustomFieldEditBinder extends QuickViewBindingItemBinder<CustomerFieldBean, ItemBasicInfoBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemBasicInfoBinding> holder, CustomerFieldBean customerFieldBean) {
        holder.getViewBinding().tvInfoName.setText(customerFieldBean.getLabel());
        // When a field is not required the marker is set to GONE rather than INVISIBLE, so it
        // takes no space in the row.
        holder.getViewBinding().tvInfoNeed.setVisibility(customerFieldBean.isRequired() ? View.VISIBLE : View.GONE);
        holder.getViewBinding().tvInfoValue.setText(customerFieldBean.getValue());
        // Text fields get the hint "请输入" and all other kinds get "请选择"; either hint shows only
        // while the value is empty.
        holder.getViewBinding().tvInfoValue.setHint(customerFieldBean.isText() ? "请输入" : "请选择");
    }

    @NonNull
    @Override
    public ItemBasicInfoBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemBasicInfoBinding.inflate(layoutInflater, viewGroup, false);
    }

}
