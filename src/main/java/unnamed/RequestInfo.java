/*
 * Value object naming a ResourceType with an optional offset and batch size, compared and hashed
 * by those three only, leaving payload out, and printed with the type's enum name.
 */
package unnamed;

public final class RequestInfo {
    public final Integer maxBatchSize;
    public final Integer offset;
    public final ResourceType resourceType;
    // guess: the request's payload message, which DispatchingFunction case 14 hands on.
    public PayloadMessage payload;

    public RequestInfo(ResourceType resourceType, Integer num, Integer num2) {
        this.resourceType = resourceType;
        this.offset = num;
        this.maxBatchSize = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestInfo) {
                RequestInfo requestInfo = (RequestInfo) obj;
                // resourceType is compared by identity, which fits enum constants; the two
                // Integers may be null and go through StringUtils2.areEqual.
                if (this.resourceType == requestInfo.resourceType && StringUtils2.areEqual(this.offset, requestInfo.offset) && StringUtils2.areEqual(this.maxBatchSize, requestInfo.maxBatchSize)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.resourceType.hashCode();
        Integer num = this.offset;
        Integer num2 = this.maxBatchSize;
        // Null Integers count as 0; with both null the result is resourceType.hashCode() * 961.
        // resourceType itself must not be null here or in toString.
        return (((hashCode * 31) + (num == null ? 0 : num.hashCode())) * 31) + (num2 == null ? 0 : num2.hashCode());
    }

    @Override
    public final String toString() {
        return "RequestInfo[" + this.resourceType.name() + ", offset=" + this.offset + ", maxBatchSize=" + this.maxBatchSize + "]";
    }
}
