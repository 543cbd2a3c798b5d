package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity's account helper that the activity component builds for each peer that asks
 * (ProactiveAssistanceBindings.createActivityHelper): the tracing, the activity and its session.
 */
public final class ActivityHelper {
    public final TraceManager traceManager;
    public final ActivityRef activityRef;
    public final SessionHolder session;
    /** guess: the account-controller side a peer configures (HeadStartAccountSelectorPeer). */
    public AccountSelectionConfig config;
    public final List<nte> accountListeners = new ArrayList<>();
    public final List<nte> uiListeners = new ArrayList<>();
    /** The destinations last asked for by navigateTo, with the listener told of the outcome. */
    public List<?> requestedDestinations;
    public nte navigationListener;

    public ActivityHelper(TraceManager traceManager, ActivityRef activityRef, SessionHolder session) {
        this.traceManager = traceManager;
        this.activityRef = activityRef;
        this.session = session;
    }

    /** guess: sets the account-selection config; returns this for the listeners that follow. */
    public final ActivityHelper d(AccountSelectionConfig config) {
        this.config = config;
        return this;
    }

    /** guess: adds a listener told of account changes. */
    public final void j(nte listener) {
        accountListeners.add(listener);
    }

    /** guess: adds a listener told of the account UI's outcomes. */
    public final void i(nte listener) {
        uiListeners.add(listener);
    }

    /** guess: asks for the account-selection destinations; listener is told of the outcome. */
    public final void navigateTo(List<?> destinations, nte listener) {
        this.requestedDestinations = destinations;
        this.navigationListener = listener;
    }
}
