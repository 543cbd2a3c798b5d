/*
 * A content item that wraps a list message and displays the message's owner value, or the default
 * instance when the owner is null. Equality and hash code use only the list message.
 */
package unnamed;

public final class ConnectedAppsCard
        extends ContentItem {
    private final Object details;
    public final ListMessage itemList;

    public ConnectedAppsCard(ListMessage itemList) {
        super(2131624169);
        this.itemList = itemList;
        ProtoValue item_list_detail = itemList.owner;
        // Substituting the default means this card's content is never null; the check below throws
        // if the default itself is null.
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
            if (obj instanceof ConnectedAppsCard connectedAppsCard) {
                if (StringUtils2.areEqual(this.itemList, connectedAppsCard.itemList)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return this.itemList.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectedAppsCard(itemList=" + this.itemList + ")";
    }
}
