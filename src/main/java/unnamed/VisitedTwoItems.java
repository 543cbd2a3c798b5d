/*
 * Case of MigrationDataUtil carrying one long, with equality and hashing based only on that value.
 */
package unnamed;

public final class VisitedTwoItems extends MigrationDataUtil {
    public final long ordinalValue;

    public VisitedTwoItems(long j) {
        super(null);
        this.ordinalValue = j;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z;
        if (this == o) {
            z = true;
        } else if (!(o instanceof VisitedTwoItems)) {
            z = false;
        } else if (this.ordinalValue == ((VisitedTwoItems) o).ordinalValue) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return HashUtil.hashLong(this.ordinalValue);
    }

    @Override
    public final String toString() {
        return "VisitedTwoItems(delaySeconds=" + this.ordinalValue + ")";
    }
}
