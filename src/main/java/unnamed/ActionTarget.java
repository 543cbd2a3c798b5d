/*
 * Launch target that names an intent action. Equality, hashing and printing all depend only on
 * that string.
 */
package unnamed;

public final class ActionTarget extends MigrationDataUtil {
    public final String action;

    public ActionTarget(String action) {
        super(null);
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ActionTarget) && StringUtils2.areEqual(action, ((ActionTarget) other).action);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null action. Only equals tolerates null, through StringUtils2.areEqual.
        return action.hashCode();
    }

    @Override
    public final String toString() {
        return "Action(action=" + action + ")";
    }
}
