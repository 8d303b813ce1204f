/*
 * Draws one search result row: the item name with the typed key colored through a span, and below
 * it a path line in the form group name, then ">", then item name. The key is the search text that
 * the activity's text watcher stored on each bean just before filtering.
 */
package com.zendetor.job.ui.company.select;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.MultiChooseRightBean;
import com.zendetor.job.databinding.ItemSearchCategoryBinding;
import com.zendetor.job.utils.MyUtils;

public class CompanyChooseCategorySearchBinder extends QuickViewBindingItemBinder<MultiChooseRightBean, ItemSearchCategoryBinding> {
    @NonNull
    @Override
    public ItemSearchCategoryBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        return ItemSearchCategoryBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemSearchCategoryBinding> vbHolder, MultiChooseRightBean data) {
        String name = data.getName();
        String keyText = data.getKey();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(name);
        // The span has an empty onClick and is used only for styling: updateDrawState removes the
        // underline and applies color_0078FF to the matched range.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getContext().getResources().getColor(R.color.color_0078FF));
            }
        };
        // 高亮名称中匹配的搜索关键字
        builder.setSpan(clickableSpan, name.indexOf(keyText), name.indexOf(keyText) + keyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 点击时不显示高亮背景
        vbHolder.getViewBinding().tvCategoryName.setMovementMethod(LinkMovementMethod.getInstance());
        vbHolder.getViewBinding().tvCategoryName.setHighlightColor(MyUtils.parseColor("#00FFFFFF"));
        vbHolder.getViewBinding().tvCategoryName.setText(builder);
        // Shows where the item sits, for example "GroupName>ItemName", using the group name stored
        // when the beans were built.
        vbHolder.getViewBinding().tvCategoryValue.setText(data.getLeftName() + ">" + data.getName());
    }
}
