/*
 * Watches touches on an anchor view and, once a drag leaves the view plus the touch slop, hands
 * the rest of the gesture to a popup's list view with the coordinates translated. A touch down
 * posts tap and long-press runnables, and up, cancel or moving out removes them. Forwarding
 * continues while the list keeps handling events and stops on up, cancel or when the list stops
 * handling them. Detaching from the window resets the state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ViewForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    private final float touchSlop;
    private final int tapTimeout;
    public final View view;
    private final int longPressDelay;

    public abstract ShowableListMenu getPopup();

    public boolean shouldForward() {
        throw null;
    }

    public ViewForwardingListener(View paramView) {
        view = paramView;
        paramView.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        touchSlop = ViewConfiguration.get(paramView.getContext()).getScaledTouchSlop();
        int actionBarSize = ViewConfiguration.getTapTimeout();
        tapTimeout = actionBarSize;
        // Midpoint of the tap and long-press timeouts; for example, 100 ms and 500 ms give 300 ms.
        longPressDelay = (actionBarSize + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * Dismisses a showing popup and always returns true, so onTouch sets forwarding back to false
     * after calling it.
     */
    protected boolean forwardToPopup() {
        ShowableListMenu popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    /**
     * Either runnable may still be null before the first touch down, hence the checks.
     */
    public final void cancelPendingTaps() {
        Runnable runnable = this.longPressRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
        Runnable runnable2 = this.tapRunnable;
        if (runnable2 != null) {
            this.view.removeCallbacks(runnable2);
        }
    }

    private Runnable tapRunnable;
    private Runnable longPressRunnable;
    private int activePointerId;
    private final int[] screenLocation = new int[2];
    public boolean forwarding;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kept so that the event which ends forwarding is still reported as consumed.
        boolean wasForwarding = this.forwarding;
        boolean interceptTouchEvent;
        if (wasForwarding) {
            ShowableListMenu popup = getPopup();
            if (popup != null && popup.isShowing()) {
                View dropDown = popup.getListView();
                if (dropDown != null) {
                    ForwardedListView listView = (ForwardedListView) dropDown;
                    if (listView.isShown()) {
                        // Translate the event into the coordinates of the popup's list.
                        MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(motionEvent);
                        // Shifts the copy into screen coordinates by the anchor's position, then
                        // into the list's coordinates by subtracting the list's position; an
                        // anchor at (100,200), a list at (80,400) and a touch at (10,5) give
                        // (30,-195).
                        int[] iArr = this.screenLocation;
                        this.view.getLocationOnScreen(iArr);
                        obtainNoHistory.offsetLocation((float) iArr[0], (float) iArr[1]);
                        dropDown.getLocationOnScreen(iArr);
                        obtainNoHistory.offsetLocation((float) (-iArr[0]), (float) (-iArr[1]));
                        boolean handled = listView.onForwardedEvent(obtainNoHistory, this.activePointerId);
                        obtainNoHistory.recycle();
                        int actionMasked = motionEvent.getActionMasked();
                        // Continues only while the list handled the event and the action is
                        // neither UP (1) nor CANCEL (3).
                        if (handled && actionMasked != 1 && actionMasked != 3) {
                            this.forwarding = true;
                            return true;
                        }
                    }
                }
            }
            // Reached when the popup, its list or its visibility is missing, or forwarding should
            // stop; forwardToPopup returns true, so forwarding becomes false, while the return
            // stays true because forwarding was on.
            interceptTouchEvent = !forwardToPopup();
            this.forwarding = interceptTouchEvent;
            return interceptTouchEvent || wasForwarding;
        }
        boolean onForwardingStarted = false;
        if (this.view.isEnabled()) {
            int actionMasked2 = motionEvent.getActionMasked();
            if (actionMasked2 == 0) {
                // A touch down records the pointer to follow; the runnables are made once and
                // reposted on each down.
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.tapRunnable == null) {
                    this.tapRunnable = new ViewHost(this, 10, null);
                }
                this.view.postDelayed(this.tapRunnable, (long) this.tapTimeout);
                if (this.longPressRunnable == null) {
                    this.longPressRunnable = new ViewHost(this, 11, null);
                }
                this.view.postDelayed(this.longPressRunnable, (long) this.longPressDelay);
            } else if (actionMasked2 != 1 && actionMasked2 != 3) {
                if (actionMasked2 == 2) {
                    int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    // A negative index means the tracked pointer is no longer in this event, so
                    // the move is ignored.
                    if (findPointerIndex >= 0) {
                        float x = motionEvent.getX(findPointerIndex);
                        float y = motionEvent.getY(findPointerIndex);
                        float f = this.touchSlop;
                        // Start forwarding once the pointer leaves the view plus the touch slop.
                        if (!(x >= -f) || !(y >= -f) || !(x < ((float) (this.view.getRight() - this.view.getLeft())) + f)
                                || !(y < ((float) (this.view.getBottom() - this.view.getTop())) + f)) {
                            cancelPendingTaps();
                            // Stops the parent from taking the gesture once the drag has left the
                            // view.
                            this.view.getParent().requestDisallowInterceptTouchEvent(true);
                            onForwardingStarted = shouldForward();
                        }
                    }
                }
            } else {
                cancelPendingTaps();
            }
        }
        boolean take = onForwardingStarted;
        if (take) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // A synthetic CANCEL (3) is sent to the anchor so that it drops the touch it had begun
            // before forwarding took over.
            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            this.view.onTouchEvent(obtain);
            obtain.recycle();
        }
        this.forwarding = take;
        return take || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {

    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Clears forwarding, resets the pointer id to -1 and removes the pending tap runnable.
        this.forwarding = false;
        this.activePointerId = -1;
        Runnable runnable = this.tapRunnable;
        if (runnable != null) {
            this.view.removeCallbacks(runnable);
        }
    }
}
