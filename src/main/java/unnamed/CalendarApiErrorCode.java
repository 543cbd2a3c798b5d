/*
 * Failure reasons for calendar API work. ImporterSummaryCoroutine casts its failure-count keys to
 * this type, so any reason counted there must be one of these constants.
 */
package unnamed;

public enum CalendarApiErrorCode implements FailureReason3 {
    PROTO_PARSE,
    INCREMENT_FUN,
    ACCOUNT_NULL,
    INVALID_EXCEPTION_OCCURRENCE_EVENT_ID,
    OCCURRENCE_EVENT_CREATION_FAILED,
    OCCURRENCE_EVENT_UPDATE_FAILED,
    NO_EXISTING_CALENDAR,
    API_FAILURE,
    CALENDAR_SOCKET_EXCEPTION,
    BAD_REQUEST,
    BACKEND_ERROR,
    RATE_LIMIT_EXCEEDED,
    USER_RATE_LIMIT_EXCEEDED,
    QUOTA_EXCEEDED,
    TOO_MANY_REQUESTS,
    FORBIDDEN,
    NOT_FOUND,
    ALREADY_EXISTS,
    USER_RECOVERABLE_AUTH_IO_EXCEPTION;

    static {
        EnumUtil.register(values());
    }
}
