// Stand-in for androidx.core.view.ScrollFeedbackProviderCompat.ScrollFeedbackProviderBaseImpl (shrunk name).
package unnamed;

/** Below API 35 the platform has no scroll feedback: nothing happens. */
public final class DefaultRangeBoundsHandler implements RangeBoundsHandler {
    @Override
    public void updateRange(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public void updateBounds(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }
}
