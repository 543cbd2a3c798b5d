/*
 * Holds the icloud photos flow's collaborators in public final fields that are set once in the
 * constructor, plus a logger shared by all instances.
 */
package unnamed;

/**
 * The fragment peer for icloud photos flow.
 */
public final class IcloudPhotosFragmentPeer {
    /**
     * Static, so every instance logs under the same class-path key.
     */
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/icloudphotos/IcloudPhotosFragmentPeer");
    public final EventLogger fragment;
    public final LoggingHelper2 viewModel;
    public final NavEntryState traceCreator;
    public final LoggingHelper eventLogger;

    public IcloudPhotosFragmentPeer(
            EventLogger fragment,
            LoggingHelper2 viewModel,
            ContactsIdMapper contextManagerFuture,
            LoggingHelper eventLogger,
            NavEntryState traceCreator) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.eventLogger = eventLogger;
        this.traceCreator = traceCreator;
    }
}
