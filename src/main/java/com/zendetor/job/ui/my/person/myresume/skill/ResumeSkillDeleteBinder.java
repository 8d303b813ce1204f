/*
 * Renders one skill row of the skill list by showing the bean's name; clicks on the delete icon
 * are handled by ResumeSkillActivity through the adapter, not here.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.ResumeSkillBean;
import com.zendetor.job.databinding.ItemSkillDeleteBinding;

import org.jetbrains.annotations.NotNull;

public class ResumeSkillDeleteBinder extends QuickViewBindingItemBinder<ResumeSkillBean, ItemSkillDeleteBinding> {
    @Override
    public void convert(@NotNull BinderVBHolder<ItemSkillDeleteBinding> binderVBHolder, ResumeSkillBean resumeSkillBean) {
        binderVBHolder.getViewBinding().tvSkillName.setText(resumeSkillBean.getName());
    }

    @NotNull
    @Override
    public ItemSkillDeleteBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int viewType) {
        return ItemSkillDeleteBinding.inflate(layoutInflater,viewGroup,false);
    }
}
