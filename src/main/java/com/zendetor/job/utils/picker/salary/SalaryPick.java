/*
 * A two-wheel salary picker dialog. Its body is a SalaryWheelLayout that fills itself from
 * SalaryProvider. On confirm, it reads the strings currently shown on the low and high wheels and
 * passes them to the listener. Outside data cannot be injected, because setData always throws.
 */
package com.zendetor.job.utils.picker.salary;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.LinkagePicker;
import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.LinkageProvider;

public class SalaryPick extends LinkagePicker {

    public SalaryPick(@NonNull Activity activity) {
        super(activity);
    }

    public SalaryPick(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @NonNull
    @Override
    public View createBodyView(@NonNull Activity activity) {
        // Assigns the parent's wheelLayout field, which onOk later reads. This happens when the
        // body view is created.
        wheelLayout = new SalaryWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    public void onOk() {
        // With no listener set, confirming does nothing.
        if (salaryPickedListener != null) {
            String low = wheelLayout.getFirstWheelView().getCurrentItem();
            String high = wheelLayout.getSecondWheelView().getCurrentItem();
            // Example: choosing "8K" and then "12K" delivers ("8K", "12K").
            salaryPickedListener.onSalaryPicked(low, high);
        }
    }

    @Override
    public void setData(@NonNull LinkageProvider data) {
        // Always throws, because the wheel layout supplies its own SalaryProvider in onInit.
        throw new UnsupportedOperationException("Data already preset");
    }

    /**
     * This listener is the only way the picked range leaves the dialog.
     */
    private SalaryPickedListener salaryPickedListener;

    public void setOnSalaryPickedListener(SalaryPickedListener salaryPickedListener) {
        this.salaryPickedListener = salaryPickedListener;
    }


}
