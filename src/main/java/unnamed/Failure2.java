/*
 * File result holding an optional failure message, compared and hashed by that message.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Failure2 implements FileResult {
    public final String reason;

    public Failure2(String reason) {
        super();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Failure2) {
                Failure2 failure = (Failure2) other;
                if (Intrinsics.areEqual(this.reason, failure.reason)) {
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
        // Null-safe, so a reason of null hashes to 0.
        return this.reason == null ? 0 : this.reason.hashCode();
    }

    @Override
    public String toString() {
        // Prints "Failure", not the class name, so a null reason prints as "Failure(reason=null)".
        return "Failure(reason=" + this.reason + ")";
    }
}
