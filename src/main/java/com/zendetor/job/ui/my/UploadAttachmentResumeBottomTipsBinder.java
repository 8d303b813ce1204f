/*
 * Binds the single tips row placed at the end of the résumé list. The row's layout is inflated as
 * is and convert sets nothing, so everything shown comes from the layout and the bean's fields are
 * never read.
 */
package com.zendetor.job.ui.my;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.UploadAttachmentResumeTipsBean;
import com.zendetor.job.databinding.ItemUploadAttachmentResumeBottomTipsBinding;

public class UploadAttachmentResumeBottomTipsBinder extends QuickViewBindingItemBinder<UploadAttachmentResumeTipsBean, ItemUploadAttachmentResumeBottomTipsBinding> {
    @NonNull
    @Override
    public ItemUploadAttachmentResumeBottomTipsBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        return ItemUploadAttachmentResumeBottomTipsBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemUploadAttachmentResumeBottomTipsBinding> holder, UploadAttachmentResumeTipsBean data) {

    }
}
