package unnamed;

/**
 * Dialog listener that can also ask the transferring screen to refresh its content.
 */
public interface TransferringActions extends DialogActionListener {
    void refreshContent();

    /** The user chose to let the transfer go on in the background. */
    void onTransferInBackground();
}
