/*
 * An event wrapping an `ExportPlan`. It has value equality on that plan, and `describe` delegates
 * to `MigrationDataUtil`.
 */
package unnamed;

public final class UserSelectionSummaryReceived implements Event {
    public final ExportPlan userSelectionSummary;

    public UserSelectionSummaryReceived(ExportPlan userSelectionSummary) {
        this.userSelectionSummary = userSelectionSummary;
    }

    @Override
    public final String describe() {
        return MigrationDataUtil.describeReceivedEvent(this);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;

        if (this != o) {
            if (o instanceof UserSelectionSummaryReceived) {
                UserSelectionSummaryReceived other = (UserSelectionSummaryReceived) o;

                // Equality rests on `StringUtils2.areEqual` over the single plan field.
                if (StringUtils2.areEqual(userSelectionSummary, other.userSelectionSummary)) {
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
        // The hash is the plan's own hash, so the plan must be non-null here.
        return userSelectionSummary.hashCode();
    }

    @Override
    public final String toString() {
        return "UserSelectionSummaryReceived(userSelectionSummary=" + userSelectionSummary + ")";
    }
}
