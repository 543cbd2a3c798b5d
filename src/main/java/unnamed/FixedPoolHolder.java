/*
 * Holds one FixedPool, made with the argument 11 when the class first loads, and shared by every
 * reader of sharedPool.
 */
package unnamed;

public final class FixedPoolHolder {
    public static final FixedPool sharedPool = new FixedPool(11);
}
