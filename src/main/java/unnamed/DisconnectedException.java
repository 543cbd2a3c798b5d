package unnamed;

import android.content.Intent;

/**
 * The bound service that the intent names disconnected while in use.
 */
public class DisconnectedException extends RuntimeException {
    public final Intent intent;

    public DisconnectedException(Intent intent) {
        super("Service disconnected: " + intent);
        this.intent = intent;
    }
}
