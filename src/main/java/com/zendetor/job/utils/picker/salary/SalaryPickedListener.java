package com.zendetor.job.utils.picker.salary;

/**
 * Reports the picked salary range as its low and high texts.
 */
public interface SalaryPickedListener {
    void onSalaryPicked(String low, String high);
}
