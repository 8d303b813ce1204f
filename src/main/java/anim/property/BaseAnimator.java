/*
 * Wraps one AnimatorSet per instance and builds larger animations from several instances.
 * Subclasses fill their own set in prepare. The composition methods (play, with, after, before,
 * playSequentially, playTogether) pull each child's set in through collectAnimators, which copies
 * the child's target, duration, start delay and evaluator onto it. Duration, delay, repeat and
 * evaluator settings on this instance take effect only in start, which pushes repeat mode, repeat
 * count and evaluator into every nested ValueAnimator and then sets target, delay and duration on
 * the set. Repeats are handled per child after playTogether; otherwise a listener restarts the
 * whole set. Compose first, then call start.
 */
package anim.property;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAnimator {
   public static final long DEFAULT_DURATION = 300;

   /**
    * -1 means unset: start and collectAnimators apply only values above zero, so the set otherwise
    * keeps its own duration.
    */
   private long duration = -1;
   private long startDelay = 0;
   /**
    * Read in two ways. With repeating on, applyConfig gives it to each child ValueAnimator.
    * Otherwise the listener added in start uses it to restart the whole set. -1 passes through
    * unchanged in both paths.
    */
   private int repeatCount = 0;
   private int repeatMode = ValueAnimator.RESTART;
   /**
    * Set by playTogether and playTogetherFromResources. It selects per-child repeats in
    * applyConfig instead of the restart listener in start.
    */
   private boolean repeating = false;
   private Interpolator interpolator;
   public TypeEvaluator evaluator;
   private AnimatorSet animatorSet = new AnimatorSet();
   /**
    * Anchor returned by the last play or playAfter; with, after and before attach to it and fall
    * back to play while it is null.
    */
   public AnimatorSet.Builder builder;

   /**
    * Held weakly, so getTarget returns null once the object has been garbage collected.
    */
   public WeakReference<Object> target;

   /**
    * Walks nested sets recursively. With repeating on, a positive count is lowered by one because
    * ValueAnimator counts repeats after the first run: repeatCount 3 becomes setRepeatCount(2), so
    * each child runs three times, while 0 and -1 pass unchanged. Repeat mode is always written,
    * and the evaluator only when one was set.
    */
   private void applyConfig(AnimatorSet animatorSet) {
      List<Animator> animators = animatorSet.getChildAnimations();
      for (Animator anim : animators) {
         if (anim instanceof ValueAnimator) {
            ValueAnimator valueAnimator = (ValueAnimator) anim;

            if (repeating) {
               int count = repeatCount;
               if (count > 0) {
                  count--;
               }
               valueAnimator.setRepeatCount(count);
            }

            valueAnimator.setRepeatMode(repeatMode);
            if (evaluator != null) {
               valueAnimator.setEvaluator(evaluator);
            }

         } else if (anim instanceof AnimatorSet) {
            applyConfig((AnimatorSet) anim);
         }
      }
   }

   public static boolean isRepeating(BaseAnimator anim){
      return anim.repeating;
   }

   public static int getRepeatCount(BaseAnimator anim){
      return anim.repeatCount;
   }

   /**
    * Post-decrement: with repeatCount 2 this returns 2 and leaves 1.
    */
   public static int decrementRepeatCount(BaseAnimator anim){
      return anim.repeatCount--;
   }

   public static AnimatorSet animatorSetOf(BaseAnimator anim){
      return anim.animatorSet;
   }

   /**
    * Inflates each resource id with the application context in order; a null context or null array
    * yields an empty list.
    */
   private List<Animator> loadAnimators(Context context, int... animRes) {
      List<Animator> animators = new ArrayList<>();
      if (animRes == null || context == null) {
         return animators;
      }
      for (int i = 0; i < animRes.length; i++) {
         Animator anim = AnimatorInflater.loadAnimator(context.getApplicationContext(), animRes[i]);
         animators.add(anim);
      }
      return animators;
   }

   /**
    * Prepares each child, then copies onto the child's own set its target if still present, its
    * duration and start delay when positive, and its evaluator onto nested ValueAnimators. Returns
    * the child sets in argument order; a null array gives an empty list.
    */
   private List<Animator> collectAnimators(BaseAnimator... otherAnims) {
      List<Animator> animators = new ArrayList<>();
      if (otherAnims == null) {
         return animators;
      }
      for (int i = 0; i < otherAnims.length; i++) {
         BaseAnimator anim = otherAnims[i];

         anim.prepare();

         AnimatorSet animatorSet = anim.getAnimatorSet();
         if (animatorSet != null) {
            //apply properties
            if (anim.getTarget() != null) {
               animatorSet.setTarget(anim.getTarget());
            }

            if (anim.getDuration() > 0) {
               animatorSet.setDuration(anim.getDuration());
            }

            if (anim.getStartDelay() > 0) {
               animatorSet.setStartDelay(anim.getStartDelay());
            }

            if (anim.getAnimatorSet().getChildAnimations() != null) {
               applyEvaluators(anim, anim.getAnimatorSet());
            }

            animators.add(anim.getAnimatorSet());
         }
      }
      return animators;
   }

   /**
    * Same recursion as applyConfig but sets only evaluators; with a null evaluator each
    * ValueAnimator keeps its own.
    */
   private void applyEvaluators(BaseAnimator baseAnimator, AnimatorSet animatorSet) {
      List<Animator> animators = animatorSet.getChildAnimations();
      for (Animator anim : animators) {
         if (anim instanceof ValueAnimator) {
            ValueAnimator valueAnimator = (ValueAnimator) anim;

            if (baseAnimator.getEvaluator() != null) {
               valueAnimator.setEvaluator(baseAnimator.getEvaluator());
            }

         } else if (anim instanceof AnimatorSet) {
            applyEvaluators(baseAnimator, (AnimatorSet) anim);
         }
      }
   }

   /**
    * Reaches the View either directly or through a ViewProvider and resets alpha and scale to 1
    * and translation and rotation to 0, so a new run does not begin from a previous run's end
    * state. Any other target, or a cleared reference, is ignored.
    */
   public void resetViewProperties() {
      Object target = this.target != null ? this.target.get() : null;

      View view = target instanceof View ? (View) target
              : (target instanceof ViewProvider
              ? ((ViewProvider) target).getView()
              : null);

      if (view != null) {
         ViewCompat.setAlpha(view, 1);
         ViewCompat.setScaleX(view, 1);
         ViewCompat.setScaleY(view, 1);
         ViewCompat.setTranslationX(view, 0);
         ViewCompat.setTranslationY(view, 0);
         ViewCompat.setRotation(view, 0);
         ViewCompat.setRotationY(view, 0);
         ViewCompat.setRotationX(view, 0);
      }
   }

   public abstract void prepare();

   public BaseAnimator setDuration(long duration) {
      this.duration = duration;
      return this;
   }

   /**
    * Goes to the set at once, unlike duration and delay, which wait for start; getInterpolator
    * reads it back from the set.
    */
   public BaseAnimator setInterpolator(Interpolator interpolator) {
      animatorSet.setInterpolator(interpolator);
      return this;
   }

   public BaseAnimator setRepeatCount(int repeats) {
      this.repeatCount = repeats;
      return this;
   }

   public BaseAnimator setRepeatMode(int repeats) {
      this.repeatMode = repeats;
      return this;
   }

   public BaseAnimator setStartDelay(long delay) {
      this.startDelay = delay;
      return this;
   }

   public BaseAnimator setTarget(Object animationTarget) {
      // The reference must exist before resetViewProperties reads it; prepare then adds the
      // subclass's animators to the set again.
      target = new WeakReference<>(animationTarget);

      resetViewProperties();
      prepare();

      return this;
   }

   public BaseAnimator setEvaluator(TypeEvaluator evaluator) {
      this.evaluator = evaluator;
      return this;
   }

   public void start() {
      if (animatorSet != null) {
         applyConfig(animatorSet);

         // Without playTogether a fresh listener with its own countdown is added on every start
         // call and restarts the whole set when it ends.
         if(!repeating) {
            animatorSet.addListener(new Animator.AnimatorListener() {
               // Worked case, repeatCount 2: the first end restarts the set and lowers remaining
               // to 1. The second end restarts it and removes the listener, so the set runs three
               // times. 0 runs once and detaches, and -1 restarts forever.
               private int remaining = BaseAnimator.getRepeatCount(BaseAnimator.this);
               private boolean cancelled = false;

               @Override
               public void onAnimationStart(Animator animation) {
               }

               @Override
               public void onAnimationEnd(Animator animation) {
                  // AnimatorSet.cancel also ends the set, which reaches onAnimationEnd; the flag
                  // makes that end detach the listener instead of restarting, as restart relies
                  // on.
                  if (cancelled) {
                     BaseAnimator.animatorSetOf(BaseAnimator.this).removeListener(this);
                     return;
                  }
                  if(!BaseAnimator.isRepeating(BaseAnimator.this)){
                     if (remaining !=0) {
                        BaseAnimator.animatorSetOf(BaseAnimator.this).start();
                     }

                     if (remaining == -1) {
                        return;
                     }

                     if (remaining > 1) {
                        remaining--;
                     } else {
                        BaseAnimator.animatorSetOf(BaseAnimator.this).removeListener(this);
                     }
                  }
               }

               @Override
               public void onAnimationCancel(Animator animation) {
                  cancelled = true;
               }

               @Override
               public void onAnimationRepeat(Animator animation) {

               }
            });
         }

         // Set on every start so the current target is used; a cleared reference leaves the set's
         // existing target.
         if (target != null && target.get() != null) {
            animatorSet.setTarget(target.get());
         }

         if (startDelay > 0) {
            animatorSet.setStartDelay(startDelay);
         }

         if (duration > 0) {
            animatorSet.setDuration(duration);
         }

         animatorSet.start();
      }
   }

   /**
    * Starts again from the beginning: a run still going is cancelled first.
    */
   public void restart() {
      cancel();
      start();
   }

   /**
    * With no anchor yet this becomes play, so the first call in a chain sets the anchor. anim is
    * prepared here and again inside collectAnimators, and its set then runs alongside the anchor.
    */
   public BaseAnimator with(BaseAnimator anim) {
      if (builder == null) {
         return play(anim);
      }

      anim.prepare();

      collectAnimators(anim);
      builder.with(anim.getAnimatorSet());

      return this;
   }

   public void addListener(Animator.AnimatorListener listener) {
      animatorSet.addListener(listener);
   }

   /**
    * Per AnimatorSet.Builder the anchor starts after anim ends, so anim plays first; with no
    * anchor it becomes play.
    */
   public BaseAnimator after(BaseAnimator anim) {
      if (builder == null) {
         return play(anim);
      }

      anim.prepare();

      collectAnimators(anim);
      builder.after(anim.getAnimatorSet());

      return this;
   }

   /**
    * anim's set starts when the anchor ends; with no anchor it becomes play.
    */
   public BaseAnimator before(BaseAnimator anim) {
      if (builder == null) {
         return play(anim);
      }

      anim.prepare();
      collectAnimators(anim);
      builder.before(anim.getAnimatorSet());

      return this;
   }

   public void cancel() {
      if (animatorSet != null) {
         animatorSet.cancel();
      }
   }

   public AnimatorSet getAnimatorSet() {
      return this.animatorSet;
   }

   public long getDuration() {
      return duration;
   }

   public Interpolator getInterpolator() {
      return (Interpolator) animatorSet.getInterpolator();
   }

   public long getStartDelay() {
      return startDelay;
   }

   public Object getTarget() {
      // Null both when no target was set and when the weak reference was cleared.
      return target != null ? target.get() : target;
   }

   public TypeEvaluator getEvaluator() {
      return evaluator;
   }

   public boolean isRunning() {
      return animatorSet.isRunning();
   }

   public boolean isStarted() {
      return animatorSet.isStarted();
   }

   /**
    * Replaces any earlier anchor, so later with, after and before calls are relative to anim.
    */
   public BaseAnimator play(BaseAnimator anim) {
      anim.prepare();

      collectAnimators(anim);

      this.builder = animatorSet.play(anim.getAnimatorSet());

      return this;
   }

   /**
    * The given set plays after every animation this set already holds, and becomes the anchor for
    * later with, after and before calls.
    */
   public BaseAnimator playAfter(BaseAnimator anim) {
      // Snapshot taken before anim's set joins, so the new set is not made to wait on itself.
      List<Animator> previous = new ArrayList<>(animatorSet.getChildAnimations());

      collectAnimators(anim);

      this.builder = animatorSet.play(anim.getAnimatorSet());
      for (Animator earlier : previous) {
         builder.after(earlier);
      }

      return this;
   }

   /**
    * Children run one after another in argument order; an empty result leaves the set as it was.
    */
   public BaseAnimator playSequentially(BaseAnimator... anims) {
      List<Animator> animators = collectAnimators(anims);

      if (animators != null && animators.size() > 0) {
         animatorSet.playSequentially(animators);
      }

      return this;
   }

   /**
    * Repeats then apply per inflated animator at start, not by restarting the set.
    */
   public BaseAnimator playTogetherFromResources(Context context, int... animRes){
      repeating = true;
      List<Animator> animators = loadAnimators(context, animRes);
      if (animators != null && animators.size() > 0) {
         animatorSet.playTogether(animators);
      }
      return this;
   }

   /**
    * Children start together; repeating makes applyConfig give each child ValueAnimator the repeat
    * count instead of using the restart listener.
    */
   public BaseAnimator playTogether(BaseAnimator... anims) {
      repeating = true;

      List<Animator> animators = collectAnimators(anims);
      if (animators != null && animators.size() > 0) {
         animatorSet.playTogether(animators);
      }
      return this;
   }

   public void removeAllListeners() {
      animatorSet.removeAllListeners();
   }

   public void removeListener(Animator.AnimatorListener listener) {
      animatorSet.removeListener(listener);
   }
}
