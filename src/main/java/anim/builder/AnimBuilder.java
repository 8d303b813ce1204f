/*
 * Collects an interpolator, a duration and an evaluator through setters and passes them to
 * OpenAnim in build. Values that were never set reach it as null, or as -1 for duration. Each
 * setter returns the builder, so calls can be chained in any order before build.
 */
package anim.builder;

import android.animation.TypeEvaluator;
import android.content.Context;
import android.view.animation.Interpolator;

import com.open.anim.OpenAnim;

public class AnimBuilder {
   private Interpolator interpolator = null;
   private long duration = -1;
   private TypeEvaluator evaluator = null;

   public OpenAnim build(Context context) {
      return new OpenAnim(context, interpolator, duration, evaluator);
   }

   public AnimBuilder setDuration(long duration) {
      this.duration = duration;
      return this;
   }

   public AnimBuilder setInterpolator(Interpolator interpolator) {
      this.interpolator = interpolator;
      return this;
   }

   public AnimBuilder setEvaluator(TypeEvaluator evaluator) {
      this.evaluator = evaluator;
      return this;
   }
}
