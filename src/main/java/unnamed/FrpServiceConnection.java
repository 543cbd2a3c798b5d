package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/** A service connection whose binder is waited for: getBinder blocks until the service connects. */
public final class FrpServiceConnection implements ServiceConnection {
    private final BlockingQueue<java.util.Optional<IBinder>> binders = new ArrayBlockingQueue<>(1);
    private boolean taken;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is handed on as given, a null one too: the caller checks it.
        binders.offer(java.util.Optional.ofNullable(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** The connected service's binder; may be taken once per connection. */
    public IBinder getBinder() throws InterruptedException {
        if (taken) {
            throw new IllegalStateException("Cannot call get on this connection more than once");
        }
        taken = true;
        return binders.take().orElse(null);
    }
}
