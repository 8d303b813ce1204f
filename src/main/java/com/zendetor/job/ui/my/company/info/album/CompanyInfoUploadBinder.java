/*
 * Supplies the upload tile that follows the photos in the album editor. Taps on it are handled by
 * the activity's item click listener, which checks for a CompanyInfoUploadBean.
 */
package com.zendetor.job.ui.my.company.info.album;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.databinding.ItemCompanyInfoUploadBinding;

public class CompanyInfoUploadBinder extends QuickViewBindingItemBinder<CompanyInfoUploadBean, ItemCompanyInfoUploadBinding> {

    @NonNull
    @Override
    public ItemCompanyInfoUploadBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemCompanyInfoUploadBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemCompanyInfoUploadBinding> twitterBeanBinderVBHolder, CompanyInfoUploadBean twitterBean) {
    }
}
