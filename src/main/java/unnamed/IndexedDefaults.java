package unnamed;

/** A defaults holder chosen by index; DefaultsHolder3 builds index 0 when its class loads and keeps nothing. */
public final class IndexedDefaults {
    public final int index;

    public IndexedDefaults(int index) {
        this.index = index;
    }
}
