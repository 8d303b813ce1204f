/*
 * Binds one company album image into a card sized from the screen width, hiding the video overlay
 * and loading the image URL through ImgUtils. CompanyAlbumVideoBinder uses the same layout and
 * sizing, so the two card types line up in one list.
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

class CompanyAlbumBinder :
    QuickViewBindingItemBinder<CompanyDetailBean.CompanyAlbumBean, ItemCompanyAlbumBinding>() {
    override fun convert(
        holder: BinderVBHolder<ItemCompanyAlbumBinding>,
        data: CompanyDetailBean.CompanyAlbumBean
    ) {
        val binding = holder.viewBinding
        var layoutParams = binding.root.layoutParams
        // Integer division runs before the multiply: on a 1080 px screen, 1080 / 11 = 98, times 4
        // gives 392 px wide, and the next line makes it 196 px tall.
        layoutParams.width = ScreenUtils.getScreenWidth() / 11 * 4
        layoutParams.height = layoutParams.width / 2
        binding.root.layoutParams = layoutParams
        // Set on every bind so an image card never shows the video overlay.
        binding.flVideo.visibility = View.GONE
        ImgUtils.load(context, data.url, binding.image)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCompanyAlbumBinding {
        return ItemCompanyAlbumBinding.inflate(layoutInflater, parent, false)
    }
}
