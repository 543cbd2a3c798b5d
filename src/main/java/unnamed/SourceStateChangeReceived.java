/*
 * An event carrying a new state code as a raw int, with equality and hashing on that int.
 */
package unnamed;

public final class SourceStateChangeReceived implements Event {
    public final int newState;

    public SourceStateChangeReceived(int newState) {
        this.newState = newState;
    }

    @Override
    public final String describe() {
        return MigrationDataUtil.describeReceivedEvent(this);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;

        if (this != o) {
            if (o instanceof SourceStateChangeReceived) {
                SourceStateChangeReceived other = (SourceStateChangeReceived) o;

                if (newState == other.newState) {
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
        // The raw code is the hash, consistent with `equals` comparing it directly.
        return newState;
    }

    @Override
    public final String toString() {
        // The printed value is offset by two from the stored one. A `newState` of 5 shows as 3,
        // while `equals` and `hashCode` still use 5.
        return "SourceStateChangeReceived(newState=" + Integer.toString(newState - 2) + ")";
    }
}
