/*
 * Builds one home-list row that is either a plain TabLayout of job types (style -1) or, for any
 * other style, a TabLayout of category shortcuts plus a LabelsView of job types. Choices are not
 * handled here but posted on LiveEventBus as TabSelectBusBean or HomeSubareaBean for other screens
 * to act on. The selected label is read from the static HomeFragment.mTabSelectPos on every bind,
 * so the row always redraws with whatever that field holds.
 */
package com.zendetor.job.ui.home.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.HomeData;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.TabSelectBusBean;
import com.zendetor.job.databinding.HomeTabBinding;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;

import java.util.List;

public class JobTabBinder extends QuickViewBindingItemBinder<HomeData.JobTab, HomeTabBinding> {

    private static final String TAG = "JobTabBinder";
    //首页tab的样式，3：有分隔条
    private int viewStyle = 1;

    /**
     * Checked only by the plain-tab listener; when false, selecting a plain tab posts nothing,
     * while label clicks in the other style post regardless.
     */
    private boolean isJobType = true;

    public JobTabBinder(int viewStyle, boolean isJobType) {
        this.viewStyle = viewStyle;
        this.isJobType = isJobType;
    }

    /**
     * Label-text provider for LabelsView.setLabels; it ignores the view and position and shows
     * only the bean's title.
     */
    public static CharSequence labelText(TextView label, int position, HomeData.JobTab.TabBean data) {
        return data.title;
    }

    /**
     * Rebuilds the whole row on each bind because holders are reused: tabs, listeners, colours,
     * visibility and divider are reset rather than patched.
     */
    @Override
    public void convert(@NonNull BinderVBHolder<HomeTabBinding> holder, HomeData.JobTab tabBean) {
        HomeTabBinding binding = holder.getViewBinding();
        // The old listener is detached before tabs are removed and re-added, and the new one is
        // attached only after adding, so the automatic selection of the first added tab posts no
        // event.
        binding.tab.setOnTabSelectedListener(null);
        binding.tab.removeAllTabs();

        if (tabBean.style == -1) {
            //普通切换tab
            binding.lvJobType.setVisibility(View.GONE);
            binding.ivTabAdd.setVisibility(View.GONE);
            binding.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);

            for (int i = 0; i < tabBean.tagList.size(); i++) {
                HomeData.JobTab.TabBean jobTabBean = tabBean.tagList.get(i);
                binding.tab.addTab(binding.tab.newTab().setText(jobTabBean.title).setTag(jobTabBean.type));
            }

            binding.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    LogUtils.v("------------120----------------");
                    if (!isJobType) return;
                    String type = (String) tab.getTag();
                    // Posts the tab's type with its index: the second tab of type T gives
                    // TabSelectBusBean(T, 1), the same event the label view posts in the other
                    // style.
                    LiveEventBus.get(TabSelectBusBean.class).post(new TabSelectBusBean(type, tab.getPosition()));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // The label view is hidden here but still gets the shared position; the TabLayout
            // itself starts on its first tab.
            binding.lvJobType.setSelects(HomeFragment.mTabSelectPos);

        } else {
            if (TextUtils.isEmpty(tabBean.major_color)) binding.tab.setSelectedTabIndicatorColor(MyThemeUtils.mMainColorRes);
            else binding.tab.setSelectedTabIndicatorColor(MyUtils.parseColor(tabBean.major_color));

            // The fixed first tab gets id -1, which sets it apart from category tabs, whose ids
            // are their indexes in infoCateforyArrObj.
            binding.tab.addTab(holder.getViewBinding().tab.newTab().setText("关注").setId(-1));

            if (tabBean.infoCateforyArrObj != null && tabBean.infoCateforyArrObj.size() > 0) {
                for (int i = 0; i < tabBean.infoCateforyArrObj.size(); i++) {
                    ResumeBean.InfoCateforyArrObj obj = tabBean.infoCateforyArrObj.get(i);
                    // Tab id i equals list index i, so the listener maps a tab straight back to
                    // its entry even though the fixed tab shifts positions by one.
                    binding.tab.addTab(binding.tab.newTab().setText(obj.getName()).setId(i));
                }

                // Without categories no listener is attached, so the lone fixed tab does nothing
                // when tapped.
                binding.tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        LogUtils.v("------------64----------------");
                        int pos = tab.getId();
                        if(pos != -1) {
                            // Example: tapping the third tab (id 1) reads
                            // infoCateforyArrObj.get(1) and posts its subarea id, category id and
                            // name.
                            ResumeBean.InfoCateforyArrObj obj = tabBean.infoCateforyArrObj.get(pos);
                            HomeSubareaBean bean = new HomeSubareaBean();
                            bean.setId(obj.getSubarea_id());
                            bean.setCatefory_id(obj.getId());
                            bean.setName(obj.getName());
                            LiveEventBus.get(HomeSubareaBean.class).post(bean);
                        }
                        // Selection snaps back to the fixed tab after every tap, so category tabs
                        // act as one-shot buttons; selecting the already selected tab reports a
                        // reselect, not a select, so this does not recurse.
                        binding.tab.getTabAt(0).select();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

            binding.lvJobType.setVisibility(View.VISIBLE);
            binding.ivTabAdd.setVisibility(View.VISIBLE);

            if(TextUtils.isEmpty(tabBean.major_color))  {
                ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"),
                        MyUtils.parseColor(MyThemeUtils.mMainColor));
                binding.lvJobType.setLabelTextColor(colorStateList);
            }else {
                ColorStateList colorStateList = MyThemeUtils.createColorStateSelectedList(MyUtils.parseColor("#666666"),
                        MyUtils.parseColor(tabBean.major_color));
                binding.lvJobType.setLabelTextColor(colorStateList);
            }

            // One label is selected at a time, and tapping the selected label again does not clear
            // it.
            binding.lvJobType.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            binding.lvJobType.setLabels(tabBean.tagList,
                    JobTabBinder::labelText);
            // Label clicks post the tag's type and label position; isJobType is not consulted
            // here.
            binding.lvJobType.setOnLabelClickListener((label, data, position) -> {
                if (data instanceof HomeData.JobTab.TabBean) {
                    LogUtils.v("position : " + position + "    ((HomeData.JobTab.TabBean) data).type :" + ((HomeData.JobTab.TabBean) data).type);
                    LiveEventBus.get(TabSelectBusBean.class).post(new TabSelectBusBean(((HomeData.JobTab.TabBean) data).type, position));
                }
            });
            LogUtils.d("HomeFragment.mTabSelectPos : "+HomeFragment.mTabSelectPos);
            // Restores the shared position on every bind, so the highlighted label follows
            // HomeFragment.mTabSelectPos rather than the last tap inside this holder.
            binding.lvJobType.setSelects(new int[]{HomeFragment.mTabSelectPos});
        }

        // Style 3 shows the bottom divider at full width and 8dp tall; every other style hides it.
        if (viewStyle == 3) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewBottomDivide.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = DensityUtil.dp2px(getContext(), 8);
            binding.viewBottomDivide.setLayoutParams(params);
            binding.viewBottomDivide.setVisibility(View.VISIBLE);
        } else {
            binding.viewBottomDivide.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public HomeTabBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, since the RecyclerView adds the item view itself.
        return HomeTabBinding.inflate(layoutInflater, viewGroup, false);
    }
}
