/*
 * Replaces the float animator built by the parent constructor with an object animator over a
 * view's left, top, right and bottom bounds, driven by a Rect evaluator. The class is marked for
 * API 21.
 */
package anim.property;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.RectEvaluator;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

@TargetApi(21)
public class RectAnimator extends PropertyAnimator {
   /**
    * Shared by all instances; a RectEvaluator given a reuse Rect writes each result into that one
    * object instead of allocating.
    */
   public final static RectEvaluator rectEvaluator = new RectEvaluator(new Rect());
   public final static Property<View, Rect> ltrbProperty = new Property<View, Rect>(Rect.class,"leftTopRightBottom"){
      private Rect cachedRect = new Rect();
      @Override
      public void set(View object, Rect value) {
         // bounds are not written back to the view
      }

      @Override
      public Rect get(View object) {
         // Fills one cached Rect from the view's current bounds, so the object returned is
         // overwritten by the next get.
         cachedRect.set(object.getLeft(), object.getTop(), object.getRight(), object.getBottom());
         return cachedRect;
      }
   };

   public RectAnimator(String propertyName, float... values) {
      super(propertyName, values);
   }

   public RectAnimator(View target, String propertyName, float... values) {
      super(target, propertyName, values);
      Rect rect1 = new Rect();
      Rect rect2 = new Rect();

      // Both end values are new empty Rects, and animator is reassigned, dropping the float
      // animator from the parent constructor.
      PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofObject(ltrbProperty, rectEvaluator, rect1, rect2) ;
      animator = ObjectAnimator.ofPropertyValuesHolder(getTarget(),propertyValuesHolder);
   }
}
