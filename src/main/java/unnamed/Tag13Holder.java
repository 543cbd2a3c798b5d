/*
 * Holds one CollectionFactory built with 13, created at class load.
 */
package unnamed;

public final class Tag13Holder {
    public static final CollectionFactory tag = new CollectionFactory(13);
}
