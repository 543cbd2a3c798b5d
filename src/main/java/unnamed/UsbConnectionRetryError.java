/*
 * A shared error state that errorFor returns for ordinals 1 and 6.
 */
package unnamed;

public final class UsbConnectionRetryError extends ErrorState2 {
    public static final UsbConnectionRetryError INSTANCE = new UsbConnectionRetryError();

    private UsbConnectionRetryError() {
        super(false, 2131230998, 2132018062, -1, null, null, true);
    }
}
