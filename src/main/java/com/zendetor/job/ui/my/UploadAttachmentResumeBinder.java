/*
 * Draws one résumé file row in the upload list. A bean with an empty file name is the placeholder
 * row: it shows the add icon and upload hints, and hides the status and the rejection reason. Any
 * other bean shows its size and upload time, an icon chosen by extension, the name with extension,
 * an audit status taken from type, and the first audit remark when type is not 1.
 */
package com.zendetor.job.ui.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeFileBean;
import com.zendetor.job.databinding.ItemUploadAttachmentResumeBinding;
import com.zendetor.job.utils.FormatDateUtils;

import com.blankj.utilcode.util.StringUtils;

import java.text.SimpleDateFormat;

public class UploadAttachmentResumeBinder extends QuickViewBindingItemBinder<ResumeFileBean, ItemUploadAttachmentResumeBinding> {
    @Override
    public void convert(@NonNull BinderVBHolder<ItemUploadAttachmentResumeBinding> holder, ResumeFileBean data) {
        //如果等于空 -- 附件简历不存在，则显示默认不同布局
        if (StringUtils.isEmpty(data.getFile_name())) {
            holder.getViewBinding().ivAttachmentIcon.setImageResource(R.drawable.ic_add_resume);
            holder.getViewBinding().tvName.setText("点击上传附件简历");
            holder.getViewBinding().tvDescription.setText("支持上传PDF、WORD格式，文件大小不超过20M。");
            holder.getViewBinding().tvMore.setImageResource(R.drawable.ic_upload);
            // Hidden explicitly because a recycled view may still show these from an earlier file
            // row.
            holder.getViewBinding().llRefuseResumeReason.setVisibility(View.GONE);
            holder.getViewBinding().tvResumeState.setVisibility(View.GONE);
        } else {  //存在，则显示数据
            holder.getViewBinding().tvMore.setImageResource(R.drawable.ic_resume_more);
            // Size is divided by 1000 as a float, so a size of 20480 prints as "20.48 KB".
            float a = data.getSize() / 1000F;
            holder.getViewBinding().tvDescription.setText(a + " KB " + FormatDateUtils.getTime(data.getCreated_at(), new SimpleDateFormat("yyyy-MM-dd HH:mm")) + " 上传");
            // The extension match is case-sensitive, so "PDF" gets the image icon.
            if (data.getExt().equals("pdf")) {
                holder.getViewBinding().ivAttachmentIcon.setImageResource(R.drawable.ic_pdf);
            } else if (data.getExt().equals("docx") || data.getExt().equals("doc")) {
                holder.getViewBinding().ivAttachmentIcon.setImageResource(R.drawable.ic_doc);
            } else {
                holder.getViewBinding().ivAttachmentIcon.setImageResource(R.drawable.ic_png);
            }
            holder.getViewBinding().tvName.setText(data.getFile_name() + "." + data.getExt());
            holder.getViewBinding().tvResumeState.setVisibility(View.VISIBLE);
            // The background is cleared on every bind because only the rejected branch sets one
            // and recycled views would otherwise keep it.
            holder.getViewBinding().tvResumeState.setBackground(null);
            // Type 0 shows pending in blue, type 1 shows no text, and any other value shows
            // rejected in red on a rounded background.
            if (data.getType() == 0) {
                holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_0078FF));
                holder.getViewBinding().tvResumeState.setText("待审核");
            } else if (data.getType() == 1) {
                holder.getViewBinding().tvResumeState.setText("");
            } else {
                holder.getViewBinding().tvResumeState.setText("已拒绝");
                holder.getViewBinding().tvResumeState.setTextColor(getContext().getResources().getColor(R.color.color_E84C3D));
                holder.getViewBinding().tvResumeState.setBackground(getContext().getResources().getDrawable(R.drawable.bg_round_10_fdefef));
            }
            //显示未通过原因
            if (data.getResumeAuditLog()!=null &&data.getResumeAuditLog().size() >0&&data.getType() !=1) {
                holder.getViewBinding().llRefuseResumeReason.setVisibility(View.VISIBLE);
                holder.getViewBinding().tvRefuseResumeReason.setText("未通过审核："+data.getResumeAuditLog().get(0).getRemark());
            }else {
                holder.getViewBinding().llRefuseResumeReason.setVisibility(View.GONE);
            }
        }

    }

    @NonNull
    @Override
    public ItemUploadAttachmentResumeBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemUploadAttachmentResumeBinding.inflate(inflater, parent, false);
    }
}
