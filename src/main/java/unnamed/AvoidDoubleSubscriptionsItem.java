/*
 * A list item naming the apps that have in-app purchases, with an OS-migration flag and a fixed
 * identifier. Equality and hashing cover all three fields.
 */
package unnamed;

import java.util.List;

public final class AvoidDoubleSubscriptionsItem implements IdentifiableItem {
    public final List appsHaveInAppPurchases;
    public final boolean isOsMigration;
    private final String itemId;

    public AvoidDoubleSubscriptionsItem(List appsHaveInAppPurchases, boolean isOsMigration) {
        this.appsHaveInAppPurchases = appsHaveInAppPurchases;
        this.isOsMigration = isOsMigration;
        // getId returns the same string for every instance, so only the list and the flag can make
        // two instances unequal.
        this.itemId = "avoid_double_subscriptions";
    }

    @Override
    public final String getId() {
        return itemId;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (o instanceof AvoidDoubleSubscriptionsItem) {
                AvoidDoubleSubscriptionsItem other = (AvoidDoubleSubscriptionsItem) o;
                if (StringUtils2.areEqual(appsHaveInAppPurchases, other.appsHaveInAppPurchases) &&
                        isOsMigration == other.isOsMigration &&
                        StringUtils2.areEqual(itemId, other.itemId)) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hash = appsHaveInAppPurchases.hashCode() * 31;
        String id = this.itemId;
        return (hash + HashUtil.hashOf(isOsMigration)) * 31 + id.hashCode();
    }

    @Override
    public final String toString() {
        return "AvoidDoubleSubscriptionsItem(appsHaveInAppPurchases=" + appsHaveInAppPurchases
                + ", isOsMigration=" + isOsMigration + ", id=" + itemId + ")";
    }
}
