/*
 * Animates scaleX; the no-argument form grows from 0 to 1, full width.
 */
package anim.property;

import android.view.View;

public class ScaleXAnimator extends PropertyAnimator {
   public ScaleXAnimator(){
      this(new float[]{0,1});
   }

   public ScaleXAnimator(float... values) {
      super("scaleX", values);
   }

   public ScaleXAnimator(View target, float... values) {
      super(target, "scaleX", values);
   }

}
