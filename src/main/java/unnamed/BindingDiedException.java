package unnamed;

import android.content.Intent;

/**
 * The binding to the service that the intent names died (ServiceConnection.onBindingDied).
 */
public class BindingDiedException extends RuntimeException {
    public final Intent intent;

    public BindingDiedException(Intent intent) {
        super("Binding died for service: " + intent);
        this.intent = intent;
    }
}
