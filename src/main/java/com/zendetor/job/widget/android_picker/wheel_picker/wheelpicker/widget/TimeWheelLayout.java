package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget.NumberWheelView;

/**
 * 时、分滚轮
 */
public class TimeWheelLayout extends LinearLayout {

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        NumberWheelView hourWheelView = new NumberWheelView(context);
        hourWheelView.setRange(0, 23, 1);
        NumberWheelView minuteWheelView = new NumberWheelView(context);
        minuteWheelView.setRange(0, 59, 1);
        addView(hourWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(minuteWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
