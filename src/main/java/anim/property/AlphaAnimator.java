/*
 * Animates the target's alpha property; the no-argument form fades from 0 to 1.
 */
package anim.property;

import android.view.View;

public class AlphaAnimator extends PropertyAnimator{
   public AlphaAnimator(){
      this(new float[]{0,1});
   }

   public AlphaAnimator(float... items) {
      super("alpha",items);
   }

   public AlphaAnimator(View view, float... items) {
      super(view, "alpha", items);
   }
}
