/*
 * Binds one auto-reply phrase to its list row. Each convert call tints the radio button grey when
 * unchecked and the theme colour when checked, checks it when the phrase is marked as chosen, and
 * shows the phrase text.
 */
package com.zendetor.job.ui.my.settings.autoreply;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.databinding.ItemPhraseAutoReplyBinding;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

public class AutoReplyPhraseBinder extends QuickViewBindingItemBinder<IMChatPhraseBean.ChatPhraseBean, ItemPhraseAutoReplyBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemPhraseAutoReplyBinding> holder, IMChatPhraseBean.ChatPhraseBean data) {
        ItemPhraseAutoReplyBinding binding = holder.getViewBinding();
        //初始化多选框样式
        ColorStateList colorStateList = MyThemeUtils.createColorStateCheckedList(MyUtils.parseColor("#999999"), MyThemeUtils.mMainColorRes);
        binding.rbDefault.setButtonTintList(colorStateList);
        // isChoose is set by the activity when a phrase's id matches the server's choice; because
        // rows are recycled, the checked state is set again on every bind.
        binding.rbDefault.setChecked(data.isChoose());
        binding.tvContent.setText(data.getContent());

    }

    @NonNull
    @Override
    public ItemPhraseAutoReplyBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because the RecyclerView attaches the row itself.
        return ItemPhraseAutoReplyBinding.inflate(inflater, parent, false);
    }
}
