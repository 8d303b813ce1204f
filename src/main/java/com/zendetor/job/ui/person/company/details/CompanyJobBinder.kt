/*
 * Renders one JobBean.Items as a row in the company's job list, using the ItemCompanyJobBinding
 * layout. onCreateViewBinding inflates the row without attaching it to the parent, and convert
 * fills the row's views on each bind. Rows are recycled, so convert sets the visibility of each
 * optional view on both branches rather than only when it applies.
 */
package com.zendetor.job.ui.person.company.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.JobBean
import com.zendetor.job.databinding.ItemCompanyJobBinding
import com.zendetor.job.utils.FormatDateUtils

class CompanyJobBinder :
    QuickViewBindingItemBinder<JobBean.Items, ItemCompanyJobBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCompanyJobBinding>,
        data: JobBean.Items
    ) {
        val isNewly = data.isNewly
        val isPartTime = data.work_type == 2
        // The label container is shown when the job is new, part-time (work_type 2), or both. Each
        // inner badge is then toggled by its own flag.
        if (!isNewly && !isPartTime) {
            holder.viewBinding.label.cslLabel.visibility = View.GONE
        } else {
            holder.viewBinding.label.cslLabel.visibility = View.VISIBLE
            holder.viewBinding.label.labelNew.cslLabel.visibility =
                if (isNewly) View.VISIBLE else View.GONE
            //兼职
            holder.viewBinding.label.labelPartTime.cslLabel.visibility =
                if (isPartTime) View.VISIBLE else View.GONE
        }

        holder.viewBinding.tvTitle.text = data.title

        // The recommend text view is reused to show how long ago the job info was updated, in a
        // fixed grey.
        holder.viewBinding.tvRecommend.visibility = View.VISIBLE
        holder.viewBinding.tvRecommend.text = FormatDateUtils.getRelativeTime(data.info_updated_at)
        holder.viewBinding.tvRecommend.setTextColor(ContextCompat.getColor(context, R.color.color_BBBBBB))

        holder.viewBinding.tvSalary.text = data.salary_display

        // In this list the time text is always hidden and the details button is always shown.
        holder.viewBinding.tvTime.visibility = View.GONE
        holder.viewBinding.btnDetails.visibility = View.VISIBLE

        //城市信息字符串拼装
        val region = data.region
        val regionName = SystemConst.getResumeRegionName(region)
        // When the value is "不限" it is prefixed with "经验" (or "学历" below), giving "经验不限". Any
        // other value is used as is, and null becomes an empty string.
        val expStr =
            if (data.work_years_value == "不限") "经验" + data.work_years_value else data.work_years_value ?: ""
        val eduStr = if (data.edu_value == "不限") "学历" + data.edu_value else data.edu_value ?: ""
        // For example, region name A, experience "3-5年" and education "不限" give "A · 3-5年 · 学历不限".
        // Empty parts still keep their separators.
        val companyLabel = "$regionName · $expStr · $eduStr"
        holder.viewBinding.tvCompanyLabel.text = companyLabel
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCompanyJobBinding {
        return ItemCompanyJobBinding.inflate(layoutInflater, parent, false)
    }
}
