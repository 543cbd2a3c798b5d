/*
 * Holds one shared static Factory: a ConstantProvider constructed with 11.
 */
package unnamed;

public final class ConfigHolder4 {
    public static final Factory factory = new ConstantProvider(11);
}
