/*
 * Glide bitmap transformation that rounds a bitmap's corners, optionally centre-cropping it to the
 * requested size first. The constructor fixes the radius and crop flag, transform applies them,
 * and equals plus updateDiskCacheKey let Glide's caches tell apart instances with different
 * settings.
 */
package com.zendetor.job.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 倒角1
 */
public class RoundedCorners2 extends BitmapTransformation{

    private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    private final int roundingRadius;
    private boolean isCenterCrop;

    public RoundedCorners2(int roundingRadius, boolean isCenterCrop) {
        // A non-positive radius is clamped to 1 (0 or -5 both become 1), so roundedCorners always
        // receives a positive radius.
        this.roundingRadius = roundingRadius <= 0 ? 1 : roundingRadius;
        this.isCenterCrop = isCenterCrop;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCorners2) {
            RoundedCorners2 other = (RoundedCorners2) o;
            // Instances are equal only when both the radius and the crop flag match.
            return roundingRadius == other.roundingRadius && isCenterCrop == other.isCenterCrop;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only the radius feeds the hash; equals also compares the crop flag.
        return Util.hashCode(-569625254, Util.hashCode(roundingRadius));
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (isCenterCrop){
            // Cropping runs first so the corners are rounded on the final bitmap of outWidth by
            // outHeight; rounding first would let the crop cut the rounded corners away.
            return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), roundingRadius);
        }
        // Without cropping, the bitmap is rounded at its own size and outWidth and outHeight are
        // not used.
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes and the flag as one byte, so radius 16
        // with cropping adds 00 00 00 10 and then 01 after the ID bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
        messageDigest.update((byte) (isCenterCrop ? 1 : 0));
    }
}
