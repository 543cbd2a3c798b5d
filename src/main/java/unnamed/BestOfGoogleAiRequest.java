/*
 * Wraps the SuwArgs handed to the node's launch intent, with value equality on that one field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class BestOfGoogleAiRequest {
    public final SuwArgs suwArgs;

    public BestOfGoogleAiRequest(SuwArgs suwArgs) {
        this.suwArgs = suwArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BestOfGoogleAiRequest) && Intrinsics.areEqual(suwArgs, ((BestOfGoogleAiRequest) obj).suwArgs);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // equals goes through the null-aware Intrinsics.areEqual, but this method dereferences
        // suwArgs directly, so a request needs non-null suwArgs to be hashed.
        return suwArgs.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Request(suwArgs=").append(suwArgs).append(")").toString();
    }
}
