/*
 * Carries one list click from ClickUtils to an OnAdapterClickListener: the adapter, the clicked
 * item or child view, and its position.
 */
package com.zendetor.job.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表点击：所在的 adapter、被点的 view 和位置。
 */
public class AdapterItemClickBean {
    public BaseQuickAdapter<?, ?> adapter;
    public View view;
    public int position;

    public AdapterItemClickBean(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }
}
