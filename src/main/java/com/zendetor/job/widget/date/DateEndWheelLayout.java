package com.zendetor.job.widget.date;

import android.content.Context;
import android.util.AttributeSet;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.DateWheelLayout;

/**
 * 结束时间的年月滚轮：范围的最后一年经格式化显示为“至今”。
 */
public class DateEndWheelLayout extends DateWheelLayout {

    public DateEndWheelLayout(Context context) {
        super(context);
    }

    public DateEndWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
