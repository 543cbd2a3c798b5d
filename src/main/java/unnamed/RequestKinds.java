package unnamed;

/** The kind of a resource request, as its position among the request classes (0 to 8). */
public final class RequestKinds {
    private RequestKinds() {
    }

    /** Resource 0, app content metadata 1, app content files 2, file contents 3, state change 4,
     * transfer progress 5, device info 6, transfer summary 7, file content ack 8; -1 for others. */
    public static int ordinalOf(Object request) {
        if (request instanceof Resource) {
            return 0;
        } else if (request instanceof AppContentMetadata) {
            return 1;
        } else if (request instanceof AppContentFiles) {
            return 2;
        } else if (request instanceof FileContents) {
            return 3;
        } else if (request instanceof StateChange) {
            return 4;
        } else if (request instanceof TransferProgress2) {
            return 5;
        } else if (request instanceof DeviceInfo) {
            return 6;
        } else if (request instanceof TransferSummary) {
            return 7;
        } else if (request instanceof FileContentAck) {
            return 8;
        }
        return -1;
    }
}
