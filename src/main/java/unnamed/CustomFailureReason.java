/*
 * Failure reason carrying free text, compared and hashed by that text.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CustomFailureReason implements FailureReason {
    public final String reason;

    public CustomFailureReason(String reason) {
        super();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the other object is the same instance or a CustomFailureReason whose reason
        // matches, with a null reason allowed on either side.
        if (this != other) {
            if (other instanceof CustomFailureReason) {
                CustomFailureReason failureReason = (CustomFailureReason) other;
                if (Intrinsics.areEqual(this.reason, failureReason.reason)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // reason must be non-null here, because it is dereferenced.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        // Prints the same text as CustomIgnoreReason, so logs alone do not tell the two apart.
        return "Custom(reason=" + this.reason + ")";
    }
}
