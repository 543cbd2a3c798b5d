/*
 * Animator listener that advances a LottieTransitionController: each time an animation ends, it
 * asks the controller to play its next queued segment, if there is one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TransitionEndListener extends AnimatorListenerAdapter {
  final LottieTransitionController controller;

  public TransitionEndListener(LottieTransitionController controller) {
    this.controller = controller;
  }

  @Override
  public final synchronized void onAnimationEnd(Animator animation) {
    // Fails fast on a null animator.
    animation.getClass();

    controller.playNextSegment();
  }
}
