package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Logs a setup screen's steps: the metrics category of the screen shown, the action taken on it
 * (its metric code, such as 2 for back) and whether setup runs deferred.
 */
public final class SetupPresenter {
    private static final String TAG = "SetupPresenter";

    private final Context context;

    private SetupPresenter(Context context) {
        this.context = context;
    }

    public static SetupPresenter create(Context context) {
        return new SetupPresenter(context);
    }

    public void logStep(int category, int action, boolean deferred) {
        Log.i(TAG, "step category=" + category + " action=" + action + " deferred=" + deferred
                + " (" + context.getClass().getSimpleName() + ")");
    }

    /** {@link #logStep} under the name the cloud restore flow calls it by. */
    public void logEvent(int category, int action, boolean deferred) {
        logStep(category, action, deferred);
    }
}
