/*
 * Animates rotationY, the turn around the vertical axis, on the given or later-set target.
 */
package anim.property;

import android.view.View;

public class RotationYAnimator extends PropertyAnimator {
   public RotationYAnimator(View target, float... values) {
      super(target, "rotationY", values);
   }

   public RotationYAnimator(float... values) {
      super("rotationY", values);
   }
}
