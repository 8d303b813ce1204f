/*
 * Builds a file browser in code: a bar holding the current path and one button per configured
 * handler, above a RecyclerView of the folder's entries. open() refills mFiles with folders first,
 * then the files that pass the show filter, and refreshes the adapter. bindFile wires each row so
 * that a folder tap calls open() again and a file tap calls toggle(). mSelected keeps the chosen
 * files across folder changes, and a handler button passes them, with the folder shown, to its
 * listener. The adapter and the path view must exist before the first open(), so onCreateView
 * calls it last.
 */
package com.zendetor.job.pathselector.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.zendetor.job.databinding.ItemFileMlhBinding;
import com.zendetor.job.databinding.ItemHandleMlhBinding;
import com.zendetor.job.pathselector.PathSelector;
import com.zendetor.job.pathselector.entity.FileBean;
import com.zendetor.job.pathselector.listener.CommonItemListener;
import com.zendetor.job.pathselector.utils.MConstants;
import com.zendetor.job.utils.DensityUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 文件浏览：顶部是当前路径与“更多”按钮，下面是文件夹与文件列表；点文件夹进入，勾选文件后点按钮处理。
 */
public class PathSelectFragment extends BasePathSelectFragment {
    /**
     * Read once when the fragment object is built, not each time a view is made. It may be null;
     * every use below then falls back to no buttons, no type filter, no count limit and name
     * order.
     */
    private final PathSelector mConfig = PathSelector.getShowing();
    /**
     * Backing list of the adapter: folders first, then files. open() refills it in place, so the
     * adapter keeps the same list object.
     */
    private final List<File> mFiles = new ArrayList<>();
    /**
     * Kept across folder changes, since open() never clears it. Membership uses File.equals, so
     * the same path counts only once.
     */
    private final List<File> mSelected = new ArrayList<>();
    /**
     * Set to the external storage directory in onCreateView; onBackPressed never goes above it.
     */
    private File mRoot;
    private File mCurrent;
    private TextView mPathView;
    private RecyclerView.Adapter<FileHolder> mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int padding = DensityUtil.dp2px(requireContext(), 12);
        bar.setPadding(padding, padding, padding, padding);
        mPathView = new TextView(getContext());
        mPathView.setTextColor(Color.parseColor("#333333"));
        mPathView.setSingleLine(true);
        // Truncating at the start keeps the deepest folder names visible when the path is too long
        // for one line.
        mPathView.setEllipsize(TextUtils.TruncateAt.START);
        // Width 0 with weight 1 lets the path take all the space the handler buttons leave.
        bar.addView(mPathView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (mConfig != null) {
            for (CommonItemListener listener : mConfig.getMorePopupItemListeners()) {
                ItemHandleMlhBinding handle = ItemHandleMlhBinding.inflate(inflater, bar, false);
                handle.itemHandleTvMlh.setText(listener.name);
                handle.getRoot().setOnClickListener(v -> onHandleClick(v, handle.itemHandleTvMlh, listener));
                bar.addView(handle.getRoot());
            }
        }
        root.addView(bar);

        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecyclerView.Adapter<FileHolder>() {
            @NonNull
            @Override
            public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new FileHolder(ItemFileMlhBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull FileHolder holder, int position) {
                bindFile(holder.binding, mFiles.get(position));
            }

            @Override
            public int getItemCount() {
                return mFiles.size();
            }
        };
        list.setAdapter(mAdapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // Browsing starts at the external storage directory, which also bounds back navigation.
        mRoot = Environment.getExternalStorageDirectory();
        // Must run after mAdapter and mPathView are created, because open() writes to both.
        open(mRoot);
        return root;
    }

    private void bindFile(ItemFileMlhBinding binding, File file) {
        binding.tvItemFileName.setText(file.getName());
        // A new formatter is made on each bind, using Locale.CHINA. A lastModified() of 0, which
        // Java returns for a missing or unreadable file, shows the epoch in the device time zone.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(file.lastModified()));
        // Rows are recycled, so each branch resets every view it uses; otherwise a row would keep
        // a folder's arrow or a file's checkbox state from its last use.
        if (file.isDirectory()) {
            binding.tvItemFileDetail.setText(time);
            binding.imgvItemFileEnter.setVisibility(View.VISIBLE);
            binding.checkboxItemFileChoose.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(v -> open(file));
        } else {
            binding.tvItemFileDetail.setText(time + "  " + Formatter.formatFileSize(getContext(), file.length()));
            binding.imgvItemFileEnter.setVisibility(View.GONE);
            // Whether a file can be picked depends on selectFileTypes, not on the showFileTypes
            // filter used in open(). A shown file that fails this test gets a hidden checkbox and
            // no click action.
            boolean selectable = matches(file, mConfig == null ? null : mConfig.getSelectFileTypes());
            // INVISIBLE rather than GONE keeps the checkbox's space in the row.
            binding.checkboxItemFileChoose.setVisibility(selectable ? View.VISIBLE : View.INVISIBLE);
            // Clearing the listener first stops setChecked from firing a listener left on the
            // recycled view.
            binding.checkboxItemFileChoose.setOnCheckedChangeListener(null);
            binding.checkboxItemFileChoose.setChecked(mSelected.contains(file));
            // Not clickable, so taps reach the row's listener and the checkbox only mirrors
            // mSelected.
            binding.checkboxItemFileChoose.setClickable(false);
            // Passing null removes a toggle listener left over from the row's previous file.
            binding.getRoot().setOnClickListener(selectable ? v -> toggle(file) : null);
        }
    }

    private void toggle(File file) {
        if (mSelected.contains(file)) {
            mSelected.remove(file);
        } else {
            // Tapping a file that is already chosen always removes it. For a new file: without a
            // config max is -1, and any max of 0 or below means no limit. For example, with max 1
            // and A chosen, tapping B leaves only B; with max 3 and three chosen, a toast shows
            // and the list is unchanged.
            int max = mConfig == null ? -1 : mConfig.getMaxCount();
            if (max == 1) {
                mSelected.clear();
            } else if (max > 0 && mSelected.size() >= max) {
                ToastUtils.showShort("最多选择" + max + "个文件");
                return;
            }
            mSelected.add(file);
        }
        // Rebinds every row, so a checkbox cleared by the single-choice case is refreshed too.
        mAdapter.notifyDataSetChanged();
    }

    private void onHandleClick(View view, TextView tv, CommonItemListener listener) {
        // A handler that needs files never runs with an empty list.
        if (listener.needSelected && mSelected.isEmpty()) {
            ToastUtils.showShort("请选择文件");
            return;
        }
        List<FileBean> result = new ArrayList<>();
        // FileBeans follow the order in which the files were selected.
        for (File file : mSelected) result.add(new FileBean(file.getName(), file.getAbsolutePath()));
        // An empty string is passed when no folder has been opened. The listener's boolean result
        // is not used.
        listener.onClick(view, tv, result, mCurrent == null ? "" : mCurrent.getAbsolutePath(), this);
    }

    private static boolean matches(File file, List<String> types) {
        // No type list, or an empty one, means every file matches.
        if (types == null || types.isEmpty()) return true;
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The text after the last dot, lowercased, must appear in the list as given, so entries
        // must be lowercase and carry no dot. For example, "Report.PDF" gives "pdf" and "a.tar.gz"
        // gives "gz"; a name with no dot never matches.
        return dot >= 0 && types.contains(name.substring(dot + 1).toLowerCase());
    }

    private void open(File dir) {
        mCurrent = dir;
        mPathView.setText(dir.getAbsolutePath());
        mFiles.clear();
        // listFiles() returns null when the path is not a readable folder; the list then stays
        // empty.
        File[] children = dir.listFiles();
        List<File> dirs = new ArrayList<>();
        List<File> files = new ArrayList<>();
        if (children != null) {
            for (File child : children) {
                // Hidden entries are never listed. Folders are always listed; only files must pass
                // the show filter.
                if (child.isHidden()) continue;
                if (child.isDirectory()) dirs.add(child);
                else if (matches(child, mConfig == null ? null : mConfig.getShowFileTypes())) files.add(child);
            }
        }
        // Only SORT_TIME_ASC orders files by modification time, oldest first. Any other sort type,
        // or no config, sorts file names ignoring case. Folders are always sorted by name.
        boolean byTime = mConfig != null && mConfig.getSortType() == MConstants.SortRules.SORT_TIME_ASC;
        Collections.sort(dirs, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        if (byTime) Collections.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        else Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        mFiles.addAll(dirs);
        mFiles.addAll(files);
        mAdapter.notifyDataSetChanged();
    }

    /** 返回上一级；已在根目录时返回 false */
    public boolean onBackPressed() {
        // Returns false, leaving back handling to the caller, when nothing is open yet, the root
        // is shown, or the folder has no parent. equals compares paths, so the root is recognised
        // only by the same path.
        if (mCurrent == null || mRoot == null || mCurrent.equals(mRoot) || mCurrent.getParentFile() == null) return false;
        open(mCurrent.getParentFile());
        return true;
    }

    private static class FileHolder extends RecyclerView.ViewHolder {
        final ItemFileMlhBinding binding;

        FileHolder(ItemFileMlhBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
