/*
 * Supplies the data for the linked salary wheels. The first wheel lists "不限" followed by "1K" to
 * "100K". The second wheel lists the upper bounds that follow the chosen low value. A third level
 * is hidden and always empty. The index lookups compare values by their string form against
 * freshly built lists, so picker values can be mapped back to wheel positions.
 */
package com.zendetor.job.utils.picker.salary;

import androidx.annotation.NonNull;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪资数据
 */
public class SalaryProvider implements LinkageProvider {

    /**
     * Entry 0 is the "no limit" option. It always sits at index 0 of the first wheel and yields an
     * empty second wheel.
     */
    private final static String[] SALARY = new String[]{
            "不限",
    };

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return  false;
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        // A null value means there is no match, which is -1.
        if (firstValue == null) {
            return -1;
        }
        // The list is rebuilt on each lookup. Matching uses toString, so the value "5K" returns 5.
        List<?> data = provideFirstData();
        for (int i = 0, count = data.size(); i < count; i++) {
            String name = data.get(i).toString();
            if (name.equals(firstValue.toString())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        if (secondValue == null) {
            return -1;
        }
        // The search runs over the second list for the given firstIndex. A firstIndex of -1
        // searches the list for index 0, which is empty, so the result is -1.
        List<String> list = linkageSecondData(firstIndex);
        for (int i = 0, count = list.size(); i < count; i++) {
            String name = list.get(i);
            if (name.equals(secondValue.toString())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        // Always returns 0, because the third level is never used.
        return 0;
    }

    @NonNull
    @Override
    public List<?> provideFirstData() {
        List<String> firstList = new ArrayList<>();
        firstList.add(SALARY[0]);
        // This adds 100 entries, "1K" to "100K", for 101 entries in total with index i holding
        // "iK".
        for (int i = 1; i < 101; i++) {
            firstList.add(i + "K");
        }
        return firstList;
    }

    @NonNull
    @Override
    public List<String> linkageSecondData(int firstIndex) {
        List<String> secondList = new ArrayList<>();
        String first = "";
        // -1 is treated as the "no limit" row, which yields an empty list.
        if (firstIndex == -1) {
            firstIndex = 0;
        }
        // firstIndex must lie between 0 and 100. Any other value throws IndexOutOfBoundsException.
        first = (String) provideFirstData().get(firstIndex);
        if (first.equals(SALARY[0])) {
            return secondList;
        }
        int theiIndex = Integer.parseInt(first.replace("K", ""));
        // 10K及以下向上5档，10K以上向上10档
        if (theiIndex < 11) {
            for (int i = 1; i <= 5; i++) {
                secondList.add(Integer.parseInt(first.replace("K", "")) + i + "K");
            }
        }
        // For example, "11K" gives 12K to 21K, and "100K" gives 101K to 110K.
        if (Integer.parseInt(first.replace("K", "")) > 10) {
            for (int i = 1; i <= 10; i++) {
                secondList.add(Integer.parseInt(first.replace("K", "")) + i + "K");
            }
        }
        return secondList;
    }

    @NonNull
    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        // Always returns an empty list, because the third wheel is hidden.
        return new ArrayList<>();
    }
}
