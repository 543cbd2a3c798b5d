/*
 * An event pairing a `ResourceRequest` with a success flag. `describe` goes through
 * `MigrationDataUtil`, and value equality covers both fields.
 */
package unnamed;

public final class RequestCompleted implements Event {
    public final ResourceRequest request;
    public final boolean success;

    public RequestCompleted(ResourceRequest request, boolean success) {
        this.request = request;
        this.success = success;
    }

    @Override
    public final String describe() {
        return MigrationDataUtil.describeReceivedEvent(this);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;

        if (this != o) {
            if (o instanceof RequestCompleted) {
                RequestCompleted other = (RequestCompleted) o;

                // Two events are equal only when their requests compare equal through
                // `StringUtils2.areEqual` and their flags match.
                if (StringUtils2.areEqual(request, other.request) && success == other.success) {
                    return result;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // The hash combines the same two fields that `equals` compares. It calls
        // `request.hashCode()` directly, so it needs a non-null request.
        return request.hashCode() * 31 + HashUtil.hashBoolean(success);
    }

    @Override
    public final String toString() {
        return "RequestCompleted(request=" + request + ", success=" + success + ")";
    }
}
