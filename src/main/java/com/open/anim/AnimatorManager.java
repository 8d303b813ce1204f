/*
 * Wraps one BaseAnimator and ties it to an optional androidx Lifecycle. The constructor copies the
 * OpenAnim defaults (interpolator, duration, evaluator) into the animator and registers itself as
 * an observer, while the chainable builder methods forward to the animator and return this.
 * Lifecycle callbacks cancel the animator on stop, restart it on start unless the caller paused
 * it, and on destroy cancel it, drop its listeners and unregister. pause and resume set the user
 * flag that onStart checks.
 */
package com.open.anim;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.util.Log;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import anim.property.BaseAnimator;
import anim.property.NoopAnimator;

/**
 * 负责Animator 行为的生命周期管理的类
 */
public class AnimatorManager implements LifecycleObserver {

    public static final String TAG = "com.open.tvwidget";

    /**
     * Starts as a NoopAnimator, and the constructor configures this instance; assigning another
     * animator to this public field afterwards loses the OpenAnim defaults and anything already
     * chained or added to it.
     */
    public BaseAnimator animator = new NoopAnimator();

    public final OpenAnim openAnim;

    public final Lifecycle lifecycle;

    /**
     * Set only by onStop, to whether the animator was started then. onStart uses it to restart
     * just the animations that the lifecycle stopped.
     */
    public boolean pausedOnStop = false;

    /**
     * Set by pause and cleared by resume; while true, onStart does not restart the animator even
     * if onStop stopped it.
     */
    public boolean pausedByUser = false;

    /**
     * With a null openAnim no defaults are applied, and with a null lifecycle the manager never
     * reacts to start, stop or destroy. addObserver makes LifecycleRegistry replay events up to
     * the current state at once, so onStart can run here; pausedOnStop is still false then, so
     * nothing restarts.
     */
    public AnimatorManager(final OpenAnim openAnim, @Nullable Lifecycle lifecycle) {
        this.openAnim = openAnim;
        if (openAnim != null) {
            setInterpolator(openAnim.getInterpolator());
            setDuration(openAnim.getDuration());
            setEvaluator(openAnim.getEvaluator());
        }
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        this.lifecycle = lifecycle;
    }

    public AnimatorManager addListener(NoOpAnimatorListener cb) {
        this.animator.addListener(cb);
        return this;
    }

    public AnimatorManager addAnimation(BaseAnimator anim) {
        this.animator.after(anim);
        return this;
    }

    public AnimatorManager addAnimationAfter(BaseAnimator anim) {
        this.animator.before(anim);
        return this;
    }

    /**
     * Pausing cancels the animator. resume restarts it with restart; it does not continue from
     * where it stopped.
     */
    public AnimatorManager pause() {
        this.animator.cancel();
        pausedByUser = true;
        return this;
    }

    public AnimatorManager setDuration(long duration) {
        this.animator.setDuration(duration);
        return this;
    }

    public BaseAnimator getAnimator() {
        return animator;
    }

    public AnimatorManager setInterpolator(Interpolator interpolator) {
        this.animator.setInterpolator(interpolator);
        return this;
    }

    public AnimatorManager setTarget(Object object) {
        this.animator.setTarget(object);
        return this;
    }

    public AnimatorManager playAfter(BaseAnimator baseAnimator) {
        this.animator.playAfter(baseAnimator);
        return this;
    }

    public AnimatorManager setRepeatCount(int repeatCount) {
        this.animator.setRepeatCount(repeatCount);
        return this;
    }

    public AnimatorManager setRepeatMode(int repeatMode) {
        this.animator.setRepeatMode(repeatMode);
        return this;
    }

    public AnimatorManager playTogether(final BaseAnimator... baseAnimator) {
        this.animator.playTogether(baseAnimator);
        return this;
    }

    /**
     * Clearing the flag lets later lifecycle starts restart the animator again.
     */
    public AnimatorManager resume(){
        this.animator.restart();
        pausedByUser = false;
        return this;
    }

    public AnimatorManager setStartDelay(long delay){
        this.animator.setStartDelay(delay);
        return this;
    }

    /**
     * Needs a non-null openAnim, whose application context is passed along with the values; a
     * manager built with a null openAnim throws NullPointerException here.
     */
    public AnimatorManager ofInts(int... values){
        animator.playTogetherFromResources( openAnim.getContext() , values);
        return this;
    }

    /**
     * Removing the listeners and this observer lets the owner and the animator drop their
     * references to callbacks and to this manager once the owner is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.d(OpenAnim.LOG_TAG, "life onDestroy" + this);
        animator.cancel();
        animator.removeAllListeners();
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }

    /**
     * Example: the animator runs, onStop records true and cancels it, then onStart sees true with
     * no user pause, restarts it and clears the flag.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(OpenAnim.LOG_TAG, "life onStart" );
        if (pausedOnStop && !pausedByUser) {
            this.animator.restart();
            pausedOnStop = false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.d(OpenAnim.LOG_TAG, "life onStop" );
        // The flag records whether the animator was started: one never started, already finished
        // or paused by the caller is not restarted by onStart.
        pausedOnStop = this.animator.isStarted();
        this.animator.cancel();
    }

    public AnimatorManager playSequentially(final BaseAnimator... baseAnimator) {
        this.animator.playSequentially(baseAnimator);
        return this;
    }

    public AnimatorManager setEvaluator(TypeEvaluator evaluator) {
        this.animator.setEvaluator(evaluator);
        return this;
    }

    public AnimatorManager startWith(final BaseAnimator startWith ){
        this.animator.with(startWith);
        return this;
    }

    /**
     * 实现1个排解回调，这样外部不需要重写所有的方法了
     */
    public static class NoOpAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
