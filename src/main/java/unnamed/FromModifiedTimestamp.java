/*
 * Carries a timestamp tagged as coming from the modification time, which getTimestamp returns
 * unchanged. Equality and hashing use only that value, so two instances with the same timestamp
 * are equal, but one never equals a FromCreatedTimestamp holding the same number, because equals
 * checks the class.
 */
package unnamed;

/**
 * Timestamp as the source of creation time and modified time
 */
public final class FromModifiedTimestamp implements TimestampSource {
    public final long timestamp;

    public FromModifiedTimestamp(final long timestamp) {
        super();
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @java.lang.Override
    public final boolean equals(final Object o) {
        boolean equals = true;
        if (this != o) {
            if (o instanceof FromModifiedTimestamp) {
                FromModifiedTimestamp fromModifiedTimestamp = (FromModifiedTimestamp) o;
                if (this.timestamp != fromModifiedTimestamp.timestamp) {
                    equals = false;
                }
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @java.lang.Override
    public final int hashCode() {
        // The hash is derived only from timestamp, which keeps it consistent with equals.
        return HashUtil.hashLong(this.timestamp);
    }

    @java.lang.Override
    public final String toString() {
        return "FromModified(timestamp=" + this.timestamp + ")";
    }
}
