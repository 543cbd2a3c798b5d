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
    public final FailureReason toFailureReason() {
        // Checks run in order and the first match wins. BadRequestFailure is tested by type, so
        // both its retryable and non-retryable forms give BAD_REQUEST. The others are tested
        // against their singleton INSTANCE through spn.b. For example,
        // QuotaExceededFailure.INSTANCE passes the first four checks and returns QUOTA_EXCEEDED.
        if (this instanceof BadRequestFailure) {
            return FailureReason.BAD_REQUEST;
        }
        if (Intrinsics.areEqual(this, BackendErrorFailure.INSTANCE)) {
            return FailureReason.BACKEND_ERROR;
        }
        if (Intrinsics.areEqual(this, RateLimitExceededFailure.INSTANCE)) {
            return FailureReason.RATE_LIMIT_EXCEEDED;
        }
        if (Intrinsics.areEqual(this, UserRateLimitExceededFailure.INSTANCE)) {
            return FailureReason.USER_RATE_LIMIT_EXCEEDED;
        }
        if (Intrinsics.areEqual(this, QuotaExceededFailure.INSTANCE)) {
            return FailureReason.QUOTA_EXCEEDED;
        }
        if (Intrinsics.areEqual(this, TooManyRequestsFailure.INSTANCE)) {
            return FailureReason.TOO_MANY_REQUESTS;
        }
        if (Intrinsics.areEqual(this, ForbiddenFailure.INSTANCE)) {
            return FailureReason.FORBIDDEN;
        }
        if (Intrinsics.areEqual(this, NotFoundFailure.INSTANCE)) {
            return FailureReason.NOT_FOUND;
        }
        if (Intrinsics.areEqual(this, AlreadyExistsFailure.INSTANCE)) {
            return FailureReason.ALREADY_EXISTS;
        }
        if (!Intrinsics.areEqual(this, OtherFailure.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // OtherFailure maps to API_FAILURE rather than to a reason of its own.
        return FailureReason.API_FAILURE;
    }
}
