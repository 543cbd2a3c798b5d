/*
 * Skip variant of ResolverResult holding a reason. Because of the instanceof check, it is never
 * equal to an ErrorResult with identical text, only to another SkipResult with the same reason.
 */
package unnamed;

public final class SkipResult implements ResolverResult {
    public final String reason;

    public SkipResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SkipResult) && StringUtils2.b(this.reason, ((SkipResult) other).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Skip(reason=" + this.reason + ")";
    }
}
