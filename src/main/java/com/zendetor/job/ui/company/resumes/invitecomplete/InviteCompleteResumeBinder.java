/*
 * Draws one invite-option row: the label, plus enabled and selected states taken from the bean.
 * The activity resets its list after every toggle, so this redraw is what shows a changed
 * selection.
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.databinding.ItemInviteCompleteResumeBinding;

public class InviteCompleteResumeBinder extends QuickViewBindingItemBinder<InviteCompleteResumeBean, ItemInviteCompleteResumeBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<ItemInviteCompleteResumeBinding> vbHolder, InviteCompleteResumeBean data) {
        vbHolder.getViewBinding().tvMenuName.setText(data.getLabel());
        vbHolder.getViewBinding().tvMenuName.setEnabled(data.isEnable());
        // Only enabled options show their select flag on the icon. Disabled ones just get a
        // disabled icon and their flag is not applied.
        if (data.isEnable()) {
            vbHolder.getViewBinding().ivMenuSelect.setEnabled(true);
            vbHolder.getViewBinding().ivMenuSelect.setSelected(data.isSelect());
        } else {
            vbHolder.getViewBinding().ivMenuSelect.setEnabled(false);
        }
    }

    @NonNull
    @Override
    public ItemInviteCompleteResumeBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int viewType) {
        // Passes false for attach because the RecyclerView adds the row view itself.
        return ItemInviteCompleteResumeBinding.inflate(layoutInflater, viewGroup, false);
    }
}
