/*
 * Binds a home-page block of featured companies. The outer row takes its background and an
 * optional spacer from the item's flags, then hosts a horizontal RecyclerView whose nested
 * BinderAdapter draws each company with HomeCompanyItemBinder. Tapping a company opens its detail
 * screen by id. Each bind builds a new nested adapter, so the inner list always matches the
 * current item's list.
 */
package com.zendetor.job.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.bean.CompaniesVipBean
import com.zendetor.job.bean.HomeData
import com.zendetor.job.databinding.LayoutHomeCompanyBinding
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity
import com.zendetor.job.utils.DensityUtil
import com.blankj.utilcode.util.ColorUtils

class HomeCompanyBinder : QuickViewBindingItemBinder<HomeData.CompaniesVip, LayoutHomeCompanyBinding>() {
    override fun convert(holder: BinderVBHolder<LayoutHomeCompanyBinding>, data: HomeData.CompaniesVip) {
        val viewBinding = holder.viewBinding
        if (data.is_transparent) {
            viewBinding.llHomeCompany.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        } else {
            viewBinding.llHomeCompany.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF))
        }

        // margin_bottom is in dp and becomes the divider's height. For example, 10 gives a
        // full-width divider 10dp tall, converted to pixels by DensityUtil. A value of 0 or less
        // hides the divider with GONE, so it takes no space.
        if (data.margin_bottom > 0) {
            viewBinding.linearViewDivider.visibility = View.VISIBLE
            // The cast requires the divider's parent to be a LinearLayout.
            val layoutParams = viewBinding.linearViewDivider.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = DensityUtil.dp2px(context, data.margin_bottom)
            viewBinding.linearViewDivider.layoutParams = layoutParams
        } else {
            viewBinding.linearViewDivider.visibility = View.GONE
        }

        val binderAdapter = BinderAdapter()
        binderAdapter.addItemBinder(CompaniesVipBean.Items::class.java, HomeCompanyItemBinder())
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.rlCompany.layoutManager = layoutManager
        viewBinding.rlCompany.adapter = binderAdapter
        binderAdapter.setList(data.list)

        // The item is type-checked before navigating because getItem is not typed to
        // CompaniesVipBean.Items.
        binderAdapter.setOnItemClickListener { _, _, position ->
            val itemData = binderAdapter.getItem(position)
            if (itemData is CompaniesVipBean.Items) {
                CompanyDetailActivity.skipTo(context, itemData.id)
            }
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): LayoutHomeCompanyBinding {
        return LayoutHomeCompanyBinding.inflate(layoutInflater, parent, false)
    }
}
