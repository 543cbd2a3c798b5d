package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a message's repeated field, as the message builders hand it out. */
public final class ProtoListView extends AbstractList {
    private final List items;

    public ProtoListView(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
