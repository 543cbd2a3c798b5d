/*
 * The shared error state for ordinal 4; it has UsbDisconnectedError's arguments except for a false
 * final argument.
 */
package unnamed;

public final class UsbDisconnectedSilentError extends ErrorState2 {
    public static final UsbDisconnectedSilentError INSTANCE = new UsbDisconnectedSilentError();

    private UsbDisconnectedSilentError() {
        super(false, 2131230982, 2132018064, 2132018059, null, null, false);
    }
}
