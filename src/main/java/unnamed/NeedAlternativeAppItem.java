/*
 * A row for an app in the need-alternative section. It holds the app, the OS-migration flag, a
 * mutable position code and a fixed id. Equality and hash include the position, so the same app at
 * a different position compares unequal, and changing the position after storing the item in a
 * hash-based collection changes its hash.
 */
package unnamed;

public final class NeedAlternativeAppItem implements SummaryRow
{
    public final RestoreStatusMessage app;
    public final boolean isOsMigration;
    /**
     * Set after construction through onPositionChanged.
     */
    public int itemPosition;
    private final String id;

    public NeedAlternativeAppItem(RestoreStatusMessage app, boolean isOsMigration, String id)
    {
        // Null checks
        app.getClass();

        this.app = app;
        this.isOsMigration = isOsMigration;
        // Starts as 1, the same code assignItemPositions gives to middle rows.
        this.itemPosition = 1;
        this.id = id;
    }

    // Overridden member functions
    @Override
    public final void onPositionChanged(int itemPosition)
    {
        // Called by AppSummaryViewModel2.assignItemPositions with 1, 2, 3 or 4.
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
            if (o instanceof NeedAlternativeAppItem) {
                NeedAlternativeAppItem other = (NeedAlternativeAppItem)o;
                // The position is part of equality, so re-stamping a row changes whether it equals
                // an earlier copy.
                result = StringUtils.equals(app, other.app) && isOsMigration == other.isOsMigration && itemPosition == other.itemPosition && StringUtils.equals(id, other.id);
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
        result = result * 31 + HashUtils.hashBoolean(isOsMigration);
        int itemPosition = this.itemPosition;
        HashUtils.checkInt(itemPosition);
        result = result * 31 + itemPosition;
        // Requires a non-null id, although the constructor does not check it.
        result = result * 31 + id.hashCode();
        return result;
    }

    @Override
    public final String toString()
    {
        int itemPosition = this.itemPosition;
        // Renders the position through RestoreSetupUtils.positionToString rather than as a raw
        // number.
        return "NeedAlternativeAppItem(app=" + app + ", isOsMigration=" + isOsMigration + ", itemPosition=" + RestoreSetupUtils.positionToString(itemPosition) + ", id=" + id + ")";
    }
}
