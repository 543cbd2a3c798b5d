package unnamed;

import java.util.List;

/**
 * The user's selection summary on the export side: one entry (EntityItem) per chosen data type,
 * with its values and fields. ExportNearbyHandlerImpl sends it to the other phone and
 * EventRecorder reports it (EntityListAction turns it into an EntityListMessage).
 */
public final class EntityList {
    /** The chosen data types, in order. */
    public final List items;
    /** The same entries under the name the send label counts them by. */
    public final List entries;

    public EntityList(List items) {
        this.items = items;
        this.entries = items;
    }

    @Override
    public String toString() {
        return "EntityList(items=" + items + ")";
    }
}
