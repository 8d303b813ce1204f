/*
 * Stand-in for LabelsView (com.donkingliang.labels.LabelsView), a library not served here.
 *
 * A ViewGroup that lays out one TextView per label, left to right, wrapping into rows. A tap
 * first updates the selection by the select type (NONE: none; SINGLE: the tapped label, a second
 * tap clears it; SINGLE_IRREVOCABLY: the tapped label stays; MULTI: toggles, up to maxSelect when
 * it is positive), reporting each change to the select-change listener, and then goes to the
 * click listener. Selected labels are TextViews in the selected state, so a ColorStateList from
 * setLabelTextColor colours them. The select type comes from the layout (app:selectType, NONE by
 * default) or from setSelectType.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps label data in step with the child TextViews by position, so a position indexes both
 * labelDatas and getChildAt. Every selection change goes through setLabelSelected, which reports
 * only real flips to the select-change listener. The measure and layout passes use the same wrap
 * rule, starting a new row when the next label would pass the right edge, so the row breaks they
 * compute agree. Unlike the library, which reads many more label attributes, it reads only the
 * select type and the selection limit from the layout.
 */
public class LabelsView extends ViewGroup {

    public enum SelectType {
        /** Labels are not selectable. */
        NONE,
        SINGLE,
        SINGLE_IRREVOCABLY,
        MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> labelDatas = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;
    private int maxSelect;
    private ColorStateList labelTextColor = ColorStateList.valueOf(Color.parseColor("#666666"));
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;
    private final int wordMargin;
    private final int lineMargin;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both gaps are fixed at 8dp here, whereas the library takes them from the layout's
        // wordMargin and lineMargin attributes.
        wordMargin = dp(8);
        lineMargin = dp(8);
        // the layout's select type and limit (app:selectType, app:maxSelect), as the library reads them
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, com.zendetor.job.R.styleable.labels_view);
        selectType = SelectType.values()[a.getInt(com.zendetor.job.R.styleable.labels_view_selectType, 1) - 1];
        maxSelect = a.getInt(com.zendetor.job.R.styleable.labels_view_maxSelect, 0);
        a.recycle();
    }

    /** Labels showing the texts of the list (raw, to pair with getLabels as one property). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setLabels(List labels) {
        setLabels((List<Object>) labels, (label, position, data) -> String.valueOf(data));
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelDatas.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = newLabel(i);
            labelDatas.add(data);
            addView(label);
            label.setText(provider.getLabelText(label, i, data));
        }
    }

    /** The data of every label, in order (raw, so callers take it as the list they set). */
    @SuppressWarnings("rawtypes")
    public List getLabels() {
        return new ArrayList<>(labelDatas);
    }

    /** NONE drops the selection; a single type keeps only the first selected label. */
    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        List<Integer> selected = getSelectLabels();
        for (int i = 0; i < selected.size(); i++) {
            if (selectType == SelectType.NONE || (selectType != SelectType.MULTI && i > 0)) {
                setLabelSelected(selected.get(i), false);
            }
        }
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setLabelTextColor(ColorStateList color) {
        labelTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        onLabelSelectChangeListener = listener;
    }

    /** Selects exactly these positions (only the first for the single types). */
    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        if (positions != null) {
            for (int position : positions) {
                list.add(position);
            }
        }
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        if (selectType == SelectType.NONE) {
            return;
        }
        List<Integer> wanted = new ArrayList<>();
        if (positions != null) {
            for (Integer position : positions) {
                if (position == null || position < 0 || position >= getChildCount() || wanted.contains(position)) {
                    continue;
                }
                if (selectType != SelectType.MULTI && !wanted.isEmpty()) {
                    break;
                }
                if (selectType == SelectType.MULTI && maxSelect > 0 && wanted.size() >= maxSelect) {
                    break;
                }
                wanted.add(position);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (!wanted.contains(i)) {
                setLabelSelected(i, false);
            }
        }
        for (Integer position : wanted) {
            setLabelSelected(position, true);
        }
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelected(i, false);
        }
    }

    /** Positions of the selected labels, in order. */
    public List<Integer> getSelectLabels() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                list.add(i);
            }
        }
        return list;
    }

    /** Data of the selected labels, in order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                list.add((T) labelDatas.get(i));
            }
        }
        return list;
    }

    /**
     * Text size, padding and background are fixed here (13sp, 10dp by 5dp, grey or light orange
     * rounded corners), whereas the library takes them from the layout's label attributes; only
     * the text colour can be changed, through setLabelTextColor.
     */
    private TextView newLabel(int position) {
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setTextColor(labelTextColor);
        label.setGravity(Gravity.CENTER);
        label.setPadding(dp(10), dp(5), dp(10), dp(5));
        label.setBackground(labelBackground());
        label.setOnClickListener(v -> onLabelTapped(position));
        return label;
    }

    private StateListDrawable labelBackground() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, rounded(Color.parseColor("#FFF1E8")));
        background.addState(new int[]{}, rounded(Color.parseColor("#F5F5F5")));
        return background;
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private void onLabelTapped(int position) {
        TextView label = (TextView) getChildAt(position);
        boolean selected = label.isSelected();
        switch (selectType) {
            case SINGLE:
                if (selected) {
                    setLabelSelected(position, false);
                } else {
                    clearAllSelect();
                    setLabelSelected(position, true);
                }
                break;
            case SINGLE_IRREVOCABLY:
                if (!selected) {
                    clearAllSelect();
                    setLabelSelected(position, true);
                }
                break;
            case MULTI:
                if (selected) {
                    setLabelSelected(position, false);
                } else if (maxSelect <= 0 || getSelectLabels().size() < maxSelect) {
                    setLabelSelected(position, true);
                }
                break;
            default:
                break;
        }
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, labelDatas.get(position), position);
        }
    }

    private void setLabelSelected(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected() == select) {
            return;
        }
        label.setSelected(select);
        if (onLabelSelectChangeListener != null) {
            onLabelSelectChangeListener.onLabelSelectChange(label, labelDatas.get(position), select, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + wordMargin + w > maxWidth) {
                height += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
