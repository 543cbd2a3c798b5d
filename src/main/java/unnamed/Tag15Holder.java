/*
 * Holds one CollectionFactory built with 15, created at class load.
 */
package unnamed;

public final class Tag15Holder {
    public static final CollectionFactory tag;

    static {
        CollectionFactory cf = new CollectionFactory(15);
        tag = cf;
    }
}
