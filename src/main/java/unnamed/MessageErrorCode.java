/*
 * Enumerates thirteen codes numbered 1 through 13. Each constant stores its number, returns it
 * through getNumber, and prints as that number.
 */
package unnamed;

public enum MessageErrorCode implements ProtoEnum {
    MESSAGES_FILE_NOT_FOUND(1),
    MESSAGES_API_NULL(2),
    MESSAGES_API_RESPONSE_NULL(3),
    MESSAGES_API_RESPONSE_NO_PAYLOAD(4),
    MESSAGES_ITEM_NOT_RECEIVED(5),
    MESSAGES_API_FAILED_TO_COMMUNICATE(6),
    MESSAGES_API_TIMED_OUT(7),
    MESSAGES_API_UNKNOWN_EXCEPTION(8),
    MESSAGES_API_INTERRUPTED(9),
    MESSAGES_ITEM_HAS_NO_METADATA(10),
    MESSAGES_GET_METADATA_API_TIMED_OUT(11),
    MESSAGES_GET_METADATA_API_FAILED_TO_COMMUNICATE(12),
    MESSAGES_GET_METADATA_API_INTERRUPTED(13);

    public final int number;

    private MessageErrorCode(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Printing a constant yields its number, so MESSAGES_API_TIMED_OUT prints as "7". name()
        // still returns the constant's name.
        return Integer.toString(this.number);
    }
}
