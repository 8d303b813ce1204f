package com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字滚轮
 */
public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** start 到 end（含），步长 step */
    public void setRange(int start, int end, int step) {
        List<Integer> list = new ArrayList<>();
        for (int i = start; i <= end; i += Math.max(step, 1)) list.add(i);
        setData(list);
    }

    public int getCurrentNumber() {
        Integer number = getCurrentItem();
        return number == null ? 0 : number;
    }
}
