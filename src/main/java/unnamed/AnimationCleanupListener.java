/*
 * Finishes one item's change animation: when the ViewPropertyAnimator ends, the view is put back
 * to its resting look and the holder is handed back to the DefaultItemAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimationCleanupListener extends AnimatorListenerAdapter {
  final DefaultItemAnimator itemAnimator;
  final ChangeInfo viewHolder;
  final ViewPropertyAnimator animator;
  final View view;

  public AnimationCleanupListener(
          DefaultItemAnimator itemAnimator,
          ChangeInfo viewHolder,
          ViewPropertyAnimator viewPropertyAnimator,
          View view) {
    this.itemAnimator = itemAnimator;
    this.viewHolder = viewHolder;
    this.animator = viewPropertyAnimator;
    this.view = view;
  }

  @Override
    public final void onAnimationEnd(Animator animator) {
        // Detaching first keeps this listener from running again if the same animator is later
        // started for other work.
        this.animator.setListener(null);
        // Full opacity and zero offsets undo the animated pose, so a reused view does not keep it.
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        DefaultItemAnimator itemAnimator = this.itemAnimator;
        ChangeInfo changeInfo = this.viewHolder;
        // The holder goes to itemAnimator.a, is then removed from itemAnimator.l, and only after
        // that does itemAnimator.c run.
        itemAnimator.a(changeInfo.a);
        itemAnimator.l.remove(changeInfo.a);
        itemAnimator.c();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Start only reads the holder; nothing changes until the end.
        ViewHolder holder = this.viewHolder.a;
    }
}
