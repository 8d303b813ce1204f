/*
 * Holds the theme colour as shared static state and paints views, drawables and text with it.
 * setMainColor changes the string and int forms together, so later calls pick up the new colour
 * while views already painted keep the old one. Painting picks a route by background type. A
 * Material button's own background gets tint and stroke set on the button; a GradientDrawable has
 * its fill or stroke changed; a ColorDrawable or missing background is replaced. Any other
 * drawable gets an SRC_IN colour filter. Drawables are mutated first so the shared resource is not
 * recoloured in every view.
 */
package com.zendetor.job.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * 主题色：由配置下发（system_app_layout.main_color），按钮、文字、图标按主题色着色。
 */
public class MyThemeUtils {

    /** 主题色，#RRGGBB */
    public static String mMainColor = "#0078FF";
    /** 主题色的颜色值 */
    public static int mMainColorRes = Color.parseColor(mMainColor);

    public static void setMainColor(String mainColor) {
        // Empty input keeps the current colour.
        if (TextUtils.isEmpty(mainColor)) return;
        try {
            // The int is parsed before the string is assigned, so an invalid colour, which makes
            // parseColor throw, leaves both fields unchanged.
            mMainColorRes = Color.parseColor(mainColor);
            mMainColor = mainColor;
        } catch (IllegalArgumentException ignored) {
        }
    }

    private static int alphaColor(int color, float alpha) {
        // The alpha fraction is scaled to 0–255 over the theme's RGB; for example, 0.1 rounds to
        // 26.
        return Color.argb(Math.round(255 * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static ColorStateList createColorStateCheckedList(int normal, int checked) {
        // The empty state set matches every state, so the checked entry must come first or it
        // would never be chosen.
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checked, normal});
    }

    public static ColorStateList createColorStateSelectedList(int normal, int selected) {
        // The same ordering rule applies: selected first, then the catch-all.
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selected, normal});
    }

    /** 浅色按钮：主题色的淡背景，主题色文字 */
    public static void setButton(View view, float alpha) {
        if (view == null) return;
        // alpha sets only the background's opacity; the text keeps the full theme colour.
        setViewColor(view, alphaColor(mMainColorRes, alpha));
        if (view instanceof TextView) ((TextView) view).setTextColor(mMainColorRes);
    }

    /** 主题色按钮背景 */
    public static void setButtonBackground(View view) {
        if (view == null) return;
        setViewColor(view, mMainColorRes);
    }

    public static void setViewBackground(View view) {
        setButtonBackground(view);
    }

    private static void setViewColor(View view, int color) {
        // A Material button draws its background from its tint, so the tint list is changed on the
        // view instead of the drawable.
        if (materialButton(view.getBackground()) != null) {
            view.setBackgroundTintList(ColorStateList.valueOf(color));
            return;
        }
        Drawable background = view.getBackground();
        // mutate gives this view its own drawable state; without it, other views sharing the same
        // resource would change too.
        if (background != null) background = background.mutate();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ColorDrawable || background == null) {
            // A plain colour or no background is replaced by a solid fill.
            view.setBackgroundColor(color);
        } else {
            // Other drawables keep their shape from their alpha and take the colour through the
            // filter.
            background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * The Material button (what a Button of the app's theme is) whose own background this is, or
     * null: such a button draws its background in its tint and stroke colours.
     */
    private static MaterialButton materialButton(Drawable background) {
        // A GradientDrawable never counts as the button's background, so it is always recoloured
        // directly. Any other drawable whose callback is a MaterialButton does count.
        return background != null && !(background instanceof GradientDrawable) && background.getCallback() instanceof MaterialButton
                ? (MaterialButton) background.getCallback() : null;
    }

    public static void setDrawableAlpha(Drawable drawable, float alpha) {
        // Same as setShapeColorAndAlpha.
        setShapeColorAndAlpha(drawable, alpha);
    }

    public static void setDrawableColor(Drawable drawable) {
        if (drawable == null) return;
        // mutate keeps the filter off other users of the same drawable resource.
        drawable.mutate().setColorFilter(mMainColorRes, PorterDuff.Mode.SRC_IN);
    }

    public static void setImageViewColor(ImageView imageView) {
        if (imageView == null) return;
        imageView.setColorFilter(mMainColorRes, PorterDuff.Mode.SRC_IN);
    }

    public static void setImageViewColorClear(ImageView imageView) {
        if (imageView == null) return;
        imageView.clearColorFilter();
    }

    /** 可用时主题色，不可用时 normalColor */
    public static void setSelectorColor(View view, int normalColor) {
        if (view == null) return;
        StateListDrawable drawable = new StateListDrawable();
        // The first matching state wins: enabled views get the theme colour, and the empty set
        // catches disabled views.
        drawable.addState(new int[]{android.R.attr.state_enabled}, roundRect(view, mMainColorRes));
        drawable.addState(new int[]{}, roundRect(view, normalColor));
        view.setBackground(drawable);
    }

    public static void setSelectorColor(View view, String normalColor) {
        // An unparseable string falls back to black through MyUtils.parseColor.
        setSelectorColor(view, MyUtils.parseColor(normalColor));
    }

    private static Drawable roundRect(View view, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The corner radius is 22dp; the view's context supplies the density for the pixel
        // conversion.
        drawable.setCornerRadius(DensityUtil.dp2px(view.getContext(), 22));
        return drawable;
    }

    public static void setShapeColor(Drawable drawable) {
        if (drawable == null) return;
        Drawable d = drawable.mutate();
        if (d instanceof GradientDrawable) ((GradientDrawable) d).setColor(mMainColorRes);
        else d.setColorFilter(mMainColorRes, PorterDuff.Mode.SRC_IN);
    }

    public static void setShapeColorAndAlpha(Drawable drawable, float alpha) {
        if (drawable == null) return;
        int color = alphaColor(mMainColorRes, alpha);
        if (materialButton(drawable) != null) {
            // For a Material button, the tint is set on the button itself and the drawable is not
            // mutated.
            materialButton(drawable).setBackgroundTintList(ColorStateList.valueOf(color));
            return;
        }
        Drawable d = drawable.mutate();
        if (d instanceof GradientDrawable) ((GradientDrawable) d).setColor(color);
        else d.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setShapeStrokeColor(Drawable drawable, int width) {
        if (drawable == null) return;
        if (materialButton(drawable) != null) {
            materialButton(drawable).setStrokeColor(ColorStateList.valueOf(mMainColorRes));
            materialButton(drawable).setStrokeWidth(width);
            return;
        }
        Drawable d = drawable.mutate();
        // Drawables that are neither a button's background nor a GradientDrawable are left without
        // a stroke.
        if (d instanceof GradientDrawable) ((GradientDrawable) d).setStroke(width, mMainColorRes);
    }

    public static void setTextViewColor(TextView textView) {
        if (textView == null) return;
        textView.setTextColor(mMainColorRes);
    }

    /** 选中时主题色，否则 normalColor */
    public static void setTextViewSelectedColor(TextView textView, String normalColor) {
        if (textView == null) return;
        // Unselected text uses normalColor, falling back to black if it does not parse, and
        // selected text uses the theme colour.
        textView.setTextColor(createColorStateSelectedList(MyUtils.parseColor(normalColor), mMainColorRes));
    }
}
