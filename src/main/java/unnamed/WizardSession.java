package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * The D2D wizard's session for one D2dWizardManager activity: opened in its onCreate, closed when
 * it finishes with a result. Nothing else reads it, so it only keeps whether it is open and logs
 * the span.
 */
public final class WizardSession {
    private final Activity activity;
    private boolean opened;
    private long openedAtMs;

    private WizardSession(Activity activity) {
        this.activity = activity;
    }

    public static WizardSession create(Activity activity) {
        return new WizardSession(activity);
    }

    public final void open() {
        if (opened) {
            return;
        }
        opened = true;
        openedAtMs = System.currentTimeMillis();
        Log.i("WizardSession", "Opened for " + activity.getClass().getSimpleName());
    }

    public final void close() {
        if (!opened) {
            return;
        }
        opened = false;
        Log.i("WizardSession", "Closed after " + (System.currentTimeMillis() - openedAtMs) + " ms");
    }
}
