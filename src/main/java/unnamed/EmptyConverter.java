/*
 * Shared instance of a NullSafeConverter subclass that adds no behaviour.
 */
package unnamed;

public final class EmptyConverter extends NullSafeConverter {
    public static final EmptyConverter INSTANCE = new EmptyConverter();
}
