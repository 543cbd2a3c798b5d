/*
 * Seventeen failure reasons implementing FailureReason3, registered with EnumUtil as the enum
 * loads; nine names match CalendarApiErrorCode values produced by ApiError.toErrorCode.
 */
package unnamed;

public enum SyncErrorCode implements FailureReason3 {
   PROTO_PARSE,
   INCREMENT_FUN,
   ACCOUNT_NULL,
   INSERT_CALENDAR_FAILED,
   USAGE_LIMIT_EXCEEDED,
   CALENDAR_SERVICE_IS_NULL,
   USER_RECOVERABLE_AUTH_IO_EXCEPTION,
   NOT_FOUND,
   ALREADY_EXISTS,
   RATE_LIMIT_EXCEEDED,
   USER_RATE_LIMIT_EXCEEDED,
   QUOTA_EXCEEDED,
   TOO_MANY_REQUESTS,
   BACKEND_ERROR,
   FORBIDDEN,
   BAD_REQUEST,
   CALENDAR_SOCKET_EXCEPTION;

   static {
      EnumUtil.register(values());
   }
}
