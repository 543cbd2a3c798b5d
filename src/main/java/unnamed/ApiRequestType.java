/*
 * Request kinds for the restore API, with a mapping from their wire numbers.
 */
package unnamed;

public enum ApiRequestType {
    START_RESTORE_API_REQUEST,
    FINISH_RESTORE_API_REQUEST,
    UNSUPPORTED_SOURCE_API_REQUEST,
    APIREQUEST_NOT_SET;

    /**
     * The number is not the ordinal: 1 gives START_RESTORE_API_REQUEST, whose ordinal is 0. Only
     * 0, 1, 2 and 7 map to constants; any other value, such as 3, returns null.
     */
    public static ApiRequestType fromNumber(final int value) {
        ApiRequestType type;
        switch (value) {
            case 0:
                type = ApiRequestType.APIREQUEST_NOT_SET;
                break;
            case 1:
                type = ApiRequestType.START_RESTORE_API_REQUEST;
                break;
            case 2:
                type = ApiRequestType.FINISH_RESTORE_API_REQUEST;
                break;
            case 7:
                type = ApiRequestType.UNSUPPORTED_SOURCE_API_REQUEST;
                break;
            default:
                type = null;
        }

        return type;
    }
}
