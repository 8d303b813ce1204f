/*
 * Renders the trailing add entry of the skill list. It tints the icon, the text and the background
 * with the theme helpers and shows the bean's name as the label.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeSkillAddBean;
import com.zendetor.job.databinding.ItemResumeSkillAddBinding;
import com.zendetor.job.utils.MyThemeUtils;

import org.jetbrains.annotations.NotNull;

public class ResumeSkillAddBinder extends QuickViewBindingItemBinder<ResumeSkillAddBean, ItemResumeSkillAddBinding> {
    @Override
    public void convert(@NotNull BinderVBHolder<ItemResumeSkillAddBinding> binderVBHolder, ResumeSkillAddBean resumeSkillAddBean) {
        MyThemeUtils.setImageViewColor(binderVBHolder.getViewBinding().ivSkillAdd);
        MyThemeUtils.setTextViewColor(binderVBHolder.getViewBinding().tvSkillAdd);
        MyThemeUtils.setShapeColorAndAlpha(binderVBHolder.getViewBinding().cslSkillAdd.getBackground(),0.1f);
        binderVBHolder.getViewBinding().tvSkillAdd.setText(resumeSkillAddBean.getName());
    }

    @NotNull
    @Override
    public ItemResumeSkillAddBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int viewType) {
        return ItemResumeSkillAddBinding.inflate(layoutInflater,viewGroup,false);
    }
}
