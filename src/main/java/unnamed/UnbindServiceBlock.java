package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Runs when the bind flow closes (its awaitClose block): the bind timeout and any pending
 * reconnect timeout are cancelled, and the service is unbound.
 */
final class UnbindServiceBlock implements Function0<Unit> {
    private final long requestId;
    private final String intentUri;
    private final Job bindTimeoutJob;
    private final AtomicReference pendingReconnect;
    private final Context context;
    private final Intent intent;
    private final ServiceConnection connection;

    public UnbindServiceBlock(long requestId, String intentUri, Job bindTimeoutJob, AtomicReference pendingReconnect,
            Context context, Intent intent, ServiceConnection connection) {
        this.requestId = requestId;
        this.intentUri = intentUri;
        this.bindTimeoutJob = bindTimeoutJob;
        this.pendingReconnect = pendingReconnect;
        this.context = context;
        this.intent = intent;
        this.connection = connection;
    }

    @Override
    public final Unit invoke() {
        bindTimeoutJob.cancel(null);
        Job reconnect = (Job) pendingReconnect.getAndSet(null);
        if (reconnect != null) {
            reconnect.cancel(null);
        }
        ServiceConnectionManagerKt.unbindService(context, requestId, intent, connection);
        return Unit.INSTANCE;
    }
}
