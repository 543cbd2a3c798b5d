/*
 * Holds an allowed priority with an integer rank; two instances are equal exactly when their ranks
 * match.
 */
package unnamed;

public final class AllowedPriority implements PriorityState {
    private final int priorityRank;

    public AllowedPriority(int i) {
        this.priorityRank = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AllowedPriority) {
            AllowedPriority allowedPriority = (AllowedPriority) obj;
            if (this.priorityRank == allowedPriority.priorityRank) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns the rank itself, so two AllowedPriority objects of rank 3 both hash to 3, which
        // keeps hashCode consistent with equals.
        return this.priorityRank;
    }

    @Override
    public final String toString() {
        return "Allowed(priorityRank=" + this.priorityRank + ")";
    }
}
