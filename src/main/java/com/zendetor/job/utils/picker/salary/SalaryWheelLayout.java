/*
 * A linked wheel layout that builds its own SalaryProvider during init and loads it. It then shows
 * the first wheel and hides the third, as the provider's visibility flags ask. SalaryPick uses it
 * as its dialog body.
 */
package com.zendetor.job.utils.picker.salary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.widget.LinkageWheelLayout;

public class SalaryWheelLayout extends LinkageWheelLayout {

    public SalaryWheelLayout(Context context) {
        super(context);
    }

    public SalaryWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SalaryWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SalaryWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onAttributeSet(@NonNull Context context, @NonNull AttributeSet attrs) {
        // salaryProvider must already have been set by onInit at this point, or these calls throw
        // NullPointerException.
        super.onAttributeSet(context, attrs);
        setFirstVisible(salaryProvider.firstLevelVisible());
        setThirdVisible(salaryProvider.thirdLevelVisible());
    }

    /**
     * A new provider is assigned on each init. It is public, so outside code can read the salary
     * data.
     */
    public SalaryProvider salaryProvider;

    @Override
    public void onInit(@NonNull Context context) {
        super.onInit(context);
        // The provider is created after super.onInit and then loaded through the parent's setData.
        // This is the layout's own setData, not SalaryPick's overload that throws.
        salaryProvider = new SalaryProvider();
        setData(salaryProvider);
    }

}
