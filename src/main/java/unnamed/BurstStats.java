/*
 * Holds two mutable counters, total and groups, with value equality, a hash and a readable string
 * built from both.
 */
package unnamed;

final class BurstStats {
    public int total;

    public int groups;
    public BurstStats() {
        total = 0;
        groups = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BurstStats)) {
            return false;
        }
        BurstStats other = (BurstStats) obj;
        return this.total == other.total && this.groups == other.groups;
    }

    public final int hashCode() {
        // Example: total 2 and groups 3 hash to 2*31+3 = 65.
        return (this.total * 31) + this.groups;
    }

    public final String toString() {
        return "BurstStats(total=" + this.total + ", groups=" + this.groups + ")";
    }
}
