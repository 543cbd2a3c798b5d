/*
 * Finishes a view transition when its animator ends: it ends the container's transition for the
 * view, hides the view through SyncHelper when asked, and then notifies the callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class ViewTransitionEndListener extends AnimatorListenerAdapter {
  final ViewGroup container;
  final View view;
  final boolean hideView;
  final ViewTransitionState transitionManager;
  final TransitionCallback callback;

  public ViewTransitionEndListener(
      ViewGroup parentContainer,
      View view,
      boolean hideView,
      ViewTransitionState transitionManager,
      TransitionCallback callback) {
    this.container = parentContainer;
    this.view = view;
    this.hideView = hideView;
    this.transitionManager = transitionManager;
    this.callback = callback;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Runs first, so the container's transition for the view ends before it is hidden and before
    // the callback.
    container.endViewTransition(view);
    if (hideView) {
      SyncHelper.hide(transitionManager.target, view);
    }
    // Called whether or not the view was hidden.
    callback.onTransitionFinished();
  }
}
