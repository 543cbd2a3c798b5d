/*
 * A row for an app in the not-auto-copied section, carrying the app, its install state, the
 * OS-migration flag, a mutable position code and an id. The loader passes the package name as the
 * id. Equality and hash cover every field, including the position set after construction by
 * onPositionChanged, so rows that differ only in position or install state compare unequal.
 */
package unnamed;

public final class NotAutoCopiedAppItem implements SummaryRow
{
    public final RestoreStatusMessage app;
    public final AppInstallState appInstallState;
    public final boolean isOsMigration;
    public int itemPosition;
    private final String id;

    public NotAutoCopiedAppItem(RestoreStatusMessage app, AppInstallState appInstallState, boolean isOsMigration, String id)
    {
        // Null checks
        app.getClass();
        // Throws NullPointerException on a null id, which guards the hashCode below that calls
        // hashCode on it.
        id.getClass();

        this.app = app;
        this.appInstallState = appInstallState;
        this.isOsMigration = isOsMigration;
        // Defaults to 1, the middle-row code, until positions are assigned.
        this.itemPosition = 1;
        this.id = id;
    }

    // Overridden member functions
    @Override
    public final void onPositionChanged(int itemPosition)
    {
        // Mutates the row in place; the list that holds it is not rebuilt.
        this.itemPosition = itemPosition;
    }

    @Override
    public final String getId()
    {
        return id;
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean result = true;
        if (this != o) {
            if (o instanceof NotAutoCopiedAppItem){
                NotAutoCopiedAppItem other = (NotAutoCopiedAppItem)o;
                // Install states are enum constants, so they are compared by identity.
                result = StringUtils.equals(app, other.app) && appInstallState == other.appInstallState && isOsMigration == other.isOsMigration && itemPosition == other.itemPosition && StringUtils.equals(id, other.id);
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode()
    {
        int result = app.hashCode();
        // Requires a non-null install state; the loader substitutes UNKNOWN for missing ones.
        result = result * 31 + appInstallState.hashCode();
        result = result * 31 + HashUtils.hashBoolean(isOsMigration);
        int itemPosition = this.itemPosition;
        HashUtils.checkInt(itemPosition);
        // The position feeds the hash, so the hash is only stable after positions are assigned.
        result = result * 31 + itemPosition;
        result = result * 31 + id.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        int itemPosition = this.itemPosition;
        return "NotAutoCopiedAppItem(app=" + app + ", appInstallState=" + appInstallState + ", isOsMigration=" + isOsMigration + ", itemPosition=" + RestoreSetupUtils.positionToString(itemPosition) + ", id=" + id + ")";
    }
}
