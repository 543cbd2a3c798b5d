/*
 * Holds one CollectionFactory built with 17, created at class load.
 */
package unnamed;

public final class Tag17Holder {
    public static final CollectionFactory tag;

    static {
        CollectionFactory cf = new CollectionFactory(17);
        tag = cf;
    }
}
