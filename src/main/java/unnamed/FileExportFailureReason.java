/*
 * Enumerates file export failure reasons with fixed integers 0 to 5, plus UNRECOGNIZED, which
 * holds -1.
 */
package unnamed;

public enum FileExportFailureReason implements ProtoEnum {
    SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_UNSPECIFIED(0),
    SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_FALLBACK_TO_INLINE(1),
    SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_SAA_API_FAILURE(2),
    SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_SAA_API_EXCEPTION(3),
    SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_UNEXPECTED_EXPORT_ITEM_TYPE(4),
    SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_INVALID_FILE_SIZES(5),
    UNRECOGNIZED(-1);

    private final int value;

    private FileExportFailureReason(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED does not report its stored -1; its number comes from ExtraFrameCodecs
        // instead.
        if (this == FileExportFailureReason.UNRECOGNIZED) {
            return ExtraFrameCodecs.unrecognizedEnumNumber();
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the stored value, not the name, so
        // SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_SAA_API_FAILURE gives "2" and UNRECOGNIZED gives
        // "-1" without going through getNumber.
        return Integer.toString(this.value);
    }
}
