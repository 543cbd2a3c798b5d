package unnamed;

/**
 * The peer of the export's cancel dialog (CancelConfirmationDialogFragment): the dialog and the
 * logger its button clicks are logged with. Its negative button dismisses the dialog; its positive
 * button sends CancelEvent to the screen that opened it (EventActionHandler cases 11 and 12).
 */
public final class WifiDialogHolder {
    public final CancelConfirmationDialogFragment peer;
    public final LoggingHelper loggingHelper;

    public WifiDialogHolder(CancelConfirmationDialogFragment peer, LoggingHelper loggingHelper) {
        this.peer = peer;
        this.loggingHelper = loggingHelper;
    }
}
