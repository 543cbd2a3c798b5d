/*
 * Provides one class-wide Factory constant, a ConstantProvider given 9.
 */
package unnamed;

public final class FlagHolderNine {

    public static final Factory FLAG_NINE = new ConstantProvider(9);
}
