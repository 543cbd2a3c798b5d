/*
 * Failure variant of ResolverResult carrying a reason string. Equality and hash use only the
 * reason, so two errors with the same text are equal, and toString prints Error(reason=...).
 */
package unnamed;

public final class ErrorResult implements ResolverResult {
    public final String reason;

    public ErrorResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ErrorResult) && StringUtils2.b(this.reason, ((ErrorResult) other).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(reason=" + this.reason + ")";
    }
}
