// Stand-in for the Google API client's GoogleJsonResponseException as the calendar writer's batch step
// names it: a failed API call, with its HTTP status code and error body.
package unnamed;

import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

public class ServiceAuthException extends GoogleJsonResponseException {
    /** The HTTP status code of the failed call. */
    public final int statusCode;

    public ServiceAuthException(int statusCode, String message, GoogleJsonError details) {
        super(statusCode, message, details);
        this.statusCode = statusCode;
    }
}
