/*
 * Holds a single static Factory: a ConstantProvider constructed with 5.
 */
package unnamed;

public final class FlagHolderFive {

    public static final Factory FLAG_FIVE = new ConstantProvider(5);
}
