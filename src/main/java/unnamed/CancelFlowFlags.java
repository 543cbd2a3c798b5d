package unnamed;

/** The cancel dialog's two switches (invented keys, off by default as unknown flags are). */
public final class CancelFlowFlags {
    public static final CancelFlowFlags INSTANCE = new CancelFlowFlags();
    private static final Flag<Boolean> alternateMessage = new Flag<>("cancel_dialog_use_alternate_message", false);
    private static final Flag<Boolean> restartOnCancel = new Flag<>("cancel_dialog_restart_on_cancel", false);

    private CancelFlowFlags() {
    }

    public CancelFlowFlags getFlags() {
        return this;
    }

    /** Whether the OS-migration cancel dialog shows its alternate message. */
    public boolean useAlternateMessage() {
        return alternateMessage.get();
    }

    /** Whether cancelling a transfer of type 7 restarts the restore instead of continuing it. */
    public boolean restartOnCancel() {
        return restartOnCancel.get();
    }
}
