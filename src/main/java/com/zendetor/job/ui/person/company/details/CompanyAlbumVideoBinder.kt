/*
 * Binds a company's video entry with the same album card layout and size as CompanyAlbumBinder,
 * but shows the video overlay and loads the video's cover image rather than a photo URL.
 */
package com.zendetor.job.ui.person.company.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.CompanyDetailBean
import com.zendetor.job.databinding.ItemCompanyAlbumBinding
import com.zendetor.job.utils.ImgUtils
import com.blankj.utilcode.util.ScreenUtils

class CompanyAlbumVideoBinder :
    QuickViewBindingItemBinder<CompanyDetailBean.DefaultVideoBean, ItemCompanyAlbumBinding>() {
    override fun convert(
        holder: BinderVBHolder<ItemCompanyAlbumBinding>,
        data: CompanyDetailBean.DefaultVideoBean
    ) {
        val binding = holder.viewBinding
        var layoutParams = binding.root.layoutParams
        // Same sizing as the image card, with division before multiply, so a 1080 px screen gives
        // a 392 by 196 px card.
        layoutParams.width = ScreenUtils.getScreenWidth() / 11 * 4
        layoutParams.height = layoutParams.width / 2
        binding.root.layoutParams = layoutParams
        // Shown on every bind, which marks this card as a video rather than a still image.
        binding.flVideo.visibility = View.VISIBLE
        ImgUtils.load(context, data.cover, binding.image)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCompanyAlbumBinding {
        return ItemCompanyAlbumBinding.inflate(layoutInflater, parent, false)
    }
}
