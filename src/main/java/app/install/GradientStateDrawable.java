/*
 * Builds a StateListDrawable whose entries are GradientDrawables, one for each colour set that has
 * been given. All entries share the inherited corner radii and one orientation. getIcon creates
 * fresh drawables on every call, so setter changes affect only later calls.
 */
package app.install;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import app.widget.model.DrawableProvider;

public class GradientStateDrawable extends CornerRadii implements DrawableProvider {
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

    /**
     * The default state always gets a drawable: light grey, drawn as a plain fill, unless
     * replaced.
     */
    private int[] defaultColors = new int[]{Color.LTGRAY};
    /**
     * Null means this state gets no entry and shows the default drawable.
     */
    private int[] pressedColors;
    private int[] checkedColors;
    private int[] selectedColors;
    private int[] enabledColors;

    @Override
    @NonNull
    public Drawable getIcon() {
        StateListDrawable drawable = new StateListDrawable();

        // StateListDrawable uses the first entry whose states match, so this order sets priority:
        // not-enabled, then checked, selected and pressed. enabledColors is applied to the
        // not-enabled state (-state_enabled).
        if (enabledColors != null)
            drawable.addState(new int[]{-android.R.attr.state_enabled}, createDrawable(enabledColors));
        if (checkedColors != null)
            drawable.addState(new int[]{android.R.attr.state_checked}, createDrawable(checkedColors));
        if (selectedColors != null)
            drawable.addState(new int[]{android.R.attr.state_selected}, createDrawable(selectedColors));
        if (pressedColors != null)
            drawable.addState(new int[]{android.R.attr.state_pressed}, createDrawable(pressedColors));

        // An empty state set matches every state, so it must come last or it would hide the
        // entries above.
        drawable.addState(new int[0], createDrawable(defaultColors));
        return drawable;
    }

    public void setCheckedColors(@ColorInt int[] checkedColors) {
        this.checkedColors = checkedColors;
    }

    public void setEnabledColors(@ColorInt int[] colors) {
        this.enabledColors = colors;
    }

    public void setDefaultColors(@ColorInt int[] defaultColors) {
        this.defaultColors = defaultColors;
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }

    public void setPressedColors(@ColorInt int[] pressedColors) {
        this.pressedColors = pressedColors;
    }

    public void setSelectedColors(@ColorInt int[] selectedColors) {
        this.selectedColors = selectedColors;
    }

    /**
     * Each drawable gets its own radii array, because getCornerRadii builds a new one on every
     * call.
     */
    private Drawable createDrawable(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setCornerRadii(getCornerRadii());
        // a gradient needs two colours or more: one colour is a plain fill
        if (colors.length == 1) {
            drawable.setColor(colors[0]);
        } else {
            drawable.setColors(colors);
        }
        return drawable;
    }
}
