/*
 * Holds one shared ConstantProvider built with the value 8.
 */
package unnamed;

public final class EightBucketHolder {
    public static final ConstantProvider provider = new ConstantProvider(8);
}
