package unnamed;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

/**
 * Calendar API error classification as the calendar writer's batch step calls it. Written from its
 * caller (CreateEventsBatchContinuation).
 */
public final class FciDoneCallbackHelper {
    private FciDoneCallbackHelper() {
    }

    /**
     * The ApiError of a failed call: its error body and HTTP status, mapped as MigrationDataUtil.mapApiError
     * does; badRequestRetryable unlocks the retryable bad-request variant.
     */
    public static ApiError classifyApiError(GoogleJsonResponseException exception, boolean badRequestRetryable) {
        return MigrationDataUtil.mapApiError(exception.getDetails(), exception.getStatusCode(), badRequestRetryable);
    }
}
