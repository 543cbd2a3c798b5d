package unnamed;

import androidx.fragment.app.Fragment;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The personalization flow's recommended-apps screen peer. The first commit holds only two of its
 * inner classes; this is written from its callers (ClickHandler cases 17 and 18, the footer's
 * primary and secondary buttons): the view model, the ids of the apps the user selected, the metrics
 * writer, the view logger and finishing the screen with a result.
 */
public final class RecommendedAppsFragmentPeer {
    public static final pkf logger =
            pkf.i("com/google/android/apps/restore/onboarding/personalization/RecommendedAppsFragmentPeer");

    /** The one accessibility delegate of all category header items: screen readers announce a header as a heading. */
    // guess: a category header's delegate marks it as a heading (the header rows carry no other state)
    public static final android.view.View.AccessibilityDelegate headerViewDelegate = new android.view.View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(android.view.View host, android.view.accessibility.AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setHeading(true);
        }
    };

    public final Fragment fragment;
    private final PersonalizationViewModel viewModel;
    public final MetricsEventWriter metricsWriter;
    /** Ties the app items' views to their visual elements (updateAppList's app items). */
    public final LoggingHelper2 viewLogger;
    /** Package names of the apps whose items are checked. */
    public final Set selectedIds = new LinkedHashSet();

    public RecommendedAppsFragmentPeer(Fragment fragment, PersonalizationViewModel viewModel, MetricsEventWriter metricsWriter, LoggingHelper2 viewLogger) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.metricsWriter = metricsWriter;
        this.viewLogger = viewLogger;
    }

    public final PersonalizationViewModel getState() {
        return viewModel;
    }

    /** Ends the flow's activity with result. */
    public final void finish(CloudRestoreResult result) {
        result.toActivityResult().deliverTo(fragment.requireActivity());
    }
}
