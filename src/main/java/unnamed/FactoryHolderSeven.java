/*
 * Holds one shared CollectionFactory built with 7, created once at class initialization.
 */
package unnamed;

public final class FactoryHolderSeven {
    public static final CollectionFactory FACTORY = new CollectionFactory(7);
}
