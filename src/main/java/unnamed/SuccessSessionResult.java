/*
 * SessionResult for a success, carrying the nearby session ID; it is compared, hashed and printed
 * by that ID alone.
 */
package unnamed;

public final class SuccessSessionResult implements SessionResult {
    public final String nearbySessionId;

    public SuccessSessionResult(String nearbySessionId) {
        this.nearbySessionId = nearbySessionId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The same reference is equal; otherwise the other object must be a SuccessSessionResult
        // whose ID matches under StringUtils2.areEqual.
        return this != other ? (other instanceof SuccessSessionResult) && StringUtils2.areEqual(this.nearbySessionId, ((SuccessSessionResult) other).nearbySessionId) : true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Reuses the ID's hash, so the ID must be non-null.
        return this.nearbySessionId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(nearbySessionId=" + this.nearbySessionId + ")";
    }
}
