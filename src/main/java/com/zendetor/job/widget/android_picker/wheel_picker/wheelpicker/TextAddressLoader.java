/*
 * Holds a list of first-level areas and hands out copies of it, so a caller that changes the
 * returned list does not alter the stored one.
 */
package com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker;

import android.content.Context;

import com.zendetor.job.bean.FirstAreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器的数据来源：一级地区（分站或地区）列表。
 */
public class TextAddressLoader {
    private final List<FirstAreaBean> firstAreaBeans;

    public TextAddressLoader(Context context, List<FirstAreaBean> firstAreaBeans) {
        // A null list becomes an empty one, so loadData never returns null. A non-null list is
        // stored as given, so later changes made to it by the caller still show up in loadData.
        this.firstAreaBeans = firstAreaBeans == null ? new ArrayList<>() : firstAreaBeans;
    }

    public List<FirstAreaBean> loadData() {
        return new ArrayList<>(firstAreaBeans);
    }
}
