/*
 * Mirrors an animator's lifecycle onto a TransitionHost: start resets the host's helper and
 * records the running animator, and end clears both the state and the animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    final TransitionHost owner;

    public AnimatorStateListener(TransitionHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        TransitionHost owner = this.owner;
        owner.state = 0;
        // Dropping the reference keeps the host from holding a finished animator.
        owner.animator = null;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        TransitionHost owner = this.owner;
        LayaboutInitializer helper = owner.helper;
        // Runs before state is set, so the helper is updated while the host still holds its
        // previous state.
        helper.updateState(0, false);
        // state is 2 while the animation runs and back to 0 once it ends
        owner.state = 2;
        owner.animator = animation;
    }
}
