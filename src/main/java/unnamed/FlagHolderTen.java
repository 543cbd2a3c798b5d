/*
 * Provides one class-wide Factory constant, a ConstantProvider given 10.
 */
package unnamed;

public final class FlagHolderTen {

    public static final Factory FLAG_TEN = new ConstantProvider(10);
}
