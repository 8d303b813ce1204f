/*
 * Binds company rows in one of three layouts, picked once when the adapter is built from
 * WelcomeActivity.companyListViewType: "2" and "3" pick their own styles and any other value picks
 * style 1. getItemType ignores the data and the position, so every row in one adapter uses the
 * same layout. convert fills the style's job section first, then the shared header: logo, name,
 * service and auth tags, one label looked up in a dictionary, scale and subarea. The label
 * dictionary is read from SystemConst on first use and kept in the adapter.
 */
package com.zendetor.job.ui.person.company.list

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.google.gson.JsonObject
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CompanyListBean
import com.zendetor.job.ui.person.job.details.JobDetailActivity
import com.zendetor.job.ui.welcome.WelcomeActivity
import com.zendetor.job.utils.LogUtils
import com.zendetor.job.utils.MyThemeUtils

class CompanyListAdapter :
    BaseDelegateMultiAdapter<CompanyListBean.ItemsBean, BaseViewHolder>(null),
    LoadMoreModule {

    init {

        // The style is read only here, so changing companyListViewType later has no effect on this
        // adapter. A new adapter is needed to switch layouts.
        val companyListStyle = WelcomeActivity.companyListViewType
        LogUtils.v("WelcomeActivity.companyListViewType companyListStyle   : $companyListStyle")
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CompanyListBean.ItemsBean>() {
            override fun getItemType(
                data: List<CompanyListBean.ItemsBean>,
                position: Int,
            ): Int = if (companyListStyle == "2") {
                TYPE_STYLE_2
            } else if (companyListStyle == "3") {
                TYPE_STYLE_3
            } else {
                TYPE_STYLE_1
            }

        })

        // 绑定不同的布局
        getMultiTypeDelegate()?.addItemType(TYPE_STYLE_1, R.layout.item_company_list_1)
            ?.addItemType(TYPE_STYLE_2, R.layout.item_company_list_2)
            ?.addItemType(TYPE_STYLE_3, R.layout.item_company_list_3)
    }

    /**
     * Cache for the company label dictionary. While SystemConst.getDict() returns null, this stays
     * null and each call tries the lookup again.
     */
    private var mCompanyLabelList: JsonObject? = null
    private fun getCompanyLabelList(): JsonObject? {
        if (mCompanyLabelList == null) {
            mCompanyLabelList = SystemConst.getDict()?.getcOMPANY_LABEL_LIST()
        }
        return mCompanyLabelList
    }

    private fun setStyle1(holder: BaseViewHolder, data: CompanyListBean.ItemsBean) {
        // 公司的福利
        // 将公司tags设置显示
        val tags: MutableList<String> = ArrayList()
        data.welfare_value?.let {
            // Running total of welfare text lengths. For example, values of lengths 4, 2, 4 and 4
            // give totals of 4, 6, 10 and 14. The fourth value passes 12, so it is replaced by
            // "..." and the loop stops.
            var length = 0
            // 控制显示福利字符长度
            for (e in it) {
                val tagValue = e.value
                length += tagValue.length
                if (length > 12) {
                    tags.add("...")
                    break
                } else {
                    tags.add(tagValue)
                }
            }
        }
        // Labels are set on every bind, even when the list is empty, so a reused holder does not
        // keep the previous row's tags.
        holder.getView<LabelsView>(R.id.lv_tags).labels = tags
        if (data.infoList != null && data.infoList.size > 0) {
            // 设置招聘岗位
            holder.setGone(R.id.ll_job, false)
            // 设置招聘岗位title颜色
            val title = holder.getView<TextView>(R.id.tv_job_title)
            MyThemeUtils.setTextViewColor(title)
            holder.setText(R.id.tv_job_title, data.infoList.firstOrNull()?.title)
            // Shows the first job's title with the job count; for 3 jobs the count reads "等3个职位".
            holder.setText(R.id.tv_job_count, "等" + data.infoList.size + "个职位")
        } else {
            holder.setGone(R.id.ll_job, true)
        }
    }

    private fun setStyle2(holder: BaseViewHolder, data: CompanyListBean.ItemsBean) {
        // 设置招聘岗位
        if (data.infoList != null && data.infoList.size > 0) {
            holder.setGone(R.id.ll_job, false)
            // This is always true inside the enclosing check, so the first slot is filled whenever
            // the job section is shown.
            if (data.infoList.size >= 1) {
                val bean1 = data.infoList[0]
                holder.setText(R.id.tv_job_details1_title, bean1.title)
                holder.setText(R.id.tv_job_details1_price, bean1.salary_display)
                holder.getView<LinearLayout>(R.id.ll_job_detail_1).setOnClickListener {
                    JobDetailActivity.skipTo(context, bean1.id.toInt())
                }
            }

            if (data.infoList.size >= 2) {
                // The second slot is hidden with setVisible, not setGone, so it still keeps its
                // space in the layout when a company has only one job.
                holder.setVisible(R.id.ll_job_detail_2, true)
                val bean2 = data.infoList[1]
                holder.setText(R.id.tv_job_details2_title, bean2.title)
                holder.setText(R.id.tv_job_details2_price, bean2.salary_display)
                holder.getView<LinearLayout>(R.id.ll_job_detail_2).setOnClickListener {
                    JobDetailActivity.skipTo(context, bean2.id.toInt())
                }
            } else {
                holder.setVisible(R.id.ll_job_detail_2, false)
            }
        } else {
            holder.setGone(R.id.ll_job, true)
        }

    }

    private fun setStyle3(holder: BaseViewHolder, data: CompanyListBean.ItemsBean) {
        if (data.infoList != null && data.infoList.size > 0) {
            // 设置招聘岗位
            holder.setGone(R.id.ll_job, false)
            holder.setText(R.id.tv_job_title, data.infoList.firstOrNull()?.title)
            holder.setText(R.id.tv_job_count, "等" + data.infoList.size + "个职位")
            // 招聘岗位详情
            holder.setGone(R.id.ll_job_detail, false)
            val jobDetailsBean = data.infoList[0]
            // 职位名称
            holder.setText(R.id.tv_job_details_title, jobDetailsBean.title)
            // 薪酬
            holder.setText(R.id.tv_job_details_price, jobDetailsBean.salary_display)
            // 地区
            val regionName = SystemConst.getResumeRegionName(jobDetailsBean.region.toInt())
            // The job's region id is resolved to a name. An empty name shows "地点不限" instead.
            holder.setText(
                R.id.tv_job_details_content,
                if (TextUtils.isEmpty(regionName)) "地点不限" else regionName
            )
            holder.getView<LinearLayout>(R.id.ll_job_detail).setOnClickListener {
                JobDetailActivity.skipTo(context, jobDetailsBean.id.toInt())
            }
        } else {
            // Both job views are hidden so a reused holder does not show the previous company's
            // jobs.
            holder.setGone(R.id.ll_job, true)
            holder.setGone(R.id.ll_job_detail, true)
        }

    }

    override fun convert(holder: BaseViewHolder, item: CompanyListBean.ItemsBean) {
        if (item == null) return
        // getItemType returns only these three constants, so exactly one branch runs for each row.
        when (holder.itemViewType) {
            TYPE_STYLE_1 -> {
                setStyle1(holder, item)
            }
            TYPE_STYLE_2 -> {
                setStyle2(holder, item)
            }
            TYPE_STYLE_3 -> {
                setStyle3(holder, item)
            }
        }
        // A missing logo becomes an empty string. The load still runs on every bind, so it
        // replaces the request left from a reused row and uses the default company drawable as its
        // placeholder.
        Glide.with(context).load(item.logo?.url ?: "")
            .placeholder(R.drawable.avatat_default_company)
            .into(holder.getView<ImageView>(R.id.iv_logo))

        holder.setText(R.id.tv_company_name, item.name)

        // The service tag is shown only when is_service is exactly 1.
        holder.setGone(R.id.tag_service, item.is_service != 1)

        // 认证标签
        val authTag = item.auth != 1 || item.is_service == 1 || item.is_vip == false
        holder.setGone(R.id.tag_auth, authTag) // 认证
        var labels = item.labels
        // Commas are removed before the emptiness check, so a value such as ",," hides the label
        // tag just like null or empty does.
        if (!TextUtils.isEmpty(labels?.replace(",", ""))) {
            holder.setGone(R.id.tag_label, false) // 公司标签
            labels = item.labels ?: ""
            // Each resolved label overwrites tv_label, so only the last one is shown. The tag is
            // hidden only when no label is found in the dictionary.
            var hasLabel = false
            // For "3,,7", the empty part is skipped and keys "3" and "7" are looked up in turn. A
            // key that is missing from the dictionary yields an empty string and changes nothing.
            for (e in labels.split(",")) {
                if (!TextUtils.isEmpty(e)) {
                    var content = getCompanyLabelList()?.get(e)?.asString ?: ""
                    if (!content.isNullOrBlank()) {
                        holder.setText(R.id.tv_label, content)
                        hasLabel = true
                    }
                }
            }
            // If the dictionary is still null, every lookup is empty and the tag is hidden.
            holder.setGone(R.id.tag_label, !hasLabel)
        } else {
            holder.setGone(R.id.tag_label, true) // 公司标签
        }
        holder.setText(R.id.tv_scale, item.scale_value) // 公司规模
        // A null subarea clears the text, so the row does not keep another company's area.
        holder.setText(R.id.tv_subarea, item.subarea?.name ?: "")

    }

    companion object {
        /**
         * These ids link each layout in init to its branch in convert.
         */
        private const val TYPE_STYLE_1 = 1001
        private const val TYPE_STYLE_2 = 1002 // 最多展示2个职位
        private const val TYPE_STYLE_3 = 1003
    }


}
