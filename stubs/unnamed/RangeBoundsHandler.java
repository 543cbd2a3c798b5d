// Stand-in for androidx.core.view.ScrollFeedbackProviderCompat's implementation (shrunk name): haptic feedback for scrolling.
package unnamed;

/** Tells the device of a scroll reaching its limit (updateRange) and of scroll progress (updateBounds). */
public interface RangeBoundsHandler {
    /** A scroll from the input device and source along the axis hit its start (isStart) or end. */
    void updateRange(int inputDeviceId, int source, int axis, boolean isStart);

    /** A scroll from the input device and source moved the given pixels along the axis. */
    void updateBounds(int inputDeviceId, int source, int axis, int deltaInPixels);
}
