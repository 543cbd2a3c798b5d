package unnamed;

import android.content.Context;
import com.google.android.libraries.mdi.search.g3appsearch.app.G3AppSearchSession;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

/**
 * The AppSearch session holder the alarms importer queries (ModuleProviders case 10 builds it;
 * AlarmsAppSearchHandler takes it as its appSearchSession): the app context, the executor the
 * session's callbacks run on and the dispatcher its suspend calls use.
 * ImportProgressManager's resource-node source is OsMigrationConfig (the node-map repository).
 */
public final class TransferSnapshot {
    public final Context context;
    public final Executor executor;
    public final CoroutineContext dispatcher;
    /** The AppSearch session that AlarmsAppSearchHandler queries, opened on first use. */
    public final AppScope<G3AppSearchSession> client = new AppScope<G3AppSearchSession>() {
        private G3AppSearchSession session;

        @Override
        public synchronized G3AppSearchSession a() {
            if (session == null) {
                session = new G3AppSearchSession(context, executor);
            }
            return session;
        }
    };

    public TransferSnapshot(Context context, Executor executor, CoroutineContext dispatcher) {
        this.context = context;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
