// Stand-in for the Google API client's UserRecoverableAuthIOException, under the name the app's code
// gives it: an API call failed for want of an authorization the user can grant.
package unnamed;

import java.io.IOException;

public class ServiceNetworkException extends IOException {
    public ServiceNetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
