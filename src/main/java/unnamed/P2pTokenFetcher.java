package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import java.util.concurrent.Executor;

/**
 * The older connector to the Play Store's P2P restore service (log sites:
 * PlayP2pRestoreServiceConnectorImpl): it binds to the service, and fetchToken asks it for the
 * device token on its executor (DispatchRunnable's default case), answering the callback with the
 * token or an error when the service is not connected.
 * fetchToken(Bundle, callback), for TransferredApkSplitToPlaySender, sends its request with the call.
 */
public final class P2pTokenFetcher implements ServiceConnection {
    public static final ErrorLogger logger = new ErrorLogger(
            "com/google/android/apps/pixelmigrate/migrate/service/protocol/p2p/PlayP2pRestoreServiceConnectorImpl");
    /** The Play Store's service; the action is a guess after PlaySetupServiceClient's. */
    static final String BIND_ACTION = "com.android.vending.p2prestore.IP2pRestoreService.BIND";

    public final Context context;
    /** Runs the blocking token fetch (TargetProtocol sets its own executor here). */
    public Executor executor;
    public volatile P2pRestoreService service;
    private boolean bound;

    public P2pTokenFetcher(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public final boolean isConnected() {
        return this.service != null;
    }

    /** Connected, or a bind to the service has been started (its answer comes later). */
    public final synchronized boolean isAvailable() {
        if (isConnected()) {
            return true;
        }
        if (!this.bound) {
            Intent intent = new Intent(BIND_ACTION).setPackage("com.android.vending");
            this.bound = this.context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
        return false;
    }

    public final void fetchToken(P2pTokenCallback callback) {
        isAvailable();
        this.executor.execute(new DispatchRunnable(this, callback, 20));
    }

    /**
     * guess: the APK split sender's form: the request (the split's package and split names) goes with
     * the token call, on the executor; the callback hears onSuccess with the reply or onError, as in
     * fetchToken(callback).
     */
    public final void fetchToken(android.os.Bundle request, P2pTokenCallback callback) {
        isAvailable();
        this.executor.execute(() -> {
            P2pRestoreService current = this.service;
            if (current == null) {
                callback.onError();
                return;
            }
            try {
                callback.onSuccess(current.getP2pDeviceToken(request));
            } catch (android.os.RemoteException e) {
                callback.onError();
            }
        });
    }

    /** Drops a pending token request: unbinds the service, so a queued fetch answers onError. */
    public final synchronized void cancelRequest() {
        if (this.bound) {
            this.context.unbindService(this);
        }
        this.service = null;
        this.bound = false;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.service = P2pRestoreService.over(binder);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        this.service = null;
        this.bound = false;
    }
}
