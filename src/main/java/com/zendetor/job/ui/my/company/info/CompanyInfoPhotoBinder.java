/*
 * Binds a CompanyInfoPhotoBean into a photo tile. The image is loaded from getUrl with Glide, a
 * play icon marks entries that carry a video, and a delete icon is shown only when the bean asks
 * for it. onCreateViewBinding inflates the tile, and convert runs on each bind.
 */
package com.zendetor.job.ui.my.company.info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.databinding.ItemCompanyInfoPhotoBinding;
import com.zendetor.job.utils.DensityUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class CompanyInfoPhotoBinder extends QuickViewBindingItemBinder<CompanyInfoPhotoBean, ItemCompanyInfoPhotoBinding> {


    @Override
    public void convert(@NonNull BinderVBHolder<ItemCompanyInfoPhotoBinding> holder, CompanyInfoPhotoBean bean) {

        // Glide applies the transforms in the order given: CenterCrop first, then corners rounded by 4dp.
        // Swapping them changes the result.
        Glide.with(getContext())
                .load(bean.getUrl())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtil.dp2px(getContext(), 4))))
                .into( holder.getViewBinding().ivPhoto);
        // TextUtils.isEmpty treats null and a zero-length string alike, so a bean without a video
        // value hides the play icon.
        if (TextUtils.isEmpty(bean.getVideo())) {
            holder.getViewBinding().ivPlay.setVisibility(View.GONE);
        } else {
            holder.getViewBinding().ivPlay.setVisibility(View.VISIBLE);
        }
        // Visibility is set on both branches on every bind, so a recycled tile never keeps an icon
        // from its previous bean.
        holder.getViewBinding().ivPhotoDelete.setVisibility(bean.isShowDelete() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ItemCompanyInfoPhotoBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching to RecyclerView, which throws if the view already has a
        // parent.
        return ItemCompanyInfoPhotoBinding.inflate(inflater, parent, false);
    }
}
