package unnamed;

import android.content.Intent;

/**
 * The service that the intent names could not be reached in time (it died or never connected).
 */
public class ServiceDiedException extends RuntimeException {
    public final Intent intent;

    public ServiceDiedException(Intent intent) {
        super("Service died: " + intent);
        this.intent = intent;
    }
}
