/*
 * Holds one shared ConstantProvider built with the value 11.
 */
package unnamed;

public final class ElevenBucketHolder {
    public static final ConstantProvider provider = new ConstantProvider(11);
}
