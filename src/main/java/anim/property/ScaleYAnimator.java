/*
 * Animates scaleY; the no-argument form grows from 0 to 1, full height.
 */
package anim.property;

import android.view.View;

public class ScaleYAnimator extends PropertyAnimator {
   public ScaleYAnimator(){
      this(new float[]{0,1});
   }

   public ScaleYAnimator(float... values) {
      super("scaleY", values);
   }

   public ScaleYAnimator(View target, float... values) {
      super(target, "scaleY", values);
   }
}
