/*
 * Ignore reason carrying free text, usable as both IgnoreReason and IgnoreReason2, with equality
 * by that text.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CustomIgnoreReason implements IgnoreReason, IgnoreReason2 {
    public final String reason;

    public CustomIgnoreReason(String reason) {
        super();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the reason text with null allowed on either side.
        if (this != other) {
            if (other instanceof CustomIgnoreReason) {
                CustomIgnoreReason ignoreReason = (CustomIgnoreReason) other;
                if (Intrinsics.areEqual(this.reason, ignoreReason.reason)) {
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
        // Output matches CustomFailureReason.toString exactly.
        return "Custom(reason=" + this.reason + ")";
    }
}
