package unnamed;

import android.content.Intent;

/**
 * The service that the intent names returned a null binding (ServiceConnection.onNullBinding).
 */
public class NullBindingException extends RuntimeException {
    public final Intent intent;

    public NullBindingException(Intent intent) {
        super("Null binding from service: " + intent);
        this.intent = intent;
    }
}
