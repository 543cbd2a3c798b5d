/*
 * Holds two mutable counters, total and fallback, with equality, hash and toString built from
 * both.
 */
package unnamed;

final class LivePhotoStats {
    public int total;

    public int fallback;
    public LivePhotoStats() {
        total = 0;
        fallback = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivePhotoStats)) {
            return false;
        }
        LivePhotoStats other = (LivePhotoStats) obj;
        return this.total == other.total && this.fallback == other.fallback;
    }

    public final int hashCode() {
        // Example: total 4 and fallback 1 hash to 4*31+1 = 125.
        return (this.total * 31) + this.fallback;
    }

    public final String toString() {
        return "LivePhotoStats(total=" + this.total + ", fallback=" + this.fallback + ")";
    }
}
