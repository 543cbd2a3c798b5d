/*
 * Value holder for a list of contact ids; equality is delegated to StringUtils2.areEqual on the
 * lists, and the hash and text form are taken from the list.
 */
package unnamed;

import java.util.List;

public final class ContactIdsData
{
    /**
     * EMPTY holds a MigrationHelpers constructed with 0.
     */
    public static final MigrationHelpers EMPTY;
    public final List contactIds;
    
    static {
        EMPTY = new MigrationHelpers(0);
    }
    
    public ContactIdsData(final List contactIds) {
        this.contactIds = contactIds;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof ContactIdsData) {
                final ContactIdsData contactIdsData = (ContactIdsData)o;
                if (StringUtils2.areEqual(this.contactIds, contactIdsData.contactIds)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Follows the List hash contract, so equal lists hash alike; a null list makes this throw
        // NullPointerException.
        return this.contactIds.hashCode();
    }
    
    @Override
    public final String toString() {
        return "ContactIdsData(contactIds=" + this.contactIds + ")";
    }
}
