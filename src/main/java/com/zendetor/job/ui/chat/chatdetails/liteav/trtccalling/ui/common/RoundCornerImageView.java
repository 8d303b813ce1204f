/*
 * An image view whose drawing is clipped to a rounded rectangle covering the whole view, with a
 * fixed 4 dp corner radius.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.audiocall.audiolayout.Utils;

/**
 * 圆角图片（圆角 4dp）
 */
public class RoundCornerImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted once, when the view is built, into whole pixels.
        mRadius = Utils.dip2px(context, 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current size, so a resized view keeps correct
        // corners. The path and rect fields are reused to avoid allocating during drawing.
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Save and restore limit the clip to the image's own drawing, so anything drawn later on
        // this canvas is not clipped.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
