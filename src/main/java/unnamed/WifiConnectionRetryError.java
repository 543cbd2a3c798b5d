/*
 * The shared error state for ordinal 2, and the only one of these error classes whose first
 * argument is true.
 */
package unnamed;

public final class WifiConnectionRetryError extends ErrorState2 {
    public static final WifiConnectionRetryError INSTANCE = new WifiConnectionRetryError();

    private WifiConnectionRetryError() {
        super(true, -1, 2132018060, -1, null, null, true);
    }
}
