/*
 * Dialog-style screen that tells the user how many open positions have not been refreshed for over
 * 24 hours. It slides in from the bottom when opened through show and slides out on every close,
 * because finish is overridden. Its refresh button posts MainShowJobEvent through LiveEventBus and
 * then closes the screen.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.event.MainShowJobEvent;
import com.zendetor.job.databinding.ActivityRefreshInfoBinding;
import com.zendetor.job.ui.MainViewModel;

public class RefreshPositionActivity extends BaseActivity<MainViewModel, ActivityRefreshInfoBinding> {

    public static final String POSITION_NUM = "position_num";

    private int positionNum = 0;

    public static void show(Activity context, int positionNum) {
        Intent intent = new Intent(context, RefreshPositionActivity.class);
        // The literal key must stay equal to POSITION_NUM, which initData uses to read the count
        // back.
        intent.putExtra("position_num", positionNum);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so both close buttons, and any other finish call, use the
        // slide-out animation.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI_WRAP_CONTENT();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            positionNum = bundle.getInt(POSITION_NUM);
        }
        // A count of 0, or a missing extra, leaves the text view with its layout default.
        if (positionNum > 0) {
            binding.tvRefreshPositionNum.setText(new StringBuilder("您有 ")
                    .append(positionNum)
                    .append(" 条在招职位超过24小时未刷新，建议立即刷新提升职位曝光排名~")
                    .toString());
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen itself does no refreshing; it only announces the request and closes.
                LiveEventBus.get(MainShowJobEvent.class).post(new MainShowJobEvent());
                finish();
            }
        });
    }

    @Override
    public ActivityRefreshInfoBinding getViewBinding() {
        return ActivityRefreshInfoBinding.inflate(getLayoutInflater());
    }
}
