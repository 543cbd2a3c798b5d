/*
 * Exposes one shared static Factory, a ConstantProvider built with 7.
 */
package unnamed;

public final class FlagHolderSeven {

    public static final Factory FLAG_SEVEN = new ConstantProvider(7);
}
