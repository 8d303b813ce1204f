/*
 * Animates rotationX, the tilt around the horizontal axis, on the given or later-set target.
 */
package anim.property;

import android.view.View;

public class RotationXAnimator extends PropertyAnimator {
   public RotationXAnimator(View target, float... values) {
      super(target, "rotationX", values);
   }

   public RotationXAnimator(float... values) {
      super("rotationX", values);
   }
}
