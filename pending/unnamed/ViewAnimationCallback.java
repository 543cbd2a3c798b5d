/*
 * Animation listener for the view held by the owner's a: b() makes q visible (0 is View.VISIBLE),
 * and a() restores full opacity, calls L.n(null), then drops L.
 */
package unnamed;

public final class ViewAnimationCallback extends ViewPropertyAnimatorListenerAdapter {
   final an owner;

   public ViewAnimationCallback(an owner) {
      this.owner = owner;
   }

   @Override
   public final void a() {
      cu target = (cu)this.owner.a;
      target.q.setAlpha(1.0F);
      target.L.n(null);
      target.L = null;
   }

   @Override
   public final void b() {
      ((cu)this.owner.a).q.setVisibility(0);
   }
}
