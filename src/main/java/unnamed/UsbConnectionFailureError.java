/*
 * A shared error state that differs from UsbConnectionRetryError only in its third argument.
 */
package unnamed;

public final class UsbConnectionFailureError extends ErrorState2 {
    public static final UsbConnectionFailureError INSTANCE = new UsbConnectionFailureError();

    private UsbConnectionFailureError() {
        super(false, 2131230998, 2132018065, -1, null, null, true);
    }
}
