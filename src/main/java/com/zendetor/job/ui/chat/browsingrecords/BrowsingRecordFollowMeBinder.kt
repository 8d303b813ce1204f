/*
 * Fills one browsing-record row for a followed company from a BrowseListBean.ItemsBean: logo,
 * name, service and certification badges, one dictionary-resolved label, scale, area and a summary
 * of its job list. The RecyclerView adapter inflates the row through onCreateViewBinding and then
 * calls convert for each item. The label dictionary is read lazily from SystemConst.getDict() and
 * kept in a field shared by every row this binder fills, so it is looked up once per binder
 * instance.
 */
package com.zendetor.job.ui.chat.browsingrecords

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.google.gson.JsonObject
import com.zendetor.job.R
import com.zendetor.job.base.BrowseListBean
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.ItemRecordFollowMeBinding
import com.zendetor.job.utils.MyThemeUtils

class BrowsingRecordFollowMeBinder :
    QuickViewBindingItemBinder<BrowseListBean.ItemsBean, ItemRecordFollowMeBinding>() {

    //  企业标签字典
    private var mCompanyLabelList: JsonObject? = null

    /**
     * 企业标签字典
     */
    private fun getCompanyLabelList(): JsonObject? {
        // Until a dictionary is found the field stays null, so a missing dictionary is retried on
        // the next call instead of being cached as absent.
        if (mCompanyLabelList == null) {
            SystemConst.getDict()?.run {
                mCompanyLabelList = cOMPANY_LABEL_LIST
            }
        }
        return mCompanyLabelList
    }

    override fun convert(
        holder: BinderVBHolder<ItemRecordFollowMeBinding>,
        item: BrowseListBean.ItemsBean
    ) {
        item ?: return
        val viewBind = holder.viewBinding
        val company = item.company
        viewBind.apply {
            ivDeleteIcon.visibility = View.VISIBLE
            //Logo
            Glide.with(context)
                .load(company.logo?.url.orEmpty())
                .placeholder(R.drawable.avatat_default_company)
                .into(ivLogo)
            //企业名字
            tvCompanyName.text = company.name
            //是否易代聘
            service.root.visibility = if (company.is_service == 1) View.VISIBLE else View.GONE
            // 是否企业认证
            auth.root.visibility =
                if (company.is_service == 0 && company.is_vip == true && company.auth == 1
                ) View.VISIBLE
                else View.GONE
            //企业标签
            if (!TextUtils.isEmpty(company.labels?.replace(",", "").orEmpty())) {
                label.root.visibility = View.VISIBLE
                // Each known label code overwrites the same text view. The label view is hidden
                // only when no code is found in the dictionary.
                var hasLabel = false
                for (labels in company.labels.split(",")) {
                    // Empty pieces from doubled or trailing commas are skipped.
                    if (!TextUtils.isEmpty(labels)) {
                        //  多个标签
                        val labelValue = getCompanyLabelList()?.get(labels)?.asString.orEmpty()
                        if (labelValue.isNotBlank()) {
                            label.tvLabel.text = labelValue
                            hasLabel = true
                        }
                    }
                }
                label.root.visibility = if (hasLabel) View.VISIBLE else View.GONE
            } else
                label.root.visibility = View.GONE
            //企业规模
            tvScale.text = company.scale_value
            //企业区域
            tvSubarea.text = company.subarea?.name.orEmpty()
            if (company.infoList != null && company.infoList.size > 0) {
                llJob.visibility = View.VISIBLE
                //设置职位名称字体颜色
                MyThemeUtils.setTextViewColor(tvJobTitle)
                tvJobTitle.text = item.company.infoList.firstOrNull()?.title
                // For a list of 3 jobs the row shows the first title and "等3个职位"; the count is the
                // full list size, including the job whose title is shown.
                tvJobCount.text = "等${item.company.infoList.size}个职位"
            } else {
                llJob.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemRecordFollowMeBinding {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return ItemRecordFollowMeBinding.inflate(layoutInflater, parent, false)
    }
}
