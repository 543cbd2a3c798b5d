package unnamed;

import android.util.Log;

/**
 * guess: a future callback merged by R8 that logs an outcome, one case per kind; kind 2 logs the auth
 * token fetch of RestoreFlagsClient (its neighbours log under "FrpClient").
 */
public final class LoggingCallback implements FutureCallback<Object> {
    private final int kind;

    public LoggingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("FrpClient", "Auth token fetched");
    }

    @Override
    public void onFailure(Throwable t) {
        Log.w("FrpClient", "Auth token fetch failed", t);
    }
}
