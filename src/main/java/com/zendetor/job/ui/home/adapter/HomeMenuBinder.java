/*
 * Renders the home page's menu entries. convert sets the background and divider, then gives rlMenu
 * a new BinderAdapter with HomeMenuIconBinder. It lays the entries out either as a vertical grid
 * five wide, or as a single horizontal row that scrolls by pages of five with an indicator.
 * is_show, style and the mobile_home_entry_multiple_row config flag choose between the two. A tap
 * sends the entry's link to an in-app event or to WebViewActivity.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.PageConfigData;
import com.zendetor.job.databinding.LayoutHomeMenuBinding;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import com.blankj.utilcode.util.ColorUtils;

import org.jetbrains.annotations.NotNull;

public class HomeMenuBinder extends QuickViewBindingItemBinder<HomeData.Menu, LayoutHomeMenuBinding> {

    @Override
    public void convert(@NonNull BinderVBHolder<LayoutHomeMenuBinding> holder, HomeData.Menu data) {
        LayoutHomeMenuBinding binding = holder.getViewBinding();

        if (data.is_transparent) {
            binding.llHomeMenuRoot.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.llHomeMenuRoot.setBackgroundColor(ColorUtils.getColor(R.color.color_FFFFFF));
        }

        // margin_bottom is in dp, and zero or less hides the divider with GONE. The cast needs the
        // divider's parent to be a LinearLayout.
        if (data.margin_bottom > 0) {
            binding.linearViewDivider.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.linearViewDivider.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtil.dp2px(getContext(), data.margin_bottom);
            binding.linearViewDivider.setLayoutParams(layoutParams);
        } else {
            binding.linearViewDivider.setVisibility(View.GONE);
        }

        // This is the number of entries per grid row and per horizontal page. The scroll listener
        // and the page count both divide by it, and HomeMenuIconBinder also gives each entry a
        // fifth of the row.
        int rowItemCount = 5;

        // HomeMenuIconBinder reads rlMenu's layout manager when it creates each holder, so the
        // manager chosen below decides whether an entry gets a fixed fifth of the width.
        BinderAdapter adapter = new BinderAdapter();
        adapter.addItemBinder(PageConfigData.ContentBean.ListDataBean.class, new HomeMenuIconBinder());
        binding.rlMenu.setAdapter(adapter);

        // && binds tighter than ||. When the block is shown, style 1 gets the grid, and so does
        // style -1 when the config flag is on. Every other case, including style -1 with the flag
        // off, gets the horizontal row.
        if (data.is_show) {
            if (data.style == 1 || SystemConst.getConfig().isMobile_home_entry_multiple_row() && data.style == -1) {
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), rowItemCount);
                binding.rlMenu.setLayoutManager(gridLayoutManager1);
                binding.indicator.setVisibility(View.GONE);
            } else {
                // A one-span GridLayoutManager laid out horizontally is still a
                // LinearLayoutManager, so the cast in the listener holds.
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
                binding.rlMenu.setLayoutManager(gridLayoutManager1);
                // The holder is reused, so old listeners are cleared first; otherwise each bind
                // would stack another one.
                binding.rlMenu.clearOnScrollListeners();
                binding.rlMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        // When scrolling stops, the page is the last visible position divided by
                        // five, so position 7 selects page 1 and position 12 selects page 2.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (binding.indicator.getVisibility() == View.VISIBLE) {
                                int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                                binding.indicator.setSelection(pos / rowItemCount);
                            }

                        }

                    }
                });

                Integer size;
                // This is the page count rounded up. 12 entries give 3 pages, 10 give exactly 2,
                // and an empty list gives 0.
                if (data.list.size() % rowItemCount == 0) {
                    size = data.list.size() / rowItemCount;
                } else {
                    size = data.list.size() / rowItemCount + 1;
                }

                // With one page or none the indicator is hidden. The scroll listener then leaves
                // it alone, because it acts only while the indicator is visible.
                if (size <= 1){
                    binding.indicator.setVisibility(View.GONE);
                } else {
                    binding.indicator.setVisibility(View.VISIBLE);
                    binding.indicator.setSelectedColor(MyThemeUtils.mMainColorRes);
                    binding.indicator.setCount(size);
                    binding.indicator.setSelection(0);
                }

            }
        } else {

            // When the block is not shown, style 1 no longer picks the grid: only style -1 with
            // the config flag on does. Every other case takes the same horizontal row, listener
            // and page count as above.
            if (SystemConst.getConfig().isMobile_home_entry_multiple_row() && data.style == -1) {

                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), rowItemCount);
                binding.rlMenu.setLayoutManager(gridLayoutManager1);
                binding.indicator.setVisibility(View.GONE);
            } else {
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false);
                binding.rlMenu.setLayoutManager(gridLayoutManager1);
                binding.rlMenu.clearOnScrollListeners();
                binding.rlMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (binding.indicator.getVisibility() == View.VISIBLE) {
                                int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                                binding.indicator.setSelection(pos / rowItemCount);
                            }

                        }

                    }
                });

                Integer size;
                if (data.list.size() % rowItemCount == 0) {
                    size = data.list.size() / rowItemCount;
                } else {
                    size = data.list.size() / rowItemCount + 1;
                }

                if (size <= 1){
                    binding.indicator.setVisibility(View.GONE);
                } else {
                    binding.indicator.setVisibility(View.VISIBLE);
                    binding.indicator.setSelectedColor(MyThemeUtils.mMainColorRes);
                    binding.indicator.setCount(size);
                    binding.indicator.setSelection(0);
                }

            }
        }

        adapter.setList(data.list);

        // Routing matches the image grid. A link is internal when inner_link is null or true and
        // the url does not start with http, which posts an InnerJumpBean and stops. Any other url
        // opens in WebViewActivity, and a null link or url does nothing.
        ClickUtils.adapterItemClick(adapter, clickBean -> {
            PageConfigData.ContentBean.ListDataBean bean = (PageConfigData.ContentBean.ListDataBean) clickBean.adapter.getItem(clickBean.position);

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
    public LayoutHomeMenuBinding onCreateViewBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int i) {
        return LayoutHomeMenuBinding.inflate(layoutInflater, viewGroup, false);
    }
}
