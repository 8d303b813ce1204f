/*
 * Renders one row of the blocked-company list. It shows the company name from the item's nested
 * company object and an action label reading "解除" in an error color with an error-style
 * background. ShieldCompanyActivity handles taps on that label through the adapter by view id.
 */
package com.zendetor.job.ui.my.person.shield;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ShieldCompanyBean;
import com.zendetor.job.databinding.ItemShieldCompanyBinding;

public class ShieldCompanyBinder extends QuickViewBindingItemBinder<ShieldCompanyBean.Items, ItemShieldCompanyBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemShieldCompanyBinding> binderVBHolder, ShieldCompanyBean.Items items) {
        binderVBHolder.getViewBinding().tvShieldCompanyName.setText(items.getCompany().getName());
        binderVBHolder.getViewBinding().tvShieldCompanyEdit.setText("解除");
        binderVBHolder.getViewBinding().tvShieldCompanyEdit.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
        binderVBHolder.getViewBinding().tvShieldCompanyEdit.setBackgroundResource(R.drawable.shape_label_error);
    }

    @NonNull
    @Override
    public ItemShieldCompanyBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with attachToParent false because the RecyclerView attaches the row itself.
        return ItemShieldCompanyBinding.inflate(layoutInflater,viewGroup,false);
    }
}
