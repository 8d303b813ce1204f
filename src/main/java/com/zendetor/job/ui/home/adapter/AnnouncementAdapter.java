/*
 * Feeds announcement items to a banner as scrolling text lines. The banner asks onCreateHolder for
 * a holder inflated from item_home_announcement, then calls onBindView to put each item's title
 * into it, so only the title is shown.
 */
package com.zendetor.job.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;
import com.zendetor.job.bean.AnnouncementBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class AnnouncementAdapter extends BannerAdapter<AnnouncementBean.Items, AnnouncementAdapter.TopLineHolder> {

    public AnnouncementAdapter(List<AnnouncementBean.Items> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(TopLineHolder holder, AnnouncementBean.Items data, int position, int size) {
        // Binding a reused holder overwrites the title left by the item it showed before.
        holder.title.setText(data.getTitle());
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.item_home_announcement));
    }

    public class TopLineHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public TopLineHolder(@NonNull View view) {
            super(view);
            // The layout must contain tv_title, or title stays null and binding throws.
            title = view.findViewById(R.id.tv_title);
        }
    }
}
