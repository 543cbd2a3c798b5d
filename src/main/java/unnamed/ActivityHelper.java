package unnamed;

/**
 * The activity's account helper that the activity component builds for each peer that asks
 * (ProactiveAssistanceBindings.createActivityHelper): the tracing, the activity and its session.
 */
public final class ActivityHelper {
    public final TraceManager traceManager;
    public final ActivityRef activityRef;
    public final SessionHolder session;

    public ActivityHelper(TraceManager traceManager, ActivityRef activityRef, SessionHolder session) {
        this.traceManager = traceManager;
        this.activityRef = activityRef;
        this.session = session;
    }
}
