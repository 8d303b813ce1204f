/*
 * Gives a builder a new LinearInterpolator for constant-rate motion and leaves its duration and
 * evaluator as they were.
 */
package anim.builder;

import android.content.Context;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class LinearAnimConfigurator implements AnimConfigurator {

   @Override
   public void configure(@NonNull Context context, @NonNull AnimBuilder builder) {
      builder.setInterpolator(new LinearInterpolator());
   }
}
