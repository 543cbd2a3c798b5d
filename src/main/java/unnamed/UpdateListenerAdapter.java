package unnamed;

import android.animation.ValueAnimator;

// guess: the bridge that ProxyHolder.setUpdateListener2 puts between a view's animator and its update
// listener (kind 0). No file shows the listener's own callback, so an update is handed on only to a
// listener that is itself an AnimatorUpdateListener.
public final class UpdateListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    private final int kind;
    public final Object listener;

    public UpdateListenerAdapter(Object listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (listener instanceof ValueAnimator.AnimatorUpdateListener) {
            ((ValueAnimator.AnimatorUpdateListener) listener).onAnimationUpdate(animation);
        }
    }
}
