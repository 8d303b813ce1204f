/*
 * Holds the file selector's settings through chained setters, then opens the selector screen.
 * show() stores this instance in the static sShowing and starts PathSelectActivity; the activity
 * reads the settings back through getShowing() and finishes at once if none was ever shown. So
 * every setter must be called before show(), and the getters serve the selector screen while it
 * runs. The type lists are stored in lower case, and each setter replaces the previous value
 * instead of adding to it.
 */
package com.zendetor.job.pathselector;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.job.pathselector.activity.PathSelectActivity;
import com.zendetor.job.pathselector.listener.CommonItemListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件选择器：浏览存储中的文件夹，按类型显示、勾选文件，再用“更多”按钮处理所选文件。
 * build(...) 得到配置，show() 打开选择页面（PathSelectActivity）。
 */
public class PathSelector {
    /**
     * Assigned only in show(), so it keeps the last shown selector, and its activity, until the
     * next show().
     */
    private static PathSelector sShowing;

    private final FragmentActivity activity;
    /**
     * Starts at -1, which makes show() use startActivity with no result.
     */
    private int requestCode = -1;
    private final List<String> showFileTypes = new ArrayList<>();
    private final List<String> selectFileTypes = new ArrayList<>();
    private int maxCount = -1;
    private int sortType;
    private final List<CommonItemListener> morePopupItemListeners = new ArrayList<>();

    private PathSelector(FragmentActivity activity) {
        this.activity = activity;
    }

    /** mode 为打开方式，选择器总是以单独页面打开 */
    public static PathSelector build(FragmentActivity activity, int mode) {
        return new PathSelector(activity);
    }

    /** 当前打开的选择器的配置 */
    public static PathSelector getShowing() {
        return sShowing;
    }

    public PathSelector setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** 显示的文件类型（扩展名），不设置时显示全部 */
    public PathSelector setShowFileTypes(String... types) {
        showFileTypes.clear();
        // Lower-casing lets "PDF" and "pdf" count as one type. Calling with no arguments empties
        // the list, which per the comment above means all files are shown; a null element throws
        // NullPointerException.
        for (String type : types) showFileTypes.add(type.toLowerCase());
        return this;
    }

    /** 可勾选的文件类型（扩展名），不设置时全部可选 */
    public PathSelector setSelectFileTypes(String... types) {
        selectFileTypes.clear();
        // Same rules as the show list: replaced on each call and stored in lower case, and an
        // empty call makes every file selectable.
        for (String type : types) selectFileTypes.add(type.toLowerCase());
        return this;
    }

    /** 最多勾选数量，-1 不限 */
    public PathSelector setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** MConstants.SortRules 中的排序方式 */
    public PathSelector setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    public PathSelector setMorePopupItemListeners(CommonItemListener... listeners) {
        morePopupItemListeners.clear();
        // Copies the given listeners in order, replacing any set earlier; null elements are kept
        // as they are.
        morePopupItemListeners.addAll(Arrays.asList(listeners));
        return this;
    }

    public void show() {
        // Published before the activity starts, so PathSelectActivity.onCreate finds it through
        // getShowing().
        sShowing = this;
        Intent intent = new Intent(activity, PathSelectActivity.class);
        // Any requestCode of 0 or more requests a result. For example, setRequestCode(0) uses
        // startActivityForResult, while the default -1 uses startActivity.
        if (requestCode >= 0) activity.startActivityForResult(intent, requestCode);
        else activity.startActivity(intent);
    }

    public List<String> getShowFileTypes() {
        // Returns the internal list itself, so changes made by the caller alter this
        // configuration.
        return showFileTypes;
    }

    public List<String> getSelectFileTypes() {
        return selectFileTypes;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getSortType() {
        return sortType;
    }

    public List<CommonItemListener> getMorePopupItemListeners() {
        return morePopupItemListeners;
    }
}
