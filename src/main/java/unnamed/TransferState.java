/*
 * Enumerates sixteen transfer phases, from INITIAL through transferring, restoring, cancellation,
 * error, and fallback or switchover transfers.
 */
package unnamed;

public enum TransferState {
    INITIAL,
    SMART_DEVICE,
    AWAITING_ADD_ACCOUNT,
    INDEXING,
    SUMMARY_RECEIVED,
    TRANSFERRING,
    DATA_TRANSFER_COMPLETED,
    RESTORING,
    RESTORE_COMPLETED,
    TRANSFER_CANCELED,
    ERROR,
    GETTING_ITEM_META,
    IOS_WHATSAPP_EXPORT,
    HOTSPOT_READY,
    TRANSFERRING_AFTER_USB_SWITCHOVER,
    TRANSFERRING_AFTER_MID_TRANSFER_FALLBACK
}
