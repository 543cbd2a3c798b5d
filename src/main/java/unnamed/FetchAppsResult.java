/*
 * Holds an immutable pair of available and unavailable app lists, with value equality and a
 * 31-based hash over both.
 */
package unnamed;

public final class FetchAppsResult {
    public final ImmutableList availableApps;

    public final ImmutableList unavailableApps;

    public FetchAppsResult(ImmutableList availableApps, ImmutableList unavailableApps) {
        this.availableApps = availableApps;
        this.unavailableApps = unavailableApps;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when it is the same reference, or another FetchAppsResult whose two lists match
        // under StringUtils2.safeEquals; null gives false.
        if (this != other) {
            if (other instanceof FetchAppsResult) {
                FetchAppsResult that = (FetchAppsResult) other;
                if (StringUtils2.safeEquals(this.availableApps, that.availableApps) && StringUtils2.safeEquals(this.unavailableApps, that.unavailableApps)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // With list hashes 2 and 5 the result is 2*31 + 5 = 67. A null list throws here.
        return this.availableApps.hashCode() * 31 + this.unavailableApps.hashCode();
    }

    @Override
    public String toString() {
        return "FetchAppsResult(availableApps=" + this.availableApps + ", unavailableApps=" + this.unavailableApps + ')';
    }

    // Not meant to be called; always throws.
    public FetchAppsResult() {
        // throw null raises a NullPointerException on every call.
        throw null;
    }

    // Result with both lists empty.
    public FetchAppsResult(byte[] marker) {
        // The argument only selects this overload; both fields get the same
        // EmptyListHolder.EMPTY_LIST instance.
        this(EmptyListHolder.EMPTY_LIST, EmptyListHolder.EMPTY_LIST);
    }
}
