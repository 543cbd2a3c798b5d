/*
 * Marks the app as in the foreground for the lifetime of this view model: the constructor sets the
 * tracker to true and onCleared sets it back to false, each after logging.
 */
package unnamed;

/**
 * ViewModel for NavRootActivities, notifying the app while it is in the foreground.
 */
public final class NavRootActivityViewModel extends ViewModelBase {
    private static final Logger3 logger;
    private final AppForegroundTracker appState;

    public NavRootActivityViewModel(final AppForegroundTracker appState) {
        super();
        // A null tracker throws NullPointerException here, before anything is logged or stored.
        appState.getClass();
        this.appState = appState;
        ((LogBuilder) logger.atLevel().withLogSite(
            "com/google/android/apps/restore/qs/navroot/NavRootActivityViewModel",
            "<init>", 15, "NavRootActivityViewModel.kt")).log(
            "NavRootActivityViewModel init: notifying app in foreground");
        // A view model outlives configuration changes, so a rotation does not toggle this state;
        // the flag is cleared only when the owner is finally destroyed.
        appState.setForeground(true);
    }

    @Override
    protected final void onCleared() {
        ((LogBuilder) logger.atLevel().withLogSite(
            "com/google/android/apps/restore/qs/navroot/NavRootActivityViewModel",
            "onCleared", 20, "NavRootActivityViewModel.kt")).log(
            "NavRootActivityViewModel onCleared: notifying app in background");
        appState.setForeground(false);
    }

    static {
        logger = Logger3.forName("com/google/android/apps/restore/qs/navroot/NavRootActivityViewModel");
    }
}
