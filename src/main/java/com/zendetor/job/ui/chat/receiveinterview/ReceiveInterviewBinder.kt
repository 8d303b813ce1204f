package com.zendetor.job.ui.chat.receiveinterview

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
import com.zendetor.job.databinding.ItemReceiveInterviewBinding
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.ImgUtils

class ReceiveInterviewBinder :QuickViewBindingItemBinder<CompanyInterviewListBean.InterviewBean, ItemReceiveInterviewBinding>() {

    private fun setSatausTag(statusTv: TextView, status: String, statusBackgroundRes: Int, statusTextColorRes: Int) {
        statusTv.text = status
        statusTv.setBackgroundResource(statusBackgroundRes)
        statusTv.setTextColor(ContextCompat.getColor(context, statusTextColorRes))
    }

    private fun setVideoApplyStatus(joinLayout: LinearLayout, joinTextView: TextView, joinImageView: ImageView, isCanJoin: Boolean) {
        if (isCanJoin) { //可进入
            joinLayout.setBackgroundResource(R.drawable.shape_resume_delivery_apply_join_tag_bg)
            joinTextView.text = "进入面试间"
            joinTextView.setTextColor(ContextCompat.getColor(context, R.color.color_0078FF))
            joinImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_0078FF))
        } else {
            joinLayout.setBackgroundResource(R.drawable.shape_resume_delivery_apply_end_tag_bg)
            joinTextView.text = "进入面试间"
            joinTextView.setTextColor(ContextCompat.getColor(context, R.color.color_CCCCCC))
            joinImageView.setColorFilter(ContextCompat.getColor(context, R.color.color_CCCCCC))
        }
    }

    private fun setVideoJoinTag(joinLayout: LinearLayout, joinTextView: TextView, joinImageView: ImageView, isShow: Boolean, isCanJoin: Boolean) {
        if (isShow) {
            joinLayout.visibility = View.VISIBLE
            setVideoApplyStatus(joinLayout, joinTextView, joinImageView, isCanJoin)
        } else {
            joinLayout.visibility = View.GONE
        }
    }


    private fun setVideoTag(videoTag : TextView, isShow: Boolean) {
        if (isShow) {
            videoTag.visibility = View.VISIBLE
        } else {
            videoTag.visibility = View.GONE
        }
    }

    private fun showMessageDialog(msg: String) {
        DialogUtils.showMessage(context, "提示",  msg, null)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemReceiveInterviewBinding {
        return ItemReceiveInterviewBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemReceiveInterviewBinding>,
        data: CompanyInterviewListBean.InterviewBean
    ) {
        val mBinding  : ItemReceiveInterviewBinding = holder.viewBinding
        mBinding.tvJobName.text = data.info?.title ?:""
        mBinding.tvCompanyName.text = data.company.name
        mBinding.tvTime.text= FormatDateUtils.formatDate(FormatDateUtils.getDate(data.date ))
        ImgUtils.load(context, data.company.logo ?: "", mBinding.ivLogo)

        if (data.isVideo==true){
            setVideoTag(mBinding.tvVideoState,isShow = true)
            mBinding.ivAddress.setImageResource(R.drawable.ic_video_gray)
            mBinding.tvAddress.text = "线上视频面试"
        }else{
            setVideoTag(mBinding.tvVideoState,isShow = false)
            mBinding.ivAddress.setImageResource(R.drawable.lable_address_gray)
            mBinding.tvAddress.text = data.address ?: ""
        }

        when(data.status_value?.value ?: "") {
            "0" -> {
                setSatausTag(mBinding.tvState, data.status_value?.label ?: "", R.color.color_F1F8FF, R.color.color_0078FF)
            }
            "1-1", "1-2", "1-3" -> {
                setSatausTag(mBinding.tvState, data.status_value?.label ?: "", R.color.color_E9F9F0, R.color.color_00B389)
            }
            "2" -> {
                setSatausTag(mBinding.tvState, data.status_value?.label ?: "", R.color.color_FEF3E3, R.color.color_FF6000)
            }
            "3-0", "3-1", "3-2" -> {
                setSatausTag(mBinding.tvState, data.status_value?.label ?: "", R.color.color_F5F5F5, R.color.color_4D4D4D)
            }
        }

        (data.status_value?.value ?: "").let { value ->
            mBinding.llJoinVideo.root.isClickable = false
            when(value) {
                "1-3" -> {
                    setVideoJoinTag(mBinding.llJoinVideo.root, mBinding.llJoinVideo.tvVideo, mBinding.llJoinVideo.ivVideo, isShow = true, isCanJoin = true)
                }
                else -> {
                    setVideoJoinTag(mBinding.llJoinVideo.root, mBinding.llJoinVideo.tvVideo, mBinding.llJoinVideo.ivVideo, isShow = false, isCanJoin = false)
                }
            }
        }
    }
}
