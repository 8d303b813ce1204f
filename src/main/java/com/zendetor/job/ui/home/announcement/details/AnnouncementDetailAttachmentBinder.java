/*
 * Binds an attachment row in the announcement detail list, showing only the attachment's file
 * name.
 */
package com.zendetor.job.ui.home.announcement.details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.AnnouncementDetailBean;
import com.zendetor.job.databinding.ItemAnnouncementDetailAttachmentBinding;

public class AnnouncementDetailAttachmentBinder extends QuickViewBindingItemBinder<AnnouncementDetailBean.Attachments, ItemAnnouncementDetailAttachmentBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemAnnouncementDetailAttachmentBinding> holder, AnnouncementDetailBean.Attachments attachments) {
        // Joins name and extension with a dot, so name "notice" and ext "pdf" show as
        // "notice.pdf", matching the file name the activity uses when downloading.
        holder.getViewBinding().tvAnnouncementDetailAttachment.setText(attachments.getName() + "." + attachments.getExt());
    }

    @NonNull
    @Override
    public ItemAnnouncementDetailAttachmentBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemAnnouncementDetailAttachmentBinding.inflate(layoutInflater, viewGroup, false);
    }
}
