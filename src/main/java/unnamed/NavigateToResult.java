/*
 * NavigateToResult is a state carrying one boolean: two instances are equal exactly when their
 * alreadyBackedUp flags match, and the hash depends only on that flag.
 */
package unnamed;

public final class NavigateToResult extends RestoreSetupUtils {
    public final boolean alreadyBackedUp;

    public NavigateToResult(boolean alreadyBackedUp) {
        // Passes a null byte array to the superclass constructor, as each state subclass here
        // does.
        super((byte[]) null);
        this.alreadyBackedUp = alreadyBackedUp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToResult)) {
            return false;
        }
        NavigateToResult o = (NavigateToResult) other;
        return this.alreadyBackedUp == o.alreadyBackedUp;
    }

    @Override
    public final int hashCode() {
        return HashUtil.q(this.alreadyBackedUp);
    }

    @Override
    public final String toString() {
        return "NavigateToResult(alreadyBackedUp=" + this.alreadyBackedUp + ")";
    }
}
