/*
 * Cancelled migration result holding the payload, the RestoreErrorCode it came from, and an int
 * reason that toString renders through RestoreSetupUtils.roleToString.
 */
package unnamed;

public final class CancellationResult implements TransferResult {
    public final MigrationResultData payload;
    public final RestoreErrorCode source;
    public final int reason;

    public CancellationResult(MigrationResultData payload, RestoreErrorCode source, int reason) {
        this.payload = payload;
        this.source = source;
        this.reason = reason;
    }

    @Override
    public final MigrationResultData getPayload() {
        return this.payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof CancellationResult) {
            CancellationResult result = (CancellationResult) other;
            // Equal only when payloads match by StringUtils2.areEqual, sources are the same
            // reference, and reasons are equal ints; any other type gives false.
            if (StringUtils2.areEqual(payload, result.payload)) {
                if (source == result.source) {
                    return reason == result.reason;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A null payload or source makes this throw a NullPointerException; for example payload
        // hash 1, source hash 2 and reason 3 give (1*31+2)*31+3 = 1026.
        int result = payload.hashCode();
        result = (result * 31) + source.hashCode();
        return (result * 31) + reason;
    }

    @Override
    public final String toString() {
        // The reason appears in the text as a role string, not as its raw int.
        String roleString = RestoreSetupUtils.roleToString(reason);
        return "Cancellation[\n  " + payload + ",\n  " + source + ", " + roleString + "\n]";
    }
}
