/*
 * Value object identifying one session by a nearby session ID string and a UUID, with equality,
 * hash and string form over both fields; the string form labels itself Session.
 */
package unnamed;

import java.util.UUID;

public final class Session2 {
    public final String nearbySessionId;
    public final UUID systemAppApiSessionId;

    public Session2(String nearbySessionId, UUID systemAppApiSessionId) {
        this.nearbySessionId = nearbySessionId;
        this.systemAppApiSessionId = systemAppApiSessionId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session2)) {
            return false;
        }
        Session2 session = (Session2) other;
        // Equal only when both IDs match under StringUtils2.areEqual.
        return StringUtils2.areEqual(this.nearbySessionId, session.nearbySessionId) && StringUtils2.areEqual(this.systemAppApiSessionId, session.systemAppApiSessionId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the nearby-ID hash times 31 plus the UUID hash, so both fields must be
        // non-null here.
        return (this.nearbySessionId.hashCode() * 31) + this.systemAppApiSessionId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Session(nearbySessionId=" + this.nearbySessionId + ", systemAppApiSessionId=" + this.systemAppApiSessionId + ")";
    }
}
