/*
 * prepare adds nothing, so the set holds only what play, with or playTogether put there.
 */
package anim.property;

public class NoopAnimator extends BaseAnimator{
   public NoopAnimator(){
   }

   @Override
   public void prepare() {

   }
}
