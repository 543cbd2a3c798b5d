/*
 * Carries a timestamp tagged as coming from the creation time, which getTimestamp returns
 * unchanged. Equality and hashing use only that value, so two instances with the same timestamp
 * are equal, but one never equals a FromModifiedTimestamp holding the same number, because equals
 * checks the class.
 */
package unnamed;

/**
 * Timestamp as the source of creation time and modified time
 */
public final class FromCreatedTimestamp implements TimestampSource {
    public final long timestamp;

    public FromCreatedTimestamp(final long timestamp) {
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
            if (o instanceof FromCreatedTimestamp) {
                FromCreatedTimestamp fromCreatedTimestamp = (FromCreatedTimestamp) o;
                if (this.timestamp != fromCreatedTimestamp.timestamp) {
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
        return "FromCreated(timestamp=" + this.timestamp + ")";
    }
}
