/*
 * A content item built from a list message and a map of checkbox states. Its displayed content is
 * the list's owner value, or the shared default instance when the owner is null. Equality and hash
 * code combine both the list message and the map.
 */
package unnamed;

import java.util.Map;

public final class ChooseAppsCard
        extends ContentItem {
    private final Object details;
    public final Map checkboxStates;
    public final ListMessage itemList;

    public ChooseAppsCard(ListMessage itemList, Map checkboxStates) {
        super(2131624168);
        // Throws a NullPointerException at once for a null map, before any field is assigned.
        checkboxStates.getClass();
        this.itemList = itemList;
        this.checkboxStates = checkboxStates;
        ProtoValue item_list_detail = itemList.owner;
        // A missing owner is replaced by the default instance, and the check below throws if even
        // that is null, so getContent never returns null.
        if (item_list_detail == null) {
            item_list_detail = ProtoValue.defaultInstance;
        }
        item_list_detail.getClass();
        this.details = item_list_detail;
    }

    @Override
    public final Object getContent() {
        return this.details;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean b = true;
        if (this != obj) {
            if (obj instanceof ChooseAppsCard chooseAppsCard) {
                if (StringUtils2.areEqual(this.itemList, chooseAppsCard.itemList)) {
                    if (StringUtils2.areEqual(this.checkboxStates, chooseAppsCard.checkboxStates)) {
                        return b;
                    }
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Combines the list hash times 31 with the map hash, using the same two fields that equals
        // compares.
        return this.itemList.hashCode() * 31 + this.checkboxStates.hashCode();
    }

    @Override
    public final String toString() {
        return "ChooseAppsCard(itemList=" + this.itemList + ", checkboxStates=" + this.checkboxStates + ")";
    }
}
