/*
 * Fills one row of a received-interview list from an InterviewBean: the candidate's name, an
 * age/education/experience line, the job title, the interview date, a circular avatar and an
 * optional gender icon. It also styles a status tag by status code, shows the video-room entry
 * only for one code, and toggles a video label. The adapter calls convert for each row it binds,
 * and views are reused across rows. For that reason convert clears the status tag and hides the
 * join layout before it applies the current item's values.
 */
package com.zendetor.job.ui.my.company.interview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zendetor.job.R
import com.zendetor.job.bean.CompanyInterviewListBean
import com.zendetor.job.databinding.ItemCompanyReceiveInterviewBinding
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.ImgUtils

/**
 * 收到的面试
 */
class CompanyReceiveInterviewBinder :
    QuickViewBindingItemBinder<CompanyInterviewListBean.InterviewBean, ItemCompanyReceiveInterviewBinding>() {

    /**
     * The bgColor argument is a resource id applied as a background resource. textColor is also a
     * resource id, which ContextCompat resolves against the binder's context.
     */
    private fun setSatausTag(textView: TextView, text: String, bgColor: Int, textColor: Int) {
        textView.text = text
        textView.setBackgroundResource(bgColor)
        textView.setTextColor(ContextCompat.getColor(context, textColor))
    }

    private fun setVideoApplyStatus(
        linearLayout: LinearLayout,
        textView: TextView,
        icon: ImageView,
        isCanJoin: Boolean,
    ) {
        // Both branches set the same label. Only the background and the tint of the text and icon
        // differ between the joinable style and the disabled style.
        if (isCanJoin) {
            linearLayout.setBackgroundResource(R.drawable.shape_resume_delivery_apply_join_tag_bg)
            textView.text = "进入面试间"
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_0078FF))
            icon.setColorFilter(ContextCompat.getColor(context, R.color.color_0078FF))
        } else {
            linearLayout.setBackgroundResource(R.drawable.shape_resume_delivery_apply_end_tag_bg)
            textView.text = "进入面试间"
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_CCCCCC))
            icon.setColorFilter(ContextCompat.getColor(context, R.color.color_CCCCCC))
        }
    }

    // 视频面试显示
    private fun setVideoJoinTag(
        joinLayout: LinearLayout,
        textView: TextView,
        icon: ImageView,
        isShow: Boolean,
        isCanJoin: Boolean,
    ) {
        // GONE hides the layout and also removes its space from the row. If the layout is hidden,
        // its text and icon are not restyled.
        if (isShow) {
            joinLayout.visibility = View.VISIBLE
            setVideoApplyStatus(joinLayout, textView, icon, isCanJoin)
        } else {
            joinLayout.visibility = View.GONE
        }
    }

    private fun setVideoTag(textView: TextView, isShow: Boolean) {
        textView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 显示提示对话框
     * @param msg 提示内容
     */
    private fun showMessageDialog(msg: String) {
        // The dialog title is always the fixed text; only the message varies.
        DialogUtils.showMessage(context, "提示", msg, null)
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemCompanyReceiveInterviewBinding>,
        data: CompanyInterviewListBean.InterviewBean,
    ) {
        val viewBinding = holder.viewBinding
        // When resume is null, none of the views in this block are touched for this row.
        data.resume?.let {
            viewBinding.tvInterviewName.text = it.name
            viewBinding.tvInterviewInfo.text =
                "${it.age}岁 · ${it.edu_value} · ${it.work_exp_value}"
            viewBinding.tvJobIntent.text = data.info.title
            // The date text is set only when date is non-null. The string is parsed by getDate and
            // then reformatted by formatDate.
            data.date?.let { d ->
                viewBinding.tvInterviewTime.text =
                    FormatDateUtils.formatDate(FormatDateUtils.getDate(data.date))
            }
            ImgUtils.loadCircle(context, it.user_photo?.url ?: "", viewBinding.ivInterviewAvatar)
            // The icon is hidden first and shown only for a non-null gender. A value of 1 picks
            // the man icon, and any other non-null value picks the woman icon.
            viewBinding.ivInterviewGender.visibility = View.GONE
            if (data.resume.gender != null) {
                viewBinding.ivInterviewGender.visibility = View.VISIBLE
                viewBinding.ivInterviewGender.setImageResource(if (data.resume.gender == 1) R.drawable.sex_man else R.drawable.sex_woman)
            }
        }

        // The tag is reset first, so a null status_value, or a code that matches no branch below,
        // leaves the tag blank. Without this reset it would keep the previous row's text and
        // colours.
        viewBinding.tvInterviewState.text = ""
        viewBinding.tvInterviewState.setBackgroundResource(0)
        data.status_value?.let {
            // The tag text always comes from status_value.label. Only the colour pair depends on
            // the code. "1-1", "1-2" and "1-3" share one pair, and "3-0", "3-1" and "3-2" share
            // another.
            when (it.value) {
                "1-1" -> {
                    setSatausTag(
                        viewBinding.tvInterviewState,
                        it.label,
                        R.color.color_E9F9F0,
                        R.color.color_00B389
                    )
                }
                "1-2" -> {
                    setSatausTag(
                        viewBinding.tvInterviewState,
                        it.label,
                        R.color.color_E9F9F0,
                        R.color.color_00B389
                    )
                }
                "1-3" -> {
                    setSatausTag(
                        viewBinding.tvInterviewState,
                        it.label,
                        R.color.color_E9F9F0,
                        R.color.color_00B389
                    )
                }
                "2" -> {
                    setSatausTag(
                        viewBinding.tvInterviewState,
                        it.label,
                        R.color.color_FEF3E3,
                        R.color.color_FF6000
                    )
                }
                "0" -> {
                    setSatausTag(
                        viewBinding.tvInterviewState,
                        it.label,
                        R.color.color_F1F8FF,
                        R.color.color_0078FF
                    )
                }
                "3-0", "3-1", "3-2" -> {
                    setSatausTag(
                        viewBinding.tvInterviewState,
                        it.label,
                        R.color.color_F5F5F5,
                        R.color.color_4D4D4D
                    )
                }
            }
        }

        // The join entry is hidden by default. It stays hidden when status_value or its value is
        // null.
        viewBinding.llJoinVideo.root.visibility = View.GONE
        data.status_value?.value?.let { value ->
            viewBinding.llJoinVideo.root.isClickable = false
            when (value) {
                "1-3" -> {
                    setVideoJoinTag(
                        viewBinding.llJoinVideo.root,
                        viewBinding.llJoinVideo.tvVideo,
                        viewBinding.llJoinVideo.ivVideo,
                        true,
                        true
                    )
                }
                else -> {
                    // Because isShow is false here, the layout is just set to GONE, and the
                    // disabled style in setVideoApplyStatus is not applied by this path.
                    setVideoJoinTag(
                        viewBinding.llJoinVideo.root,
                        viewBinding.llJoinVideo.tvVideo,
                        viewBinding.llJoinVideo.ivVideo,
                        false,
                        false
                    )
                }

            }
        }

        // The video label depends only on isVideo, separate from the status code.
        setVideoTag(viewBinding.tvVideoState, data.isVideo)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemCompanyReceiveInterviewBinding {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        return ItemCompanyReceiveInterviewBinding.inflate(layoutInflater, parent, false)
    }
}
