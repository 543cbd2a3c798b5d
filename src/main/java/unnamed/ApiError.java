/*
 * Base of the API failure kinds, each recording whether a retry is allowed. toErrorCode turns a
 * failure into a CalendarApiErrorCode by testing the kinds one by one, and throws when none
 * matches.
 */
package unnamed;

public class ApiError {
   private final boolean retryable;

   public ApiError(boolean retryable) {
      this.retryable = retryable;
   }

   public boolean isRetryable() {
      return this.retryable;
   }

   public final CalendarApiErrorCode toErrorCode() {
      CalendarApiErrorCode errorCode;
      // Tested by type rather than against an instance because BadRequestError carries a retry
      // flag, so both its retryable and non-retryable forms give BAD_REQUEST.
      if (this instanceof BadRequestError) {
         errorCode = CalendarApiErrorCode.BAD_REQUEST;
      } else if (StringUtils2.areEqual(this, BackendError.INSTANCE)) {
         errorCode = CalendarApiErrorCode.BACKEND_ERROR;
      } else if (StringUtils2.areEqual(this, RateLimitExceededError.INSTANCE)) {
         errorCode = CalendarApiErrorCode.RATE_LIMIT_EXCEEDED;
      } else if (StringUtils2.areEqual(this, UserRateLimitExceededError.INSTANCE)) {
         errorCode = CalendarApiErrorCode.USER_RATE_LIMIT_EXCEEDED;
      } else if (StringUtils2.areEqual(this, QuotaExceededError.INSTANCE)) {
         errorCode = CalendarApiErrorCode.QUOTA_EXCEEDED;
      } else if (StringUtils2.areEqual(this, TooManyRequestsError.INSTANCE)) {
         errorCode = CalendarApiErrorCode.TOO_MANY_REQUESTS;
      } else if (StringUtils2.areEqual(this, ForbiddenError.INSTANCE)) {
         errorCode = CalendarApiErrorCode.FORBIDDEN;
      } else if (StringUtils2.areEqual(this, NotFoundError.INSTANCE)) {
         errorCode = CalendarApiErrorCode.NOT_FOUND;
      } else if (StringUtils2.areEqual(this, AlreadyExistsError.INSTANCE)) {
         errorCode = CalendarApiErrorCode.ALREADY_EXISTS;
      } else {
         // An ApiError that matches none of the checks above reaches this throw instead of getting
         // a code.
         if (!StringUtils2.areEqual(this, OtherError.INSTANCE)) {
            throw new UnexpectedBranchException();
         }

         errorCode = CalendarApiErrorCode.API_FAILURE;
      }

      return errorCode;
   }
}
