/*
 * Successful transfer result wrapping only its payload; two results are equal when their payloads
 * match by StringUtils2.areEqual.
 */
package unnamed;

public final class SuccessResult3 implements TransferResult {
    public final MigrationResultData payload;

    public SuccessResult3(MigrationResultData payload) {
        this.payload = payload;
    }

    @Override
    public final MigrationResultData getPayload() {
        return this.payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof SuccessResult3) {
            SuccessResult3 result3 = (SuccessResult3) other;
            // Any object of another type, or one with a different payload, gives false.
            if (StringUtils2.areEqual(payload, result3.payload)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A null payload makes this throw a NullPointerException.
        return payload.hashCode();
    }

    @Override
    public final String toString() {
        return "Success[" + payload + "]";
    }
}
