/*
 * The shared error state for ordinal 11; it matches UsbDisconnectedSilentError except for a true
 * final argument.
 */
package unnamed;

public final class UsbDisconnectedError extends ErrorState2 {
    public static final UsbDisconnectedError INSTANCE = new UsbDisconnectedError();

    private UsbDisconnectedError() {
        super(false, 2131230982, 2132018064, 2132018059, null, null, true);
    }
}
