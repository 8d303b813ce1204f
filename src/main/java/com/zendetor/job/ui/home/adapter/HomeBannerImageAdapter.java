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

import d.d.a.b_2;
import d.d.a.h_2;

import java.util.List;

/**
 * Adapter for the home carousel pages. The root of banner_image must be a CardView, and it must
 * contain an ImageView with id image.
 */
public class HomeBannerImageAdapter extends BannerAdapter<BannerBean.Ads.Ad, HomeBannerImageAdapter.BannerImageHolder> {

    private Context mContext;

    public HomeBannerImageAdapter(Context context, List<BannerBean.Ads.Ad> datas) {
        super(datas);
        mContext = context;
    }

    /**
     * This also runs for the blank Ad that HomeBannerBinder adds when the list is empty.
     */
    @Override
    public void onBindView(BannerImageHolder holder, BannerBean.Ads.Ad data, int position, int size) {
        ((h_2) b_2.F(holder.itemView)
                .j(data.getImage())
                .x0(R.drawable.banner_default))
                .l1(holder.imageView);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        CardView cardView = (CardView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerImageHolder(cardView);
    }

    public static class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public CardView cardView;

        public BannerImageHolder(@NonNull View view) {
            super(view);
            // This is the same cast that onCreateHolder makes, so any other root type in
            // banner_image fails here.
            cardView = (CardView) view;
            this.imageView = view.findViewById(R.id.image);
        }
    }
}
