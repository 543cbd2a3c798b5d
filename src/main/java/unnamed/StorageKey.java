package unnamed;

/** The key of one stored entry (Remover.remove, ContentGateway.removeKey). */
public final class StorageKey {
    public final String name;

    public StorageKey(String name) {
        this.name = name;
    }
}
