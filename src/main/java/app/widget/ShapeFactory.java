/*
 * Static helpers that build state-dependent colors and rounded-rectangle drawables in code, plus
 * dp/px conversion and screen size from the context's display metrics. createPressedStateDrawable
 * builds two drawables through createRoundRectDrawable and wraps them in a StateListDrawable.
 * Every state list here puts the empty catch-all spec last, because Android uses the first entry
 * whose spec matches the current state.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * 图形创建工厂
 */

public class ShapeFactory {

    /**
     * 快速创建ColorStateList
     *
     * @param defaultColor  常规颜色
     * @param pressedColor  点击是颜色
     * @param selectedColor 选择状态颜色
     * @param disableColor  禁用状态颜色
     * @return ColorStateList
     */
    public static ColorStateList createColorStateList(int defaultColor, int pressedColor, int selectedColor, int disableColor) {
        // Order decides the result, since the first matching spec wins. Example: an enabled view
        // that is both pressed and selected gets pressedColor. An enabled view that is only
        // selected gets selectedColor. A disabled view gets disableColor whatever else is set.
        int[][] states = new int[4][];
        // A negated attribute means the state must be absent, so this spec matches any view that
        // is not enabled.
        states[0] = new int[]{-android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[2] = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
        states[3] = new int[]{};
        return (new ColorStateList(states, new int[]{disableColor, pressedColor, selectedColor, defaultColor}));
    }

    /**
     * 快速创建矩形Drawable
     *
     * @param color  填充颜色
     * @param radius 圆角半径
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundRectDrawable(int color, float radius, boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // setCornerRadii takes four x/y pairs going clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left. That is why the bottom corners appear in a different order
        // from the parameters. Example: radius 8 with only leftTop true gives {8,8,0,0,0,0,0,0}.
        gradientDrawable.setCornerRadii(new float[]{
                leftTop ? radius : 0F, leftTop ? radius : 0F,
                rightTop ? radius : 0F, rightTop ? radius : 0F,
                rightBottom ? radius : 0F, rightBottom ? radius : 0F,
                leftBottom ? radius : 0F, leftBottom ? radius : 0F
        });
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 快速创建带边框的矩形Drawable
     *
     * @param color            填充颜色
     * @param storkeWidth      边框宽度
     * @param storkeColorState 边框颜色
     * @param radius           圆角半径
     * @return GradientDrawable
     */
    public static GradientDrawable createStrokedRoundRectDrawable(int color, int storkeWidth, int storkeColorState, int radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A single radius applies to all four corners. The stroke color is one fixed color int,
        // not a ColorStateList, despite the parameter name.
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        gradientDrawable.setStroke(storkeWidth, storkeColorState);
        return gradientDrawable;
    }

    public static StateListDrawable createPressedStateDrawable(int normalColor, int pressedColor, float radius, boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, createRoundRectDrawable(pressedColor, radius, leftTop, rightTop, leftBottom, rightBottom));
        drawable.addState(new int[]{}, createRoundRectDrawable(normalColor, radius, leftTop, rightTop, leftBottom, rightBottom));
        return drawable;
    }

    /**
     * 快速创建StateListDrawable
     *
     * @param normDrawable     常规样式
     * @param pressedDrawable  点击时
     * @param selectedDrawable 选择状态时
     * @param disableDrawable  禁用状态时
     * @return StateListDrawable
     */
    public static StateListDrawable createStateListDrawable(Drawable normDrawable, Drawable pressedDrawable, Drawable selectedDrawable, Drawable disableDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Unlike the ColorStateList above, the pressed and selected specs do not require enabled.
        // They still come after the disabled spec, so a disabled view shows disableDrawable even
        // when pressed. A view that is both pressed and selected shows pressedDrawable.
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        stateListDrawable.addState(new int[]{}, normDrawable);
        return stateListDrawable;
    }

    /***
     * 根据手机分辨率从DP转成PX
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. Example:
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5F);
    }

    /***
     * 根据手机分辨率从DP转成PX
     */
    public static float dpToPxFloat(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 offset is kept even though nothing is truncated, so the result sits half a pixel
        // above dpValue times density. Example: 10dp at density 2.75 returns 28.0, not 27.5.
        return (dpValue * scale + 0.5F);
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 根据手机的分辨率从PX转成DP
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as dpToPx in the other direction. Example: 28px at density 2.75 gives
        // about 10.18 + 0.5, which truncates to 10.
        return (int) (pxValue / scale + 0.5F);
    }

    /**
     * 根据手机的分辨率从PX转成DP
     */
    public static float pxToDpFloat(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // As with dpToPxFloat, the 0.5 offset stays in the float result. Example: 28px at density
        // 2.75 returns about 10.68.
        return pxValue / scale + 0.5F;
    }

}
