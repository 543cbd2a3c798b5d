// Stand-in for the Play services data-sync client's store key: the name and version of a synced store.
package unnamed;

public final class StoreKey {
    public final String name;
    public final long version;

    public StoreKey(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
