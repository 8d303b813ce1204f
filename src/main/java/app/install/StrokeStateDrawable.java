/*
 * Builds a StateListDrawable from solid GradientDrawables, each with a fill colour, a stroke width
 * and a stroke colour, and all using the inherited corner radii. A state gets an entry only after
 * its fill colour has been set, while the default state always has one. getIcon makes new
 * drawables on every call, so later setter calls affect only later icons.
 */
package app.install;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.widget.model.DrawableProvider;

public class StrokeStateDrawable extends CornerRadii implements DrawableProvider {
    /**
     * Default-state values: the stroke starts transparent with width 0, so only the fill shows.
     */
    private int defaultFillColor = Color.LTGRAY;
    private int defaultStrokeColor = Color.TRANSPARENT;
    private int defaultStrokeWidth;

    /**
     * Null until set. A null fill leaves the pressed state out of the list, so it shows the
     * default drawable, and its stroke fields go unused until the fill is set.
     */
    private Integer pressedFillColor;
    private int pressedStrokeColor = Color.TRANSPARENT;
    private int pressedStrokeWidth;

    private Integer checkedFillColor;
    private int checkedStrokeColor = Color.TRANSPARENT;
    private int checkedStrokeWidth;

    private Integer selectedFillColor;
    private int selectedStrokeColor = Color.TRANSPARENT;
    private int selectedStrokeWidth;

    private Integer disabledFillColor;
    private int disabledStrokeColor = Color.TRANSPARENT;
    private int disabledStrokeWidth;

    @Override
    @NonNull
    public Drawable getIcon() {
        StateListDrawable drawable = new StateListDrawable();

        // Entries are matched in the order added and the first match wins, so disabled outranks
        // checked, selected and pressed.
        if (disabledFillColor != null) {
            Drawable disabledDrawable = createDrawable(disabledFillColor, disabledStrokeWidth, disabledStrokeColor);
            drawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        }

        if (checkedFillColor != null) {
            Drawable checkedDrawable = createDrawable(checkedFillColor, checkedStrokeWidth, checkedStrokeColor);
            drawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        }

        if (selectedFillColor != null) {
            Drawable selectedDrawable = createDrawable(selectedFillColor, selectedStrokeWidth, selectedStrokeColor);
            drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        }

        if (pressedFillColor != null) {
            Drawable pressedDrawable = createDrawable(pressedFillColor, pressedStrokeWidth, pressedStrokeColor);
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        }

        // Added last because an empty state set matches every state and would otherwise hide the
        // entries above.
        drawable.addState(new int[0], createDrawable(defaultFillColor, defaultStrokeWidth, defaultStrokeColor)); 
        return drawable;
    }

    /**
     * Sets only the fill; the stroke keeps whatever width and colour were set before, which is
     * transparent with width 0 if none were.
     */
    public void setCheckedFillColor(@ColorInt int checkedFillColor) {
        this.checkedFillColor = checkedFillColor;
    }

    /**
     * Stroke and fill are set together, and setting the fill also turns on the checked entry.
     */
    public void setCheckedFillAndStroke(@ColorInt int checkedFillColor, int strokeWidth, @ColorInt int strokeColor) {
        this.checkedStrokeColor = strokeColor;
        this.checkedStrokeWidth = strokeWidth;

        this.checkedFillColor = checkedFillColor;
    }

    public void setDisabledFillColor(@ColorInt int disabledFillColor) {
        this.disabledFillColor = disabledFillColor;
    }

    /**
     * Example: setDisabledFillAndStroke(Color.WHITE, 2, Color.GRAY) gives disabled views a white
     * fill with a 2-pixel grey border.
     */
    public void setDisabledFillAndStroke(@ColorInt int disabledFillColor, int strokeWidth, @ColorInt int strokeColor) {
        this.disabledStrokeColor = strokeColor;
        this.disabledStrokeWidth = strokeWidth;

        this.disabledFillColor = disabledFillColor;
    }

    public void setDefaultFillColor(@ColorInt int defaultFillColor) {
        this.defaultFillColor = defaultFillColor;
    }

    /**
     * Replaces all three default values at once; the default entry is built from them on the next
     * getIcon call.
     */
    public void setDefaultFillAndStroke(@ColorInt int defaultFillColor, int defaultStrokeWidth, @ColorInt int defaultStrokeColor) {
        this.defaultStrokeColor = defaultStrokeColor;
        this.defaultStrokeWidth = defaultStrokeWidth;

        this.defaultFillColor = defaultFillColor;
    }

    public void setPressedFillColor(@ColorInt int pressedFillColor) {
        this.pressedFillColor = pressedFillColor;
    }

    public void setPressedFillAndStroke(@ColorInt int pressedFillColor, int strokeWidth, @ColorInt int strokeColor) {
        this.pressedStrokeColor = strokeColor;
        this.pressedStrokeWidth = strokeWidth;

        this.pressedFillColor = pressedFillColor;
    }

    public void setSelectedFillColor(@ColorInt int selectedFillColor) {
        this.selectedFillColor = selectedFillColor;
    }

    public void setSelectedFillAndStroke(@ColorInt int selectedFillColor, int strokeWidth, @ColorInt int strokeColor) {
        this.selectedStrokeColor = strokeColor;
        this.selectedStrokeWidth = strokeWidth;

        this.selectedFillColor = selectedFillColor;
    }

    /**
     * strokeWidth is in pixels, as GradientDrawable.setStroke takes it. A fresh radii array is
     * fetched for each drawable, so the entries share no arrays.
     */
    private Drawable createDrawable(int fillColor, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(getCornerRadii());
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
