/*
 * Enumerates a restore session's states with their wire numbers, from not started through transfer
 * and restore to completion, cancellation and several errors. Unlike FailureReason4, OsType and
 * ResultCode it has no number-to-constant lookup; RestoreSummary turns stored numbers into these
 * constants through schemaExtension.
 */
package unnamed;

public enum RestoreState2 implements ProtoEnum {
    RESTORE_STATE_UNSPECIFIED(0),
    RESTORE_STATE_NOT_STARTED(1),
    RESTORE_STATE_CONNECTING(2),
    RESTORE_STATE_INDEXING(3),
    RESTORE_STATE_INDEXING_COMPLETE(4),
    RESTORE_STATE_PRE_TRANSFER(5),
    RESTORE_STATE_TRANSFERRING(6),
    RESTORE_STATE_TRANSFER_COMPLETE(7),
    RESTORE_STATE_RESTORING(8),
    RESTORE_STATE_RESTORE_COMPLETE(9),
    RESTORE_STATE_CANCELLED(10),
    RESTORE_STATE_AWAITING_CONNECTION(11),
    RESTORE_STATE_ERROR_UNDEFINED(12),
    RESTORE_STATE_ERROR_INITIAL_CONNECTION(13),
    RESTORE_STATE_ERROR_WIFI_RECONNECTING(14),
    RESTORE_STATE_ERROR_WIFI_DISCONNECTION(15),
    RESTORE_STATE_ERROR_USB_DISCONNECTION(16),
    RESTORE_STATE_ERROR_DEVICE_OUT_OF_STORAGE(17),
    UNRECOGNIZED(-1),
    ;

    private final int wireValue;

    private RestoreState2(int wireValue) {
        this.wireValue = wireValue;
    }

    @Override // unnamed.ProtoEnum
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.wireValue;
    }

    /**
     * Prints the wire number, so UNRECOGNIZED prints -1.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.wireValue);
    }
}
