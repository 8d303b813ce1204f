package com.zendetor.job.ui.company.position.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.JobReleaseBean;
import com.zendetor.job.databinding.ItemPositionsPageBinding;

/**
 * A row of the company's position list: the title, region · experience · education, and the
 * actions of the tab the list belongs to. Released positions can be viewed, matched, topped,
 * refreshed, edited, shared, previewed and stopped; topped positions offer renewing and removing
 * the top instead of topping; stopped positions can only be restarted, deleted or previewed. The
 * clicks are handled by PositionsPageFragment through the adapter's child-click ids.
 */
public class PositionsPageBinder extends QuickViewBindingItemBinder<JobReleaseBean.Items, ItemPositionsPageBinding> {

    private final int mStatusType;

    public PositionsPageBinder(int statusType) {
        mStatusType = statusType;
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemPositionsPageBinding> holder, JobReleaseBean.Items data) {
        ItemPositionsPageBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(data.getTitle());
        binding.tvInfo.setText(joinInfo(data));

        boolean stopped = mStatusType == PositionsPageFragment.TYPE_STATUS_STOP;
        // A position on top offers renewing and removing the top; one that is not offers topping.
        boolean onTop = mStatusType == PositionsPageFragment.TYPE_STATUS_TOP || data.isHas_tops();
        int running = stopped ? View.GONE : View.VISIBLE;
        binding.resume.setVisibility(running);
        binding.invite.setVisibility(running);
        binding.match.setVisibility(running);
        binding.refresh.setVisibility(running);
        binding.edit.setVisibility(running);
        binding.share.setVisibility(running);
        binding.close.setVisibility(running);
        binding.top.setVisibility(!stopped && !onTop ? View.VISIBLE : View.GONE);
        binding.topRenew.setVisibility(!stopped && onTop ? View.VISIBLE : View.GONE);
        binding.topDelete.setVisibility(!stopped && onTop ? View.VISIBLE : View.GONE);
        binding.stopReset.setVisibility(stopped ? View.VISIBLE : View.GONE);
        binding.stopDelete.setVisibility(stopped ? View.VISIBLE : View.GONE);
        binding.preview.setVisibility(View.VISIBLE);
    }

    /**
     * Region, experience and education joined with " · ", leaving out the empty ones.
     */
    private String joinInfo(JobReleaseBean.Items data) {
        StringBuilder builder = new StringBuilder();
        String region = data.getRegionInfo() == null ? null : data.getRegionInfo().getName();
        for (String part : new String[]{region, data.getWork_years_value(), data.getEdu_value()}) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(" · ");
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public ItemPositionsPageBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return ItemPositionsPageBinding.inflate(layoutInflater, parent, false);
    }
}
