package unnamed;

/** A named entry with its request (DispatchingFunction case 6 writes both into a consent request). guess: shape from that caller. */
public final class ItemEntry {
    private final String name;
    private final ProtoEmpty request;

    public ItemEntry(String name, ProtoEmpty request) {
        this.name = name;
        this.request = request;
    }

    public final String getName() {
        return name;
    }

    public final ProtoEmpty getRequest() {
        return request;
    }
}
