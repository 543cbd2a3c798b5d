// Stand-in for androidx.appcompat.widget.ForwardingListener, under the name the code gives it: a
// touch listener on an anchor view that, after a long press, asks the subclass to open its popup
// (b) and then leaves the gesture to that popup (a).
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    private final View src;
    private final int longPressTimeout;
    private Runnable pendingLongPress;
    private boolean forwarding;

    public ForwardingListener(View src) {
        this.src = src;
        src.setLongClickable(true);
        src.addOnAttachStateChangeListener(this);
        src.setOnTouchListener(this);
        this.longPressTimeout =
                (ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /** The popup this listener forwards to, or null when none is open. */
    public abstract ShowableListMenu a();

    /** Opens the popup; true when forwarding should start. */
    public abstract boolean b();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                forwarding = false;
                cancelLongPress();
                pendingLongPress = () -> {
                    pendingLongPress = null;
                    forwarding = b();
                };
                src.postDelayed(pendingLongPress, longPressTimeout);
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelLongPress();
                boolean wasForwarding = forwarding;
                forwarding = false;
                return wasForwarding;
            default:
                return forwarding;
        }
    }

    private void cancelLongPress() {
        if (pendingLongPress != null) {
            src.removeCallbacks(pendingLongPress);
            pendingLongPress = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        forwarding = false;
        cancelLongPress();
    }
}
