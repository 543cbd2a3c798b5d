/*
 * Immutable pairing of a ResourceRequest with a long retryCount, compared, hashed and printed by
 * both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RetryRequest {

    public final ResourceRequest request;
    public final long retryCount;

    public RetryRequest(ResourceRequest request, long retryCount) {
        // Rejects a null request with NullPointerException, so hashCode can call
        // request.hashCode() without a check.
        request.getClass();
        this.request = request;
        this.retryCount = retryCount;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RetryRequest)) return false;
        RetryRequest otherRequest = (RetryRequest) other;
        return Intrinsics.areEqual(this.request, otherRequest.request) &&
               this.retryCount == otherRequest.retryCount;
    }

    public int hashCode() {
        int result = this.request.hashCode() * 31;
        return result + HashUtil.hashLong(this.retryCount);
    }

    public String toString() {
        return "RetryRequest(request=" + this.request + ", retryCount=" + this.retryCount + ")";
    }
}
