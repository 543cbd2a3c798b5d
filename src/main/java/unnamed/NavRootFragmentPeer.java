/*
 * Pairs a fragment with the NavRootStateMessage it was given. It decides whether that state
 * already carries a restore type and, when it does not, navigates to a fixed destination, passing
 * the state. Callers pick between the two paths by checking hasPrecalculatedData first.
 */
package unnamed;
import androidx.fragment.app.Fragment;

/**
 * For NavRootFragments, holds the associated fragment and its NavRootStateMessage.
 */
public final class NavRootFragmentPeer {
    public static final Logger3 logger;
    public final NavRootStateMessage state;
    public final Fragment fragment;

    public NavRootFragmentPeer(final NavRootStateMessage state,
            final Fragment fragment) {
        // Only the fragment is null-checked here. hasPrecalculatedData needs a non-null state and
        // navigateToInit passes the state on unchanged.
        fragment.getClass();

        this.state = state;
        this.fragment = fragment;
    }

    /** Navigates to the Init step. */
    public final void navigateToInit() {
        ((LogBuilder) logger.atLevel().withLogSite(
            "com/google/android/apps/restore/qs/navroot/NavRootFragmentPeer",
            "navigateWithoutPrecalculatedData", 63, "NavRootFragmentPeer.kt"))
            .log("Not started with precalculated data, navigating to init");
        final NavRootStateMessage state = this.state;
        // The stored state object is passed to navigate as it is.
        ConsentFlowState.findNavController(fragment).navigate(2131428128, state);
    }

    /** Returns whether the state carries a non-default restore type. */
    public final boolean hasPrecalculatedData() {
        final TransferMessage restoreType = this.state.restoreType;
        // A null restoreType is swapped for the default instance, so both null and the default
        // instance itself make this return false.
        return !StringUtils2.equal(restoreType == null ? TransferMessage.defaultInstance : restoreType, TransferMessage.defaultInstance);
    }

    static {
        logger = Logger3.forName("com/google/android/apps/restore/qs/navroot/NavRootFragmentPeer");
    }
}
