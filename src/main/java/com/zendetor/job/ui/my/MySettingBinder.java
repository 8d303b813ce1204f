/*
 * Binds a MySettingBean into a settings row: Glide loads the icon from the bean's resource id, and
 * the name and value go into their text views.
 */
package com.zendetor.job.ui.my;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.MySettingBean;
import com.zendetor.job.databinding.ItemMySettingBinding;

public class MySettingBinder extends QuickViewBindingItemBinder<MySettingBean, ItemMySettingBinding>{

    @Override
    public void convert(@NonNull BinderVBHolder<ItemMySettingBinding> holder, MySettingBean mySettingBean) {
        Glide.with(getContext())
                .load(mySettingBean.getResId())
                .into(holder.getViewBinding().ivSetting);
        holder.getViewBinding().tvSettingName.setText(mySettingBean.getName());
        holder.getViewBinding().tvSettingValue.setText(mySettingBean.getValue());
    }

    @NonNull
    @Override
    public ItemMySettingBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, since the RecyclerView attaches the row.
        return ItemMySettingBinding.inflate(layoutInflater,viewGroup,false);
    }
}
