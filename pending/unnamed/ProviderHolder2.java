/*
 * Shares one SingletonProvider with id 0, whose a() returns the value built from
 * ConsentPrimitiveService's host list.
 */
package unnamed;

public final class ProviderHolder2 {
    public static final SingletonProvider INSTANCE = new SingletonProvider(0);
}
