/*
 * Draws one search-result row: the company name plus an action button whose label, text color and
 * background show whether the company is already blocked.
 */
package com.zendetor.job.ui.my.person.shield;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ShieldCompanySearchBean;
import com.zendetor.job.databinding.ItemShieldCompanyBinding;
import com.zendetor.job.utils.MyThemeUtils;

public class ShieldCompanySearchBinder extends QuickViewBindingItemBinder<ShieldCompanySearchBean, ItemShieldCompanyBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemShieldCompanyBinding> holder, ShieldCompanySearchBean data) {
        holder.getViewBinding().tvShieldCompanyName.setText(data.getName());
        // Both branches set the label and the background, so a recycled row never keeps the look
        // of the other state.
        if (data.isBlock()) {
            MyThemeUtils.setTextViewColor(holder.getViewBinding().tvShieldCompanyEdit);
            holder.getViewBinding().tvShieldCompanyEdit.setText("解除");
            // This runs after the theme call, so the explicit red text color is the one left on a
            // blocked row.
            holder.getViewBinding().tvShieldCompanyEdit.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
            holder.getViewBinding().tvShieldCompanyEdit.setBackgroundResource(R.drawable.shape_label_error);
        } else {
            holder.getViewBinding().tvShieldCompanyEdit.setText("屏蔽");
            MyThemeUtils.setTextViewColor(holder.getViewBinding().tvShieldCompanyEdit);
            holder.getViewBinding().tvShieldCompanyEdit.setBackgroundColor(MyThemeUtils.mMainColorRes);
            // Applies 10% alpha to the theme-colored background set just above, giving a light
            // tint behind the label.
            MyThemeUtils.setDrawableAlpha(holder.getViewBinding().tvShieldCompanyEdit.getBackground(), 0.1f);
        }

    }

    @NonNull
    @Override
    public ItemShieldCompanyBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup,
                                                        int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ItemShieldCompanyBinding.inflate(layoutInflater, viewGroup, false);
    }
}
