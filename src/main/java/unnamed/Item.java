package unnamed;

/** An entry of an ItemList, keyed (DispatchingFunction case 9 replaces the one with an equal key). guess: shape from that caller. */
public final class Item {
    public final String key;

    public Item(String key) {
        this.key = key;
    }
}
