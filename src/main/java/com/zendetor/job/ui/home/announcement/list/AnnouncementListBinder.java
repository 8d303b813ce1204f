/*
 * Binds one announcement row: the title, and the creation time, which FormatDateUtils parses from
 * created_at and then reformats for display.
 */
package com.zendetor.job.ui.home.announcement.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.AnnouncementBean;
import com.zendetor.job.databinding.ItemAnnouncementBinding;
import com.zendetor.job.utils.FormatDateUtils;

import org.jetbrains.annotations.NotNull;

public class AnnouncementListBinder extends QuickViewBindingItemBinder<AnnouncementBean.Items, ItemAnnouncementBinding> {

    @Override
    public void convert(@NotNull BinderVBHolder<ItemAnnouncementBinding> holder, AnnouncementBean.Items items) {

        holder.getViewBinding().tvDate.setText(FormatDateUtils.formatDate(FormatDateUtils.getDate(items.getCreated_at())));
        holder.getViewBinding().tvTitle.setText(items.getTitle());
    }

    @NotNull
    @Override
    public ItemAnnouncementBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        // The parent is passed only for layout params; attachToParent is false because
        // RecyclerView attaches item views itself.
        return ItemAnnouncementBinding.inflate(layoutInflater, viewGroup, false);
    }

}
