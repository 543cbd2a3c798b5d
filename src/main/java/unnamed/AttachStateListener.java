package unnamed;

import android.view.View;

/** Drops a runnable that was posted to a view once the view leaves its window, so it never runs on a detached view. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    private final View view;
    private final Runnable runnable;
    private final int kind;

    public AttachStateListener(View view, Runnable runnable, int kind) {
        this.view = view;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View attached) {
    }

    @Override
    public void onViewDetachedFromWindow(View detached) {
        view.removeOnAttachStateChangeListener(this);
        view.removeCallbacks(runnable);
    }
}
