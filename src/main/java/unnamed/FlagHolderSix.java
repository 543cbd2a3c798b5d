/*
 * Holds a single static Factory: a ConstantProvider constructed with 6.
 */
package unnamed;

public final class FlagHolderSix {

    public static final Factory FLAG_SIX = new ConstantProvider(6);
}
