package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import kotlinx.coroutines.channels.ProducerScope;

/** Hands the bound restore progress service to the flow that asked for it, and ends that flow when the service goes. */
public final class RestoreProgressConnection implements ServiceConnection {
    private final ProducerScope scope;
    private final RestoreProgressLogger owner;

    public RestoreProgressConnection(ProducerScope scope, RestoreProgressLogger owner) {
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        RestoreProgressLogger.log.info("Connected to RestoreProgressService");
        owner.connectionRef.set(this);
        ChannelSends.trySend(scope, new RestoreProgressServiceProxy(binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        fail("Disconnected from RestoreProgressService");
    }

    /** Ends the flow with a {@link RestoreProgressException} carrying {@code message}. */
    public void fail(String message) {
        RestoreProgressLogger.log.warn(message);
        scope.close(new RestoreProgressException(message));
    }
}
