/*
 * Exercises AnimatorManager through OpenAnim and directly. playTogether must start its animations
 * together. addAnimation on a new manager must play once resume() is called. A lifecycle stop and
 * start must not start an animation that was only added.
 */
package com.open.anim;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import anim.property.AlphaAnimator;

@RunWith(RobolectricTestRunner.class)
public class AnimatorManagerTest {

    @Test
    public void playTogetherStartsBothAnimationsAtOnceAndRunsThemToTheirEndValues() {
        Context context = RuntimeEnvironment.getApplication();
        View first = new View(context);
        View second = new View(context);
        AlphaAnimator secondAnimator = new AlphaAnimator(second, 1f, 0.4f);
        List<Float> firstAlphaWhileSecondRuns = new ArrayList<>();
        // Samples the first view's alpha on every frame of the second animation; the first sample
        // shows whether the first animation had already run.
        secondAnimator.addUpdateListener(animation -> firstAlphaWhileSecondRuns.add(first.getAlpha()));

        OpenAnim.withContext(context).setDuration(100)
                .playTogether(new AlphaAnimator(first, 1f, 0.2f), secondAnimator)
                .resume();
        // Runs the main-looper work the 100 ms animations need before the end values are checked.
        ShadowLooper.idleMainLooper();

        // played one after the other, the first would already be at its end value
        assertEquals(1f, firstAlphaWhileSecondRuns.get(0), 0.001f);
        assertEquals(0.2f, first.getAlpha(), 0.001f);
        assertEquals(0.4f, second.getAlpha(), 0.001f);
    }

    @Test
    public void addAnimationOnAFreshManagerPlaysIt() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);

        OpenAnim.withContext(context).setDuration(100).addAnimation(new AlphaAnimator(view, 1f, 0.3f)).resume();
        ShadowLooper.idleMainLooper();

        assertEquals(0.3f, view.getAlpha(), 0.001f);
    }

    @Test
    public void returningFromBackgroundDoesNotStartAnAnimationThatWasNeverStarted() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        // The owner lambda must return the registry, and the registry needs the owner, so a
        // one-element array breaks the cycle.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        // Started first so that the later ON_STOP and ON_START are real transitions.
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_START);
        // No resume() here: the animation is added but never started.
        new AnimatorManager(null, registry[0]).setDuration(100).addAnimation(new AlphaAnimator(view, 1f, 0.3f));

        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_START);
        ShadowLooper.idleMainLooper();

        // Alpha still at 1 means the animation never ran.
        assertEquals(1f, view.getAlpha(), 0.001f);
    }
}
