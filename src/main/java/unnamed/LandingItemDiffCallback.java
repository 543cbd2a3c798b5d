/*
 * Tells a list differ whether two landing items are the same entry and whether their shown content
 * has changed. Identity is the item type alone. Content compares eight fields: action label,
 * subtitle, priority, title, the enabled, visible and checked flags, and the PendingIntent.
 */
package unnamed;

public final class LandingItemDiffCallback extends ItemMatcher {

    /**
     * Callback for calculating the diff between two non-null items in a list.
     */
    @Override
    public final boolean isSameContent(Object oldItem, Object newItem) {
        LandingItem oldLandingItem = (LandingItem) oldItem;
        LandingItem newLandingItem = (LandingItem) newItem;
        boolean title = Checks.areEqual(oldLandingItem.getActionLabel(), newLandingItem.getActionLabel());
        // Icon and description are not compared, so a change in only those two does not mark the
        // content as changed.
        return title && Checks.areEqual(oldLandingItem.getSubtitle(), newLandingItem.getSubtitle())
                && oldLandingItem.getPriority() == newLandingItem.getPriority()
                && Checks.areEqual(oldLandingItem.getTitle(), newLandingItem.getTitle())
                && oldLandingItem.isEnabled() == newLandingItem.isEnabled()
                && oldLandingItem.isVisible() == newLandingItem.isVisible()
                && oldLandingItem.isChecked() == newLandingItem.isChecked()
                && Checks.areEqual(oldLandingItem.getPendingIntent(), newLandingItem.getPendingIntent());
    }

    @Override
    public final boolean isSameItem(Object oldItem, Object newItem) {
        LandingItem oldLandingItem = (LandingItem) oldItem;
        LandingItem newLandingItem = (LandingItem) newItem;
        // Reference comparison works here because the item type is an enum (it has ordinal and
        // name), so each value has a single instance.
        return oldLandingItem.getItemType() == newLandingItem.getItemType();
    }
}
