/*
 * Renders a grid of images on the home page. convert sets the background and divider. For a
 * positive column count taken from style, it builds a fresh BinderAdapter whose
 * HomeImageItemBinder sizes each cell from that count and img_radius. It then lays the adapter out
 * in a grid of that many columns and fills it with data.list. A tap sends the item's link either
 * to an in-app event or to WebViewActivity.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.LayoutHomeImageBinding;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.click.ClickUtils;

import com.blankj.utilcode.util.ColorUtils;

import org.jetbrains.annotations.NotNull;

public class HomeImageBinder extends QuickViewBindingItemBinder<HomeData.Image, LayoutHomeImageBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<LayoutHomeImageBinding> holder, HomeData.Image data) {
        LayoutHomeImageBinding viewBinding = holder.getViewBinding();

        // Both branches run so that a reused row never keeps the old background.
        if (data.is_transparent) {
            viewBinding.flHomeImage.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            viewBinding.flHomeImage.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }

        // margin_bottom is in dp. Zero or less hides the divider with GONE so it takes no space.
        if (data.margin_bottom > 0) {
            viewBinding.linearViewDivider.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.linearViewDivider.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            viewBinding.linearViewDivider.setLayoutParams(layoutParams);
        } else {
            viewBinding.linearViewDivider.setVisibility(View.GONE);
        }

        // style is the column count. A value of zero or below clears rlImage's adapter and returns
        // before any new adapter, layout manager or click handler is set.
        int rowCount = data.style;
        if (rowCount <= 0) {
            viewBinding.rlImage.setAdapter(null);
            return;
        }
        // A new adapter is built on each bind, so the cell binder carries this block's column
        // count and radius. The early return above keeps a count of zero from reaching
        // HomeImageItemBinder, which divides by it.
        BinderAdapter adapter = new BinderAdapter();
        adapter.addItemBinder(PageConfigData.ContentBean.ListDataBean.class, new HomeImageItemBinder(rowCount, data.img_radius));
        viewBinding.rlImage.setAdapter(adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), rowCount);
        viewBinding.rlImage.setLayoutManager(gridLayoutManager);
        adapter.setList(data.list);


        ClickUtils.adapterItemClick(adapter, clickBean -> {
            PageConfigData.ContentBean.ListDataBean bean = (PageConfigData.ContentBean.ListDataBean) clickBean.adapter.getItem(clickBean.position);

            // A link is internal when inner_link is null or true and the url does not start with
            // http. In that case url and title go out as an InnerJumpBean on LiveEventBus and the
            // tap ends. Any other url, for example one starting with https or one with inner_link
            // false, opens in WebViewActivity. A null link or null url does nothing.
            if (bean.getLink() != null && bean.getLink().getUrl() != null) {
                if ((bean.getLink().getInner_link() == null || bean.getLink().getInner_link()) && !bean.getLink().getUrl().startsWith("http")) {
                    // 内部链接
                    LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean(bean.getLink().getUrl(), bean.getTitle()));
                    return;
                }
                WebViewActivity.skipTo(getContext(), bean.getLink().getUrl(), bean.getTitle(), true);
            }
        });

    }

    @NotNull
    @Override
    public LayoutHomeImageBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return LayoutHomeImageBinding.inflate(layoutInflater, viewGroup, false);
    }
}
