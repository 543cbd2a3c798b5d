/*
 * Holds one CollectionFactory built with 12, created at class load.
 */
package unnamed;

public final class Tag12Holder {
    public static final CollectionFactory tag;

    static {
        CollectionFactory cf = new CollectionFactory(12);
        tag = cf;
    }
}
