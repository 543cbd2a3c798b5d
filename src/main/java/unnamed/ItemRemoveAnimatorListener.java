/*
 * Completes one item's removal animation for ListItemAnimator. On end it restores alpha to 1, then
 * has the animator finish the removal, drop the holder from pendingRemovals and call
 * dispatchFinished, in that order; cancelling only restores alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemRemoveAnimatorListener extends AnimatorListenerAdapter {
   final ListItemAnimator animator;
   final ListItemHolder holder;
   final View view;
   final ViewPropertyAnimator propertyAnimator;

   public ItemRemoveAnimatorListener(ListItemAnimator animator, ListItemHolder holder, View view, ViewPropertyAnimator propertyAnimator) {
      super();
      this.animator = animator;
      this.holder = holder;
      this.view = view;
      this.propertyAnimator = propertyAnimator;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      this.view.setAlpha(1.0f);
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // Clearing the listener first keeps this object from receiving callbacks from later
      // animations run on the same ViewPropertyAnimator.
      this.propertyAnimator.setListener(null);
      this.view.setAlpha(1.0f);
      this.animator.finishRemoval(this.holder);
      this.animator.pendingRemovals.remove(this.holder);
      this.animator.dispatchFinished();
   }

   @Override
   public final void onAnimationStart(Animator animation) {
   }
}
