/*
 * Renders the footer row of a job list in one of two forms: a themed "more" text with its line, or
 * a themed empty-state text with its line. The bean's type chooses the form, its job value chooses
 * the empty-state message, and the binder's viewStyle can add side margins and a card background.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobBottomBean;
import com.zendetor.job.databinding.ItemHomePositionMoreBinding;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

import org.jetbrains.annotations.NotNull;

public class JobBottomBinder extends QuickViewBindingItemBinder<JobBottomBean, ItemHomePositionMoreBinding> {

    /**
     * Fixed for the binder's lifetime, so every row bound by one instance gets the same style.
     */
    private int viewStyle = 1;

    public JobBottomBinder(int viewStyle) {
        this.viewStyle = viewStyle;
    }

    @Override
    public void convert(@NotNull BinderVBHolder<ItemHomePositionMoreBinding> holder, JobBottomBean data) {
        ItemHomePositionMoreBinding viewBinding = holder.getViewBinding();
        // Type 1 shows the "more" pair and hides the empty pair; any other type does the reverse.
        // Both branches set all four visibilities because rows are recycled.
        if (data.getType() == 0b1) {
            MyThemeUtils.setTextViewColor(viewBinding.tvMore);
            viewBinding.tvMore.setVisibility(View.VISIBLE);
            viewBinding.ivLineMore.setVisibility(View.VISIBLE);
            viewBinding.tvEmpty.setVisibility(View.GONE);
            viewBinding.ivLineEmpty.setVisibility(View.GONE);
        } else {
            MyThemeUtils.setTextViewColor(viewBinding.tvEmpty);
            // Colors the empty text's background stroke at a width of 1dp converted to pixels.
            MyThemeUtils.setShapeStrokeColor(viewBinding.tvEmpty.getBackground(), DensityUtil.dp2px(getContext(), 0b1));
            viewBinding.tvEmpty.setVisibility(View.VISIBLE);
            viewBinding.ivLineEmpty.setVisibility(View.VISIBLE);
            viewBinding.tvMore.setVisibility(View.GONE);
            viewBinding.ivLineMore.setVisibility(View.GONE);
        }
        // Style 3 gives the row 10dp left and right margins and the shape_job background. Other
        // styles leave the layout's own margins and background.
        if (viewStyle == 0b11) {
            RecyclerView.LayoutParams params  = (RecyclerView.LayoutParams) viewBinding.cslMore.getLayoutParams();
            params.setMargins(DensityUtil.dp2px(getContext(), 10), 0, DensityUtil.dp2px(getContext(), 10), 0);
            viewBinding.cslMore.setLayoutParams(params);
            viewBinding.cslMore.setBackground(getContext().getResources().getDrawable(R.drawable.shape_job));
        }
        // Job 1 and 2 share one message, 3 and 4 have their own, and 0 or any other value leaves
        // the empty text as it already is.
        switch (data.getJob()) {
            case 0:
                break;
            case 1:
                viewBinding.tvEmpty.setText("暂无更多数据");
                break;
            case 2:
                viewBinding.tvEmpty.setText("暂无更多数据");
                break;
            case 0b11:
                viewBinding.tvEmpty.setText("点击重新获取定位");
                break;
            case 4:
                viewBinding.tvEmpty.setText("自定义我的关注岗位");
                break;
        }
    }

    @NotNull
    @Override
    public ItemHomePositionMoreBinding onCreateViewBinding(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int viewType) {
        return ItemHomePositionMoreBinding.inflate(inflater, parent, false);
    }

}
