/*
 * Holds per-corner radii for a rounded shape and resolves them into the eight-value array that
 * GradientDrawable.setCornerRadii expects. Each corner has separate x and y radii. A negative
 * value, starting at -1, means unset, and getCornerRadii then falls back to cornerRadius. Setters
 * only store values, so they can be called in any order before the array is read; subclasses such
 * as GradientStateDrawable read it each time they build a shape.
 */
package app.install;

import androidx.annotation.NonNull;

public class CornerRadii {
    /**
     * Fallback for every corner whose own value is negative; it starts at 0, so unset corners are
     * square by default.
     */
    public float cornerRadius;       
    /**
     * -1 marks the value as unset; 0 counts as set, so a corner can be forced square even when
     * cornerRadius is larger.
     */
    public float topLeftX = -1;      
    public float topLeftY = -1;      
    public float topRightX = -1;     
    public float topRightY = -1;     
    public float bottomLeftX = -1;   
    public float bottomLeftY = -1;   
    public float bottomRightX = -1;  
    public float bottomRightY = -1;  

    @NonNull
    public float[] getCornerRadii() {
        // Order is top-left, top-right, bottom-right, bottom-left, with x before y for each
        // corner. Example: cornerRadius 8 after setTopRadii(4, 0) gives [4,4,0,0,8,8,8,8].
        return new float[]{
            topLeftX >= 0 ? topLeftX : cornerRadius,
            topLeftY >= 0 ? topLeftY : cornerRadius,
            topRightX >= 0 ? topRightX : cornerRadius,
            topRightY >= 0 ? topRightY : cornerRadius,
            bottomRightX >= 0 ? bottomRightX : cornerRadius,
            bottomRightY >= 0 ? bottomRightY : cornerRadius,
            bottomLeftX >= 0 ? bottomLeftX : cornerRadius,
            bottomLeftY >= 0 ? bottomLeftY : cornerRadius,
        };
    }

    /**
     * Changes only the fallback; corners already given their own values keep them.
     */
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
    }

    /**
     * Passing a negative value to this or any per-corner setter returns those corners to the
     * cornerRadius fallback.
     */
    public void setTopRadii(float leftTopRadius, float rightTopRadius) {
        topLeftX = topLeftY = leftTopRadius;
        topRightX = topRightY = rightTopRadius;
    }

    /**
     * Bottom-right is left as it was, either an earlier value or the fallback.
     */
    public void setRadiiExceptBottomRight(float leftTopRadius, float rightTopRadius, float leftBottomRadius) {
        topLeftX = topLeftY = leftTopRadius;
        topRightX = topRightY = rightTopRadius;
        bottomLeftX = bottomLeftY = leftBottomRadius;
    }

    public void setCornerRadii(
        float leftTopRadius,
        float rightTopRadius,
        float leftBottomRadius,
        float rightBottomRadius
    ) {
        topLeftX = topLeftY = leftTopRadius;
        topRightX = topRightY = rightTopRadius;
        bottomLeftX = bottomLeftY = leftBottomRadius;
        bottomRightX = bottomRightY = rightBottomRadius;
    }

    public void setBottomLeftRadii(float radiiX, float radiiY) {
        bottomLeftX = radiiX;
        bottomLeftY = radiiY;
    }

    public void setBottomLeftRadius(float leftBottomRadius) {
        bottomLeftX = bottomLeftY = leftBottomRadius;
    }

    public void setTopLeftRadius(float leftTopRadius) {
        topLeftX = topLeftY = leftTopRadius;
    }

    public void setTopLeftRadii(float radiiX, float radiiY) {
        topLeftX = radiiX;
        topLeftY = radiiY;
    }

    public void setBottomRightRadii(float radiiX, float radiiY) {
        bottomRightX = radiiX;
        bottomRightY = radiiY;
    }

    public void setBottomRightRadius(float rightBottomRadius) {
        bottomRightX = bottomRightY = rightBottomRadius;
    }

    public void setTopRightRadii(float radiiX, float radiiY) {
        topRightX = radiiX;
        topRightY = radiiY;
    }

    public void setTopRightRadius(float rightTopRadius) {
        topRightX = topRightY = rightTopRadius;
    }
}
