/*
 * Holds one shared ConstantProvider built with the value 9.
 */
package unnamed;

public final class NineBucketHolder {
    public static final ConstantProvider provider = new ConstantProvider(9);
}
