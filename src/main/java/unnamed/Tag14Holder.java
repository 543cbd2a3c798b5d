/*
 * Holds one CollectionFactory built with 14, created at class load.
 */
package unnamed;

public final class Tag14Holder {
    public static final CollectionFactory tag;

    static {
        CollectionFactory cf = new CollectionFactory(14);
        tag = cf;
    }
}
