/*
 * A list of strings shown as one content item, whose displayed content is those strings joined
 * into a single summary string when the item is built. Equality and hash code depend only on the
 * list of items.
 */
package unnamed;

import java.util.List;

public final class BulletList
        extends ContentItem {
    private final String summary;
    public final List items;

    public BulletList(List items) {
        super(2131624166);
        this.items = items;
        // The summary is joined once here, so getContent returns a string fixed at construction
        // even if the list passed in changes later.
        this.summary = CollectionUtils2.joinToString(items, null, null, null, new ResultMapper(19), 31);
    }

    @Override
    public final Object getContent() {
        return this.summary;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean b = true;
        if (this != obj) {
            if (obj instanceof BulletList bulletList) {
                if (StringUtils2.areEqual(this.items, bulletList.items)) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "BulletList(items=" + this.items + ")";
    }
}
