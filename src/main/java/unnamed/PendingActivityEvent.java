package unnamed;

import java.time.Instant;

/** The onboarding event that a pending activity contract's launcher logs when it launches the node. */
public final class PendingActivityEvent implements OnboardingEvent {
    public final long eventId;
    public final NodeRef node;
    public final long sourceId;
    public final long creatorId;
    public final long launchId;
    public final Instant timestamp;

    public PendingActivityEvent(long eventId, NodeRef node, long sourceId, long creatorId, long launchId, Instant timestamp) {
        this.eventId = eventId;
        this.node = node;
        this.sourceId = sourceId;
        this.creatorId = creatorId;
        this.launchId = launchId;
        this.timestamp = timestamp;
    }

    @Override
    public final String serializeToString() {
        return "PendingActivityLaunched(id=" + this.eventId + ",node=" + this.node + ",sourceId=" + this.sourceId
                + ",creatorId=" + this.creatorId + ",launchId=" + this.launchId + ",timestamp=" + this.timestamp + ")";
    }
}
