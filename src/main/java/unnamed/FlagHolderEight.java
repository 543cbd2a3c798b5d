/*
 * Exposes one shared static Factory, a ConstantProvider built with 8.
 */
package unnamed;

public final class FlagHolderEight {

    public static final Factory FLAG_EIGHT = new ConstantProvider(8);
}
