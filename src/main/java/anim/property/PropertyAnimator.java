/*
 * Animates one named float property through a single ObjectAnimator kept in animator, which
 * prepare adds to the inherited set. setEvaluator and setFloatValues act on that animator
 * directly.
 */
package anim.property;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

public class PropertyAnimator extends BaseAnimator {
   public ValueAnimator animator;

   /**
    * With no target the ObjectAnimator starts without one; start or collectAnimators set the
    * target later through the set.
    */
   public PropertyAnimator(final String propertyName, final float... values) {
      this(null, propertyName, values);
   }

   @Override
   public BaseAnimator setEvaluator(TypeEvaluator evaluator) {
      animator.setEvaluator(evaluator);
      return super.setEvaluator(evaluator);
   }

   public void addUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
      if(animator!=null) {
         animator.addUpdateListener(listener);
      }
   }

   public Animator getAnimator() {
      return animator;
   }

   public void setFloatValues(float... values) {
      animator.setFloatValues(values);
   }

   /**
    * getTarget is read after setTarget has stored the reference, and the ObjectAnimator is built
    * from it.
    */
   public PropertyAnimator(final View target,final String propertyName, final float... values) {
      setTarget(target);
      animator = ObjectAnimator.ofFloat(getTarget(), propertyName, values);
   }

   @Override
   public void prepare() {
      getAnimatorSet().play(animator);
   }
}
