// Stand-in for androidx.core.view.ScrollFeedbackProviderCompat.ScrollFeedbackProviderApi35Impl (shrunk name).
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

/** API 35 and up: the platform's scroll feedback for a view. */
public final class ViewRangeBoundsHandler implements RangeBoundsHandler {
    private final ScrollFeedbackProvider provider;

    public ViewRangeBoundsHandler(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public void updateRange(int inputDeviceId, int source, int axis, boolean isStart) {
        provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public void updateBounds(int inputDeviceId, int source, int axis, int deltaInPixels) {
        provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
