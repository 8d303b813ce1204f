/*
 * Binds one AlbumEditBean into a thumbnail of the album editor: the image, a border that marks the
 * selected photo and a label shown only on the default photo. AlbumEditActivity registers this
 * binder on its BinderAdapter and rebinds all items through setList after each selection, order or
 * default change, so these flags always come from the beans.
 */
package com.zendetor.job.ui.my.company.info.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.databinding.ItemAlbumEditPhotoBinding;
import com.zendetor.job.utils.DensityUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 相册编辑图片
 */
public class AlbumEditBinder extends QuickViewBindingItemBinder<AlbumEditBean, ItemAlbumEditPhotoBinding> {

    /**
     * Each bind reloads the thumbnail: CenterCrop first, then 2dp rounded corners, in that order.
     */
    @Override
    public void convert(@NonNull BinderVBHolder<ItemAlbumEditPhotoBinding> holder, AlbumEditBean bean) {
        Glide.with(getContext())
                .load(bean.getUrl())
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(DensityUtil.dp2px(getContext(), 2))))
                .into( holder.getViewBinding().ivAlbumEditPhoto);
        // The selected and unselected shapes differ only through these drawables, and isSelect is
        // set by the activity before the list is rebound.
        holder.getViewBinding().ivAlbumEditPhoto.setBackgroundResource(bean.isSelect() ? R.drawable.shape_item_album_edit_select : R.drawable.shape_item_album_edit_unselect);
        // GONE removes the default label from layout for every photo but the one flagged default.
        holder.getViewBinding().tvAlbumEditPhoto.setVisibility(bean.isDefaultPic() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ItemAlbumEditPhotoBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches item views itself.
        return ItemAlbumEditPhotoBinding.inflate(inflater, parent, false);
    }
}
