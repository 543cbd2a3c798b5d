package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

/**
 * The connection to the onboarding controller's keep-alive service (KeepAliveManager, kind 1):
 * once bound, the manager talks to the controller through a Messenger over the service's binder;
 * when the service goes away the messenger is dropped, so requestUnbind sends nothing.
 */
final class ControllerServiceConnection implements ServiceConnection {
    private final KeepAliveManager manager;
    private final int kind;

    ControllerServiceConnection(KeepAliveManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("KeepAliveManager", "[KeepAlive] Connected to " + name);
        manager.messenger = new Messenger(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.w("KeepAliveManager", "[KeepAlive] Disconnected from " + name);
        manager.messenger = null;
    }
}
