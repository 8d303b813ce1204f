/*
 * Supplies data for up to three linked wheels: the first list, the second list for a first index,
 * and the third list for both indexes. It also carries visibility flags and lookups that map a
 * value back to an index. AddressPicker's implementation returns -1 from those lookups when no
 * name matches.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 三级联动的数据
 */
public interface LinkageProvider {
    boolean firstLevelVisible();

    boolean thirdLevelVisible();

    @NonNull
    List<?> provideFirstData();

    @NonNull
    List<?> linkageSecondData(int firstIndex);

    @NonNull
    List<?> linkageThirdData(int firstIndex, int secondIndex);

    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
