/*
 * Animates a property named height, for example through ViewWrapper's setHeight.
 */
package anim.property;

import android.view.View;

public class HeightAnimator extends PropertyAnimator {
   public HeightAnimator(float... values) {
      super("height", values);
   }

   public HeightAnimator(View target, float... values) {
      super(target, "height", values);
   }
}
