package unnamed;

/**
 * The session result sent when the user rejects the cable switchover of the nearby session
 * nearbySessionId (sent like SuccessSessionResult, in a ConnectionEvent).
 */
public final class SwitchoverRejection implements SessionResult {
    public final String nearbySessionId;

    public SwitchoverRejection(String nearbySessionId) {
        this.nearbySessionId = nearbySessionId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SwitchoverRejection) && StringUtils2.areEqual(this.nearbySessionId, ((SwitchoverRejection) other).nearbySessionId));
    }

    @Override
    public final int hashCode() {
        return this.nearbySessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(nearbySessionId=" + this.nearbySessionId + ")";
    }
}
