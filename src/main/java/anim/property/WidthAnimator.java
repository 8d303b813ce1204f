/*
 * Animates a property named width, for example through ViewWrapper's setWidth.
 */
package anim.property;

import android.view.View;

public class WidthAnimator extends PropertyAnimator {
   public WidthAnimator(View target, float... values) {
      super(target,"width", values);
   }

   public WidthAnimator(float... values) {
      super("width", values);
   }
}
