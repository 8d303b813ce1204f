/*
 * Renders one site verification photo in the dialog's gallery. The adapter inflates one view
 * binding per item and then calls convert to load that item's url into its image view through
 * ImgUtils.
 */
package com.zendetor.job.ui.person.job.details.verification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.bean.SiteVerificationBean
import com.zendetor.job.databinding.ItemPlaceVerificationAlbumBinding
import com.zendetor.job.utils.ImgUtils

/**
 * 核验场地图片
 */
class PlatformVerificationPlaceAlbumBinder :
    QuickViewBindingItemBinder<SiteVerificationBean, ItemPlaceVerificationAlbumBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemPlaceVerificationAlbumBinding>,
        data: SiteVerificationBean
    ) {
        ImgUtils.load(context, data.url, holder.viewBinding.ivItemPlaceVerification)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPlaceVerificationAlbumBinding {
        // attachToParent is false because the RecyclerView adds the item view to the parent
        // itself.
        return ItemPlaceVerificationAlbumBinding.inflate(layoutInflater, parent, false)
    }
}
