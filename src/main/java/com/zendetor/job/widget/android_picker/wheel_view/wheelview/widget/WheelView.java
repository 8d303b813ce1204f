package com.zendetor.job.widget.android_picker.wheel_view.wheelview.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.zendetor.job.widget.android_picker.wheel_picker.wheelpicker.contract.TextProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：上下滑动选择一项（基于 NumberPicker）。
 */
public class WheelView extends NumberPicker {

    /** 滚轮选中项变化 */
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    /** 滚轮项的显示文字 */
    public interface ItemFormatter {
        String format(Object item);
    }

    private final List<Object> data = new ArrayList<>();
    private OnWheelChangedListener onWheelChangedListener;
    private ItemFormatter itemFormatter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onWheelChangedListener != null) onWheelChangedListener.onWheelSelected(this, newVal);
        });
        applyData(0);
    }

    public void setData(List<?> list) {
        setData(list, 0);
    }

    public void setData(List<?> list, int defaultPosition) {
        data.clear();
        if (list != null) data.addAll(list);
        applyData(defaultPosition);
    }

    private void applyData(int position) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(data.size() - 1, 0));
        setDisplayedValues(texts());
        setWrapSelectorWheel(false);
        setValue(clamp(position));
    }

    private String[] texts() {
        if (data.isEmpty()) return new String[]{""};
        String[] texts = new String[data.size()];
        for (int i = 0; i < data.size(); i++) texts[i] = formatItem(data.get(i));
        return texts;
    }

    /** 重新生成显示文字（格式化规则变化后） */
    public void refreshTexts() {
        int position = getValue();
        setDisplayedValues(null);
        setDisplayedValues(texts());
        setValue(clamp(position));
    }

    private int clamp(int position) {
        if (data.isEmpty()) return 0;
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        setValue(clamp(position));
    }

    /** 选中与 value 相同（或显示文字相同）的项 */
    public void setDefaultValue(Object value) {
        if (value == null) return;
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (value.equals(item) || formatItem(value).equals(formatItem(item))) {
                setValue(i);
                return;
            }
        }
    }

    public int getCurrentPosition() {
        return data.isEmpty() ? -1 : getValue();
    }

    /** 当前选中项，没有数据时为 null */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) return null;
        return (T) data.get(clamp(getValue()));
    }

    public void setItemFormatter(ItemFormatter formatter) {
        this.itemFormatter = formatter;
        refreshTexts();
    }

    /** 项的显示文字：格式化规则、TextProvider、provideText()/getName()/getLabel()，否则 toString() */
    public String formatItem(Object item) {
        if (item == null) return "";
        if (itemFormatter != null) return itemFormatter.format(item);
        if (item instanceof TextProvider) return String.valueOf(((TextProvider) item).provideText());
        if (item instanceof CharSequence || item instanceof Number) return item.toString();
        for (String name : new String[]{"provideText", "getName", "getLabel"}) {
            try {
                Method method = item.getClass().getMethod(name);
                Object text = method.invoke(item);
                if (text != null) return text.toString();
            } catch (Exception ignored) {
            }
        }
        return item.toString();
    }

    public void setSelectedTextColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setTextColor(color);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }
}
