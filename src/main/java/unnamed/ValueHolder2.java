/*
 * Exposes one static Factory, a ConstantProvider constructed with 12.
 */
package unnamed;

public final class ValueHolder2 {
    public static final Factory factory = new ConstantProvider(12);
}
