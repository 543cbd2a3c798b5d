package unnamed;

import android.os.IBinder;

/** The service connected (onServiceConnected), with its binder. */
public final class ConnectedEvent extends ServiceConnectionEvent {
    public final IBinder binder;

    public ConnectedEvent(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final String toString() {
        return "ConnectedEvent(binder=" + binder + ")";
    }
}
