/*
 * Gives an ObjectAnimator a target whose setter names match the animated properties: alpha,
 * height, width, rotation, scale and translation. Each setter forwards to a weakly held View and
 * does nothing once that view is gone. Through ViewProvider, resetViewProperties can also reach
 * the view behind the wrapper.
 */
package anim.property;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class ViewWrapper implements ViewProvider {
   public WeakReference<Object> viewRef;

   public ViewWrapper(View view) {
      // A null view stores no reference, so getView returns null.
      this.viewRef = view == null ? null : new WeakReference<>(view);
   }

   @Override
   public View getView() {
      return this.viewRef == null ? null : (View) this.viewRef.get();
   }

   public void setAlpha(float alpha) {
      View view = getView();
      if (view != null) {
         view.setAlpha(alpha);
      }
   }

   /**
    * Height is truncated to int (120.7 becomes 120) and written into the layout params, which the
    * view must already have; requestLayout makes the new size take effect.
    */
   public void setHeight(float height) {
      View view = getView();
      if (view != null) {
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         layoutParams.height = (int) height;
         view.requestLayout();
      }
   }

   public void setBounds(Rect rect){
      getView();
   }

   /**
    * Moves the view by the given amount from where it is now instead of setting a position: two
    * calls with 5 move it 10 pixels.
    */
   public void setLeftOffset(float leftOffset){
      View view = getView();
      if (view != null) {
         view.offsetLeftAndRight((int) leftOffset);
      }
   }

   public void setRotation(float rotation) {
      View view = getView();
      if (view != null) {
         view.setRotation(rotation);
      }
   }

   public void setRotationX(float rotation) {
      View view = getView();
      if (view != null) {
         view.setRotationX(rotation);
      }
   }

   public void setRotationY(float rotation) {
      View view = getView();
      if (view != null) {
         view.setRotationY(rotation);
      }
   }

   public void setScaleX(float scaleX) {
      View view = getView();
      if (view != null) {
         view.setScaleX(scaleX);
      }
   }

   public void setScaleY(float scaleY) {
      View view = getView();
      if (view != null) {
         view.setScaleY(scaleY);
      }
   }

   public void setTranslationX(float translationX) {
      View view = getView();
      if (view != null) {
         view.setTranslationX(translationX);
      }
   }

   public void setTranslationY(float translationY) {
      View view = getView();
      if (view != null) {
         view.setTranslationY(translationY);
      }
   }

   /**
    * Works as setHeight does, for width.
    */
   public void setWidth(float width) {
      View view = getView();
      if (view != null) {
         ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
         layoutParams.width = (int) width;
         view.requestLayout();
      }
   }
}
