/*
 * Binds one custom-field row, showing the field's label with a full-width colon and its value. The
 * value view's hint depends on whether the field is free text or picked from options.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.databinding.ItemCustomFieldBinding;

public class CustomFieldBinder extends QuickViewBindingItemBinder<CustomerFieldBean, ItemCustomFieldBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemCustomFieldBinding> holder, CustomerFieldBean customerFieldBean) {
        // For example, a label "Salary" is shown as "Salary：". A null label is shown as "null：",
        // because string concatenation renders null that way.
        holder.getViewBinding().tvKey.setText(customerFieldBean.getLabel() + "：");
        holder.getViewBinding().tvValue.setText(customerFieldBean.getValue());

        // Text fields get the hint "请输入" (please enter) and all other fields get "请选择" (please
        // select). A TextView shows its hint only while its text is empty, so the hint appears
        // only for fields with no value.
        holder.getViewBinding().tvValue.setHint(customerFieldBean.isText() ? "请输入" : "请选择");
    }

    @NonNull
    @Override
    public ItemCustomFieldBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so that the list, not the inflater, adds the row to its parent.
        return ItemCustomFieldBinding.inflate(layoutInflater,viewGroup,false);
    }
}
