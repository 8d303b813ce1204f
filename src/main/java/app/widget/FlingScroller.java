/*
 * Extends OverScroller so that a running scroll or fling drives itself and reports progress. fling
 * and startScroll record which kind of motion began and post a message to a ScrollHandler bound to
 * the main looper. Each message advances the animation with computeScrollOffset and notifies the
 * listener when the position differs from the last one reported. It then reposts itself every 10
 * ms until the scroller is finished. At that point a single finish callback is fired, chosen by
 * the flinging flag. The listener is read fresh on every tick, so it can be set or replaced
 * mid-scroll.
 */
package app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import java.lang.ref.WeakReference;

/**
 * OverScroller that reports position changes and the end of a scroll or fling to a listener.
 */
public class FlingScroller extends OverScroller {

    private ScrollListener listener;
    private Handler scrollHandler = new ScrollHandler(this);

    private boolean flinging;

    public interface ScrollListener {
        void onScrollFinished(FlingScroller scroller);
        void onScrollPositionChanged(FlingScroller scroller);
        void onFlingFinished(FlingScroller scroller);
    }

    public static class ScrollHandler extends Handler {
        /**
         * Queued messages hold only a weak reference, so a pending tick does not keep the scroller
         * alive. Once the scroller is collected, the next tick finds null and the chain stops
         * without any callback.
         */
        private WeakReference<FlingScroller> scrollerRef;
        /**
         * The last reported position starts at 0,0 and is not reset when a new scroll begins. A
         * tick that lands on the same coordinates as the previous report therefore produces no
         * position callback.
         */
        private int lastX = 0;
        private int lastY = 0;
        public ScrollHandler(FlingScroller scroller) {
            super(Looper.getMainLooper());
            this.scrollerRef = new WeakReference<>(scroller);
        }

        @Override
        public void handleMessage(Message msg) {
            FlingScroller scroller = scrollerRef.get();
            if (scroller != null) {
                ScrollListener listener = scroller.listener;
                if (scroller.computeScrollOffset()) {
                    if (lastX != scroller.getCurrX() || lastY != scroller.getCurrY()) {
                        if (listener != null) {
                            listener.onScrollPositionChanged(scroller);
                        }
                        lastX = scroller.getCurrX();
                        lastY = scroller.getCurrY();
                    }
                }
                if (scroller.isFinished()) {
                    if (listener != null) {
                        if (scroller.flinging) {
                            listener.onFlingFinished(scroller);
                        } else {
                            listener.onScrollFinished(scroller);
                        }
                    }
                } else {
                    this.sendEmptyMessageDelayed(0, 10);
                }
            }
        }
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    public FlingScroller(Context context) {
        super(context);
    }

    public FlingScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        super.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
        flinging = true;
        // Dropping any queued tick before posting a new one keeps a single tick chain running. Two
        // chains would advance the scroller and report positions twice per interval.
        scrollHandler.removeMessages(0);
        scrollHandler.sendEmptyMessage(0);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, duration);
        flinging = false;
        scrollHandler.removeMessages(0);
        scrollHandler.sendEmptyMessage(0);
    }
}
