/*
 * Wires click listeners that drop repeat clicks. Every view and adapter set up here shares one
 * last-click timestamp, so within the interval after any accepted click, a click on any of them is
 * ignored.
 */
package com.zendetor.job.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 防重复点击：间隔内的再次点击被忽略。
 */
public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 800L;
    private static long sLastClickTime;

    public interface OnAdapterClickListener {
        void onClick(AdapterItemClickBean bean);
    }

    private static boolean pass(long interval) {
        long now = System.currentTimeMillis();
        // Example: after a click accepted at 1000ms, a click at 1500ms is dropped (500 < 800) and
        // one at 1800ms passes and becomes the new reference. Dropped clicks do not move the
        // timestamp.
        if (now - sLastClickTime < interval) return false;
        sLastClickTime = now;
        return true;
    }

    public static void viewClick(View view, View.OnClickListener listener) {
        viewClick(view, DEFAULT_INTERVAL, listener);
    }

    public static void viewClick(View view, long interval, View.OnClickListener listener) {
        if (view == null) return;
        view.setOnClickListener(v -> {
            if (pass(interval)) listener.onClick(v);
        });
    }

    public static void adapterItemClick(BaseQuickAdapter<?, ?> adapter, OnAdapterClickListener listener) {
        adapter.setOnItemClickListener((a, view, position) -> {
            if (pass(DEFAULT_INTERVAL)) listener.onClick(new AdapterItemClickBean(a, view, position));
        });
    }

    public static void adapterItemChildClick(BaseQuickAdapter<?, ?> adapter, OnAdapterClickListener listener) {
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (pass(DEFAULT_INTERVAL)) listener.onClick(new AdapterItemClickBean(a, view, position));
        });
    }
}
