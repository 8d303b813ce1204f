/*
 * Bottom popup that shows one job's title, auto-refresh interval and last update time, and offers
 * five actions on that job. onCreate fills the texts from the JobDetailBean passed to the
 * constructor. It then wires each action button to the matching PositionSettingInterface method
 * followed by dismiss(), so every action closes the sheet, while cancel only dismisses. The
 * callback can be replaced through the setter, and with a null callback the buttons just close the
 * sheet.
 */
package com.zendetor.job.ui.person.company.details;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zendetor.job.R;
import com.zendetor.job.bean.JobDetailBean;
import com.zendetor.job.utils.FormatDateUtils;

import app.helper.StringLogHelper;

public class PositionSettingDialog extends BottomPopupView {
    /**
     * Read only in onCreate, so it must be non-null by the time the popup is shown.
     */
    private JobDetailBean jobDetailBean;

    /**
     * May be null; each click handler checks it before calling.
     */
    public PositionSettingInterface positionSettingInterface;

    public PositionSettingDialog(@NonNull Context context,
                                 JobDetailBean jobDetailBean,
                                 PositionSettingInterface positionSettingInterface) {
        super(context);
        this.jobDetailBean = jobDetailBean;
        this.positionSettingInterface = positionSettingInterface;
    }

    public void setPositionSettingInterface(PositionSettingInterface positionSettingInterface) {
        this.positionSettingInterface = positionSettingInterface;
    }

    @Override
    public int getImplLayoutId() {
        // Layout inflated by the popup base class; it must contain every view id looked up in
        // onCreate.
        return R.layout.dialog_position_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView mTvPositionTitle = findViewById(R.id.tv_position_title);
        mTvPositionTitle.setText(jobDetailBean.getTitle());

        TextView mTvPositionRefreshIntervalTime = findViewById(R.id.tv_position_refresh_interval_time);
        // A positive interval such as 6 shows "每6小时刷新". Zero or a negative value hides the text
        // with INVISIBLE, so it still keeps its space in the layout.
        if (jobDetailBean.getRefresh_cron() > 0) {
            mTvPositionRefreshIntervalTime.setVisibility(View.VISIBLE);
            mTvPositionRefreshIntervalTime.setText("每" + jobDetailBean.getRefresh_cron() + "小时刷新");
        } else {
            mTvPositionRefreshIntervalTime.setVisibility(View.INVISIBLE);
        }

        TextView mTvPositionRefreshTime = findViewById(R.id.tv_position_refresh_time);
        // The raw update timestamp is parsed to a Date and reformatted as year-month-day
        // hour:minute after the fixed prefix.
        mTvPositionRefreshTime.setText(StringLogHelper.newBuilderFrom("更新：")
                .append(FormatDateUtils.formatDate(FormatDateUtils.getDate(jobDetailBean.getInfo_updated_at()), "yyyy-MM-dd HH:mm")).toString());

        TextView mTvCancel = findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvTop = findViewById(R.id.top);
        tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the host receives the action while the
                // sheet is still attached.
                if (positionSettingInterface != null) {
                    positionSettingInterface.positionTop();
                }
                dismiss();
            }
        });

        TextView tvAutoRefresh = findViewById(R.id.auto);
        tvAutoRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionSettingInterface != null) {
                    positionSettingInterface.autoRefresh();
                }
                dismiss();
            }
        });

        TextView tvRefresh = findViewById(R.id.refresh);
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionSettingInterface != null) {
                    positionSettingInterface.refresh();
                }
                dismiss();
            }
        });

        TextView tvShare = findViewById(R.id.share);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionSettingInterface != null) {
                    positionSettingInterface.sharePosition();
                }
                dismiss();
            }
        });

        TextView tvEdit = findViewById(R.id.edit);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionSettingInterface != null) {
                    positionSettingInterface.editPosition();
                }
                dismiss();
            }
        });
    }

    /**
     * Host-side actions, one per button. The dialog dismisses itself after calling any of them, so
     * implementers do not need to close it.
     */
    public interface PositionSettingInterface {
        void positionTop();
        void autoRefresh();
        void refresh();
        void sharePosition();
        void editPosition();
    }
}
