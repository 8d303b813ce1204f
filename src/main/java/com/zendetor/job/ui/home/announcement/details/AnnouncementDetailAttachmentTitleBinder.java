/*
 * Binds the heading row that the activity places above the attachment block; everything the row
 * shows comes from its layout.
 */
package com.zendetor.job.ui.home.announcement.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.AnnouncementDetailAttachmentTitleBean;
import com.zendetor.job.databinding.ItemAnnouncementDetailAttachmentTitleBinding;

public class AnnouncementDetailAttachmentTitleBinder extends QuickViewBindingItemBinder<AnnouncementDetailAttachmentTitleBean, ItemAnnouncementDetailAttachmentTitleBinding> {
    @NonNull
    @Override
    public ItemAnnouncementDetailAttachmentTitleBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemAnnouncementDetailAttachmentTitleBinding.inflate(layoutInflater,viewGroup,false);
    }

    /**
     * Left empty because AnnouncementDetailAttachmentTitleBean carries no data; the item only
     * marks where the heading goes in the list.
     */
    @Override
    public void convert(@NonNull BinderVBHolder<ItemAnnouncementDetailAttachmentTitleBinding> holder, AnnouncementDetailAttachmentTitleBean announcementDetailAttachmentTitleBean) {

    }
}
