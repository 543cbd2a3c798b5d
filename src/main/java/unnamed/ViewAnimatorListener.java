package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Passes a view animator's start, end and cancel on to an {@link AnimationListener}. */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
  private final AnimationListener listener;

  public ViewAnimatorListener(AnimationListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    listener.onAnimationStart();
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    listener.onAnimationEnd();
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    listener.onAnimationCancel();
  }
}
