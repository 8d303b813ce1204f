/*
 * Animates the rotation property, in degrees, on the given or later-set target.
 */
package anim.property;

import android.view.View;

public class RotationAnimator extends PropertyAnimator {
   public RotationAnimator(View target, float... values) {
      super(target,"rotation", values);
   }

   public RotationAnimator(float... values) {
      super("rotation", values);
   }
}
