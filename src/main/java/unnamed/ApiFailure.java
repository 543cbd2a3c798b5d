/*
 * Base type for API failure results. Each carries a retryable flag fixed at construction, and
 * toFailureReason maps the concrete failure to a FailureReason constant.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public class ApiFailure {
    private final boolean retryable;

    public ApiFailure(boolean retryable) {
        this.retryable = retryable;
    }

    /**
     * BadRequestFailure overrides this method; the other subtypes rely on the flag passed to this
     * constructor.
     */
    public boolean isRetryable() {
        return this.retryable;
    }

    // Maps each known failure to its reported reason; an unknown subtype has no branch.
    public final CalendarApiErrorCode toFailureReason() {
        // Checks run in order and the first match wins. BadRequestFailure is tested by type, so
        // both its retryable and non-retryable forms give BAD_REQUEST. The others are tested
        // against their singleton INSTANCE through spn.b. For example,
        // QuotaExceededFailure.INSTANCE passes the first four checks and returns QUOTA_EXCEEDED.
        if (this instanceof BadRequestFailure) {
            return CalendarApiErrorCode.BAD_REQUEST;
        }
        if (Intrinsics.areEqual(this, BackendErrorFailure.INSTANCE)) {
            return CalendarApiErrorCode.BACKEND_ERROR;
        }
        if (Intrinsics.areEqual(this, RateLimitExceededFailure.INSTANCE)) {
            return CalendarApiErrorCode.RATE_LIMIT_EXCEEDED;
        }
        if (Intrinsics.areEqual(this, UserRateLimitExceededFailure.INSTANCE)) {
            return CalendarApiErrorCode.USER_RATE_LIMIT_EXCEEDED;
        }
        if (Intrinsics.areEqual(this, QuotaExceededFailure.INSTANCE)) {
            return CalendarApiErrorCode.QUOTA_EXCEEDED;
        }
        if (Intrinsics.areEqual(this, TooManyRequestsFailure.INSTANCE)) {
            return CalendarApiErrorCode.TOO_MANY_REQUESTS;
        }
        if (Intrinsics.areEqual(this, ForbiddenFailure.INSTANCE)) {
            return CalendarApiErrorCode.FORBIDDEN;
        }
        if (Intrinsics.areEqual(this, NotFoundFailure.INSTANCE)) {
            return CalendarApiErrorCode.NOT_FOUND;
        }
        if (Intrinsics.areEqual(this, AlreadyExistsFailure.INSTANCE)) {
            return CalendarApiErrorCode.ALREADY_EXISTS;
        }
        if (!Intrinsics.areEqual(this, OtherFailure.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // OtherFailure maps to API_FAILURE rather than to a reason of its own.
        return CalendarApiErrorCode.API_FAILURE;
    }
}
