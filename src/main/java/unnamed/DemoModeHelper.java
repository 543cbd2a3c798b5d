package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The tap-streak state of demo mode over one view: the activity counts taps that land on the view
 * close together in place and time, and tells the listener each streak length.
 */
public final class DemoModeHelper {
    public final DemoTapListener listener;
    public final View view;
    /** The largest squared distance, in pixels, between two taps of one streak. */
    public final double maxTapDistanceSquared;
    /** The longest time, in milliseconds, between two taps of one streak. */
    public final long maxTapIntervalMillis;
    /** A copy of the last tap, or null before the first. */
    public MotionEvent lastTapEvent;
    public int tapCount;

    public DemoModeHelper(DemoTapListener listener, View view) {
        this.listener = listener;
        this.view = view;
        double slop = ViewConfiguration.get(view.getContext()).getScaledDoubleTapSlop();
        this.maxTapDistanceSquared = slop * slop;
        this.maxTapIntervalMillis = ViewConfiguration.getDoubleTapTimeout();
    }
}
