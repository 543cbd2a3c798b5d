package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

/**
 * The AppSearch session holder the alarms importer queries (ModuleProviders case 10 builds it;
 * AlarmsAppSearchHandler takes it as its appSearchSession): the app context, the executor the
 * session's callbacks run on and the dispatcher its suspend calls use.
 * Not held: the session client that AlarmsAppSearchHandler reads as `client` (no file shows its
 * type or how it is opened), and ImportProgressManager's getResourceNodes() (another meaning of
 * this name).
 */
public final class TransferSnapshot {
    public final Context context;
    public final Executor executor;
    public final CoroutineContext dispatcher;

    public TransferSnapshot(Context context, Executor executor, CoroutineContext dispatcher) {
        this.context = context;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
