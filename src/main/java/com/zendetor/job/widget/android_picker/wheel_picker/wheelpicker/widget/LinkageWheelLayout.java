package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.LinkageProvider;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget.WheelView;

/**
 * 三级联动滚轮：第一级变化时刷新第二、三级，第二级变化时刷新第三级。
 */
public class LinkageWheelLayout extends LinearLayout {
    private WheelView firstWheelView;
    private WheelView secondWheelView;
    private WheelView thirdWheelView;
    private LinkageProvider provider;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        super(context);
        init(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
        firstWheelView.setOnWheelChangedListener((view, position) -> {
            refreshSecond(0);
            refreshThird(0);
            notifySelected();
        });
        secondWheelView.setOnWheelChangedListener((view, position) -> {
            refreshThird(0);
            notifySelected();
        });
        thirdWheelView.setOnWheelChangedListener((view, position) -> notifySelected());
        onInit(context);
        if (attrs != null) onAttributeSet(context, attrs);
    }

    private WheelView addWheel(Context context) {
        WheelView wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheelView;
    }

    /** 创建后调用，子类在此设置数据 */
    public void onInit(@NonNull Context context) {
    }

    /** 从布局创建时调用 */
    public void onAttributeSet(@NonNull Context context, @NonNull AttributeSet attrs) {
    }

    public void setData(@NonNull LinkageProvider data) {
        provider = data;
        setFirstVisible(data.firstLevelVisible());
        setThirdVisible(data.thirdLevelVisible());
        firstWheelView.setData(data.provideFirstData());
        refreshSecond(0);
        refreshThird(0);
        notifySelected();
    }

    /** 按值选中（值为空或找不到的级保持第一项） */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) return;
        int firstIndex = Math.max(provider.findFirstIndex(first), 0);
        firstWheelView.setDefaultPosition(firstIndex);
        refreshSecond(Math.max(provider.findSecondIndex(firstIndex, second), 0));
        int secondIndex = Math.max(secondWheelView.getCurrentPosition(), 0);
        refreshThird(Math.max(provider.findThirdIndex(firstIndex, secondIndex, third), 0));
        notifySelected();
    }

    private void refreshSecond(int position) {
        if (provider == null) return;
        int firstIndex = Math.max(firstWheelView.getCurrentPosition(), 0);
        secondWheelView.setData(provider.linkageSecondData(firstIndex), position);
    }

    private void refreshThird(int position) {
        if (provider == null) return;
        int firstIndex = Math.max(firstWheelView.getCurrentPosition(), 0);
        int secondIndex = Math.max(secondWheelView.getCurrentPosition(), 0);
        thirdWheelView.setData(provider.linkageThirdData(firstIndex, secondIndex), position);
    }

    private void notifySelected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(),
                    secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.onLinkageSelectedListener = listener;
        notifySelected();
    }

    public void setFirstVisible(boolean visible) {
        firstWheelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setThirdVisible(boolean visible) {
        thirdWheelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
