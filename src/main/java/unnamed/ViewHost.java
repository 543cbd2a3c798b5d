package unnamed;

/**
 * A runnable that R8 merged from several lambdas, told apart by the kind given at construction. Kind 9
 * is FastScroller's hide runnable: it fades the scroll bars out over 500 ms when they are shown or fading
 * in. Kinds 10 and 11 are ViewForwardingListener's tap and long-press runnables.
 */
// guess: kind 9 is written from its caller (new ViewHost(fastScroller, 9, null)); the body is RecyclerView's
// FastScroller.hide(500), which the first commit's FastScroller lacks.
final class ViewHost implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object extra;

    public ViewHost(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                FastScroller scroller = (FastScroller) owner;
                switch (scroller.animationState) {
                    case 1:
                        scroller.showHideAnimator.cancel();
                        // fall through: a fade-in is cancelled, then faded out like a shown bar
                    case 2:
                        scroller.animationState = 3;
                        scroller.showHideAnimator.setFloatValues(
                                ((Float) scroller.showHideAnimator.getAnimatedValue()).floatValue(), 0.0f);
                        scroller.showHideAnimator.setDuration(500L);
                        scroller.showHideAnimator.start();
                        return;
                    default:
                        return;
                }
            }
            case 10:
                // guess: kind 10 is ViewForwardingListener's tap-timeout runnable (ForwardingListener.DisallowIntercept):
                // the view's parent may no longer take the gesture
                ((ViewForwardingListener) owner).view.getParent().requestDisallowInterceptTouchEvent(true);
                return;
            case 11: {
                // guess: kind 11 is its long-press runnable (ForwardingListener.TriggerLongPress): a long press on a
                // view that takes no long clicks starts forwarding the gesture to the popup
                ViewForwardingListener listener = (ViewForwardingListener) owner;
                listener.cancelPendingTaps();
                android.view.View source = listener.view;
                if (source.isEnabled() && !source.isLongClickable() && listener.shouldForward()) {
                    source.getParent().requestDisallowInterceptTouchEvent(true);
                    long now = android.os.SystemClock.uptimeMillis();
                    android.view.MotionEvent cancel = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    source.onTouchEvent(cancel);
                    cancel.recycle();
                    listener.forwarding = true;
                }
                return;
            }
            default:
                throw new IllegalStateException("ViewHost kind " + kind);
        }
    }
}
