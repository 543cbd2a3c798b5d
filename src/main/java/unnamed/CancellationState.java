/*
 * Cancellation error status pairing a RestoreErrorCode source with an int reason; equality and
 * hashing use both fields.
 */
package unnamed;

public final class CancellationState implements ErrorStatus2 {
    public final RestoreErrorCode source;
    public final int reason;

    public CancellationState(RestoreErrorCode source, int reason) {
        this.source = source;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // Same instance returns true at once; otherwise both source (by reference) and reason must
        // match.
        if (this != other) {
            if (other instanceof CancellationState) {
                CancellationState state = (CancellationState) other;
                if (this.source == state.source) {
                    if (this.reason == state.reason) {
                        return result;
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Source hash 2 and reason 3 give 2*31+3 = 65; a null source throws a
        // NullPointerException.
        return this.reason + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String roleString = RestoreSetupUtils.roleToString(this.reason);
        return "Cancellation[" + source + ", " + roleString + "]";
    }
}
