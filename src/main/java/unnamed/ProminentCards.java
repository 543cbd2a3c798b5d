/*
 * A prominent-cards content item that wraps a list message and displays the message's owner value,
 * or the default instance when the owner is null. Equality and hash code use only the list
 * message.
 */
package unnamed;

public final class ProminentCards
        extends ContentItem {
    private final Object details;
    public final ListMessage itemList;

    public ProminentCards(ListMessage itemList) {
        super(2131624175);
        this.itemList = itemList;
        ProtoValue item_list_detail = itemList.owner;
        // The fallback, together with the check below, means getContent never returns null.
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
            if (obj instanceof ProminentCards prominentCards) {
                if (StringUtils2.areEqual(this.itemList, prominentCards.itemList)) {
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
        return "ProminentCards(itemList=" + this.itemList + ")";
    }
}
