/*
 * Binds the separator rows that the activity puts before the company and job blocks; each row's
 * one flag decides whether its extra view shows.
 */
package com.zendetor.job.ui.home.announcement.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.AnnouncementDetailLineBean;
import com.zendetor.job.databinding.ItemAnnouncementDetailLineBinding;

public class AnnouncementDetailLineBinder extends QuickViewBindingItemBinder<AnnouncementDetailLineBean, ItemAnnouncementDetailLineBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemAnnouncementDetailLineBinding> holder, AnnouncementDetailLineBean data) {
        // The flag is true only when the separator directly follows attachments, so
        // ivAnnouncementDetailLine1 shows there and nowhere else.
        holder.getViewBinding().ivAnnouncementDetailLine1.setVisibility(data.isShowPadding() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ItemAnnouncementDetailLineBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemAnnouncementDetailLineBinding.inflate(layoutInflater, viewGroup, false);
    }
}
