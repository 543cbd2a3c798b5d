package unnamed;

import android.content.Context;

/**
 * An error reporter that also carries whether reporting is switched on; one built from the flag
 * alone has no context.
 */
public final class ErrorReporter3 extends ErrorReporter {
    public final boolean enabled;

    public ErrorReporter3(Context context, boolean enabled) {
        super(context);
        this.enabled = enabled;
    }

    public ErrorReporter3(boolean enabled) {
        this((Context) null, enabled);
    }
}
