/*
 * Holds one shared ConstantProvider built with the argument 5.
 */
package unnamed;

public final class OptInConstants {
    public static final ConstantProvider PROVIDER = new ConstantProvider(5);
}
