package com.zendetor.job.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the home page that draws a background image behind its items. The image is
 * scaled to the list width, sits at the top of the content and scrolls up with it.
 */
public class BgImageRecyclerView extends RecyclerView {
    private Bitmap mBitmap;
    private final Rect mSrc = new Rect();
    private final Rect mDst = new Rect();

    public BgImageRecyclerView(Context context) {
        this(context, null);
    }

    public BgImageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Sets the image drawn behind the items; null removes it.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    @Override
    public void onDraw(Canvas c) {
        if (mBitmap != null && !mBitmap.isRecycled() && mBitmap.getWidth() > 0 && getWidth() > 0) {
            int height = (int) ((long) mBitmap.getHeight() * getWidth() / mBitmap.getWidth());
            int top = -computeVerticalScrollOffset();
            mSrc.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            mDst.set(0, top, getWidth(), top + height);
            c.drawBitmap(mBitmap, mSrc, mDst, null);
        }
        super.onDraw(c);
    }
}
