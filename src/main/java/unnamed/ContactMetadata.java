/*
 * Value object pairing a contact's times-contacted count with its last-contacted time, compared
 * and hashed by both fields.
 */
package unnamed;

final class ContactMetadata {
    public final long lastTimeContacted;
    public final int timesContacted;

    public ContactMetadata(int timesContacted, long lastTimeContacted) {
        this.timesContacted = timesContacted;
        this.lastTimeContacted = lastTimeContacted;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // Two instances are equal only when both the count and the timestamp match exactly.
            return (obj instanceof ContactMetadata) && this.timesContacted == ((ContactMetadata) obj).timesContacted && this.lastTimeContacted == ((ContactMetadata) obj).lastTimeContacted;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.timesContacted;
        long j = this.lastTimeContacted;
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves, then mixes
        // it with the count using the 1000003 multiplier.
        return ((i ^ 1000003) * 1000003) ^ ((int) ((j >>> 32) ^ j));
    }

    public final String toString() {
        int i = this.timesContacted;
        long j = this.lastTimeContacted;
        StringBuilder sb = new StringBuilder(63);
        sb.append("ContactMetadata{timesContacted=");
        sb.append(i);
        sb.append(", lastTimeContacted=");
        sb.append(j);
        sb.append("}");
        return sb.toString();
    }

    public ContactMetadata() {
        throw null;
    }
}
