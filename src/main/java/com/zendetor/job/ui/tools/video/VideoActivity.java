/*
 * Plays one video, whose address arrives as the "video" extra, in the Jzvd player. skipTo packs
 * the address, and initData hands it to the player and starts playback at once. onPause releases
 * every player, and the back key first leaves fullscreen before closing the screen.
 */
package com.zendetor.job.ui.tools.video;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.Jzvd;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVideoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

public class VideoActivity extends BaseActivity<MainViewModel, ActivityVideoBinding> {

    private String mVideo;

    public static void skipTo(BaseActivity baseActivity, String video) {
        Bundle bundle = new Bundle();
        bundle.putString("video", video);
        baseActivity.skipIntent(VideoActivity.class, bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle ex = getIntent().getExtras();
        if(ex!=null) {
            mVideo = ex.getString("video");
            LogUtils.d("播放地址："+mVideo);
            // The title is passed as an empty string, so the player shows no caption.
            binding.jvd.setUp(mVideo, "");
            // A simulated tap on the player's start button begins playback without waiting for the
            // user.
            binding.jvd.startButton.performClick();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBackPressed() {
        //关闭视频全屏
        if (Jzvd.backPress()) {
            // backPress returns true when it used the press to leave fullscreen, so the activity
            // stays open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player, which stops playback whenever the activity leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void setListener() {
        binding.ivVideoClose.setOnClickListener(view -> finish());
    }

    public void onCloseClick(View view) {
        finish();
    }

    @Override
    public ActivityVideoBinding getViewBinding() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }
}
