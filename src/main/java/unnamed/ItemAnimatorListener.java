/*
 * Ends one item's property animation: the listener detaches from the animator, restores full
 * opacity, passes the holder to the item animator's a, removes it from k and then calls c.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
   final ViewHolder holder;
   final ViewPropertyAnimator animation;
   final View view;
   final DefaultItemAnimator animator;

   public ItemAnimatorListener(DefaultItemAnimator animator, ViewHolder holder, ViewPropertyAnimator animation, View view) {
      this.animator = animator;
      this.holder = holder;
      this.animation = animation;
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Clearing the listener first keeps this callback from running again on later animations of
      // the same view.
      this.animation.setListener(null);
      // Alpha goes back to 1 so the view is fully opaque whatever value the animation stopped at.
      this.view.setAlpha(1.0F);
      DefaultItemAnimator itemAnimator = this.animator;
      ViewHolder holder = this.holder;
      itemAnimator.a(holder);
      itemAnimator.k.remove(holder);
      itemAnimator.c();
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
