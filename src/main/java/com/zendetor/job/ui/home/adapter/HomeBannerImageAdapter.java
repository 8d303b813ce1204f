/*
 * Supplies the pages of the home carousel. Each page is the banner_image layout, whose root is a
 * CardView holding an ImageView, and each bind has Glide load the ad's image into that ImageView.
 */
package com.zendetor.job.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;
import com.zendetor.job.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class HomeBannerImageAdapter extends BannerAdapter<BannerBean.Ads.Ad, HomeBannerImageAdapter.BannerImageHolder> {

    private Context mContext;

    public HomeBannerImageAdapter(Context context, List<BannerBean.Ads.Ad> datas) {
        super(datas);
        mContext = context;
    }

    /**
     * The load is tied to the page's view, and banner_default shows until the image arrives.
     * Rebinding a reused page starts a load for the new item.
     */
    @Override
    public void onBindView(BannerImageHolder holder, BannerBean.Ads.Ad data, int position, int size) {
        ((RequestBuilder) Glide.with(holder.itemView)
                .load(data.getImage())
                .placeholder(R.drawable.banner_default))
                .into(holder.imageView);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast needs the root of banner_image to be a CardView.
        CardView cardView = (CardView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerImageHolder(cardView);
    }

    /**
     * Static, so a holder keeps no link to the adapter.
     */
    public static class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public CardView cardView;

        public BannerImageHolder(@NonNull View view) {
            super(view);
            cardView = (CardView) view;
            this.imageView = view.findViewById(R.id.image);
        }
    }
}
