package com.zendetor.job.pathselector.listener;

import android.view.View;
import android.widget.TextView;

import com.zendetor.job.pathselector.entity.FileBean;
import com.zendetor.job.pathselector.fragment.BasePathSelectFragment;

import java.util.List;

/**
 * An item of the selector's "more" menu: its text, whether it needs at least one selected file
 * before it can run, and what it does with the selected files.
 */
public abstract class CommonItemListener {

    public final String name;
    public final boolean needSelected;

    public CommonItemListener(String name, boolean needSelected) {
        this.name = name;
        this.needSelected = needSelected;
    }

    /**
     * Runs the item on the selected files of the folder shown. Returns whether it handled the
     * click.
     */
    public abstract boolean onClick(View view, TextView tv, List<FileBean> selectedFiles, String currentPath,
                                    BasePathSelectFragment pathSelectFragment);
}
