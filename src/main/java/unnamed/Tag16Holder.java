/*
 * Holds one CollectionFactory built with 16, created at class load.
 */
package unnamed;

public final class Tag16Holder {
    public static final CollectionFactory tag;

    static {
        CollectionFactory cf = new CollectionFactory(16);
        tag = cf;
    }
}
