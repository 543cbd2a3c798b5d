/*
 * Shares one ConstantProvider with classId 1, whose get returns a WorkerName.
 */
package unnamed;

public final class ConsentHolderOne {

    public static final ConstantProvider instance = new ConstantProvider(1);
}
