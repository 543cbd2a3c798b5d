/*
 * Holds an item index, a credential index and a creation time. Equality, hashing and text form all
 * cover all three fields.
 */
package unnamed;

final class WinningPasskey {
    public final int itemIndex;
    public final int credIndex;
    public final long creationAt;

    public WinningPasskey(int itemIndex, int credIndex, long creationAt) {
        this.itemIndex = itemIndex;
        this.credIndex = credIndex;
        this.creationAt = creationAt;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first. Otherwise two instances are equal only when all three fields
        // match exactly.
        if (this != other) {
            if (other instanceof WinningPasskey) {
                return this.itemIndex == ((WinningPasskey) other).itemIndex
                        && this.credIndex == ((WinningPasskey) other).credIndex
                        && this.creationAt == ((WinningPasskey) other).creationAt;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((itemIndex * 31) + credIndex) * 31 + hashLong(creationAt). For
        // example, itemIndex 2 and credIndex 3 give 65 * 31 = 2015 before the time's hash is
        // added; int overflow wraps silently.
        return (this.itemIndex * 31 + this.credIndex) * 31 + HashUtils.hashLong(this.creationAt);
    }

    @Override
    public final String toString() {
        return "WinningPasskey(itemIndex=" + this.itemIndex + ", credIndex=" + this.credIndex + ", creationAt=" + this.creationAt + ")";
    }
}
