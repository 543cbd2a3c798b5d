package unnamed;

/**
 * Shares one ConstantProvider with classId 0, whose get returns the work name string.
 */
public final class ConsentHolderZero {
    public static final ConstantProvider instance = new ConstantProvider(0);
}
