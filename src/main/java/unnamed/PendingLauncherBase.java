package unnamed;

/**
 * A named launcher of one pending contract: it keeps the id of the result that the launched node
 * will deliver, and records each launch.
 */
public abstract class PendingLauncherBase implements PendingLauncher {
    public final String name;

    protected PendingLauncherBase(String name) {
        this.name = name;
    }

    /** The id of the result that the launched node delivers, -1 when none is set. */
    public abstract long getOutgoingResultId();

    public abstract void setOutgoingResultId(long outgoingResultId);

    public abstract void recordLaunchEvent(boolean forResult, long sourceId, long eventId);
}
