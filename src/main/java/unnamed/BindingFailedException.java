package unnamed;

import android.content.Intent;

/**
 * Binding to the service that the intent names failed.
 */
public class BindingFailedException extends RuntimeException {
    public final Intent intent;

    public BindingFailedException(Intent intent) {
        super("Failed to bind to service: " + intent);
        this.intent = intent;
    }
}
